// Minecraft stand-in.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;
import java.util.function.Function;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public final class EntityArgument {

    public static Function<String, String> m_91470_() {
        return word -> word;
    }

    public static List<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> ctx, String name) {
        Object selector = ctx.arguments().get(name);
        // Accepts only @a or an exact player name, unlike full entity selectors.
        List<ServerPlayer> found = ctx.getSource().players().stream().filter(player -> selector.equals("@a") || selector.equals(player.name())).toList();
        if (found.isEmpty()) {
            throw new CommandSyntaxException("No player was found");
        }
        return found;
    }
}
