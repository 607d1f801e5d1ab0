// Minecraft stand-in.
package net.minecraft.network;

import static java.nio.charset.StandardCharsets.UTF_8;

import io.netty.buffer.ByteBuf;

import java.util.function.*;

import net.minecraft.resources.ResourceLocation;

public record FriendlyByteBuf(ByteBuf bytes) {

    public void m_130130_(int value) {
        bytes.writeInt(value);
    }

    public int m_130242_() {
        return bytes.readInt();
    }

    public <T> void m_236821_(T value, BiConsumer<FriendlyByteBuf, T> writer) {
        bytes.writeBoolean(value != null);
        if (value != null) {
            writer.accept(this, value);
        }
    }

    public <T> T m_236868_(Function<FriendlyByteBuf, T> reader) {
        return bytes.readBoolean() ? reader.apply(this) : null;
    }

    public void m_130085_(ResourceLocation id) {
        // Length is a fixed four-byte int here; Minecraft writes string lengths as VarInts.
        byte[] text = id.toString().getBytes(UTF_8);
        bytes.writeInt(text.length).writeBytes(text);
    }

    public ResourceLocation m_130281_() {
        return new ResourceLocation(bytes.readCharSequence(bytes.readInt(), UTF_8).toString());
    }
}
