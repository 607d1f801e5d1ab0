/*
 * Payload of the only client-bound message: the target entity id and an optional animation id,
 * where null means stop. decode must read the fields in the order encode writes them, id first,
 * then the optional animation. handle forwards to SeppukuClient only on the client.
 */
package io.github.prinoren.seppuku.network;

import io.github.prinoren.seppuku.client.SeppukuClient;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

import org.jetbrains.annotations.Nullable;

public record AnimationPacket(int entityId, @Nullable ResourceLocation animation) {

    public void encode(FriendlyByteBuf buf) {
        buf.m_130130_(this.entityId);
        buf.m_236821_(this.animation, FriendlyByteBuf::m_130085_);
    }

    public static AnimationPacket decode(FriendlyByteBuf buf) {
        return new AnimationPacket(buf.m_130242_(), buf.m_236868_(FriendlyByteBuf::m_130281_));
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> SeppukuClient.handle(this));
    }
}
