// Minecraft stand-in.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;

import java.util.function.Function;

public final class Commands {

    public static CommandDispatcher<CommandSourceStack> m_82127_(String word) {
        return new CommandDispatcher<>(word, null);
    }

    public static CommandDispatcher<CommandSourceStack> m_82129_(String name, Function<String, ?> type) {
        return new CommandDispatcher<>(name, type);
    }
}
