// Minecraft stand-in.
package net.minecraft.client.player;

import dev.kosmx.playerAnim.api.layered.IAnimation;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public record AbstractClientPlayer(Map<ResourceLocation, IAnimation> layers) {
}
