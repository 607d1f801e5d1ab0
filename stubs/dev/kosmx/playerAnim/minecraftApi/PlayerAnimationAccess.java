// Player animation library stand-in.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.api.layered.IAnimation;

import java.util.Map;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public final class PlayerAnimationAccess {

    public static Map<ResourceLocation, IAnimation> getPlayerAssociatedData(AbstractClientPlayer player) {
        // Factory layers are built lazily here, while the library builds them along with the
        // player.
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.factories.forEach((id, factory) -> player.layers().computeIfAbsent(id, k -> factory.apply(player)));
        return player.layers();
    }
}
