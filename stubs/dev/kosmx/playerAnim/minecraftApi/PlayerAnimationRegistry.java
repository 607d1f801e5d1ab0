// Player animation library stand-in.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

import net.minecraft.resources.ResourceLocation;

public final class PlayerAnimationRegistry {

    /**
     * Only checks that the file exists; keyframes are never parsed.
     */
    public static KeyframeAnimation getAnimation(ResourceLocation id) {
        String file = "assets/" + id.namespace() + "/player_animation/" + id.path() + ".json";
        return ClassLoader.getSystemResource(file) == null ? null : new KeyframeAnimation(id);
    }
}
