/*
 * Owns the mod's SimpleChannel and registers its single message, AnimationPacket, as discriminator
 * 0 in the play-to-client direction. register has to run before anything is sent, so the mod
 * constructor calls it first.
 */
package io.github.prinoren.seppuku.network;

import io.github.prinoren.seppuku.Seppuku;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class SeppukuNetwork {

    /**
     * Client and server both accept only an exact match of this string, so peers with a different
     * value cannot talk on this channel.
     */
    private static final String PROTOCOL = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(Seppuku.MOD_ID, "main"),
            () -> PROTOCOL,
            PROTOCOL::equals,
            PROTOCOL::equals
    );

    private SeppukuNetwork() {
    }

    public static void register() {
        CHANNEL.messageBuilder(AnimationPacket.class, 0, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(AnimationPacket::encode)
                .decoder(AnimationPacket::decode)
                .consumerMainThread(AnimationPacket::handle)
                .add();
    }
}
