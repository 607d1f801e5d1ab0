// Minecraft stand-in.
package net.minecraft.server.level;

public record ServerPlayer(int m_19879_, String name) {
}
