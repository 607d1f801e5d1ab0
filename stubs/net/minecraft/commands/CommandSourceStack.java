// Minecraft stand-in.
package net.minecraft.commands;

import java.util.Collection;
import java.util.function.*;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(int permission, Collection<ServerPlayer> players, Consumer<Component> feedback) {

    public boolean m_6761_(int level) {
        return permission >= level;
    }

    public void m_288197_(Supplier<Component> message, boolean broadcast) {
        feedback.accept(message.get());
    }
}
