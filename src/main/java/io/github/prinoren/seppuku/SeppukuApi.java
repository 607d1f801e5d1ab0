package io.github.prinoren.seppuku;

import io.github.prinoren.seppuku.network.AnimationPacket;
import io.github.prinoren.seppuku.network.SeppukuNetwork;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.PacketDistributor;

/**
 * Server-side entry points. Each call sends one AnimationPacket to every client tracking the
 * player and to the player's own client.
 */
public final class SeppukuApi {

    private SeppukuApi() {
    }

    /**
     * Triggers the default animation on the given player as seen by all players tracking them (including the player themself).
     */
    public static void play(ServerPlayer player) {
        play(player, Seppuku.DEFAULT_ANIMATION);
    }

    /**
     * Triggers an animation on the given player as seen by all players tracking them (including the player themself).
     */
    public static void play(ServerPlayer player, ResourceLocation animation) {
        send(player, new AnimationPacket(player.m_19879_(), animation));
    }

    /**
     * Stops any currently playing animation on the player as seen by all players tracking them (including the player themself).
     */
    public static void stop(ServerPlayer player) {
        // A null animation means stop: clients fade out whatever is playing instead of starting
        // something new.
        send(player, new AnimationPacket(player.m_19879_(), null));
    }

    private static void send(ServerPlayer player, AnimationPacket packet) {
        // The player is included so their own client sees the animation too, not only onlookers.
        SeppukuNetwork.CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player), packet);
    }
}
