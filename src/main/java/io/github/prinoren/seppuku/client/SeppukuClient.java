/*
 * Client side of the animation feature: client setup registers a per-player ModifierLayer under
 * LAYER with the player animation library, and handle later swaps what that layer plays when an
 * AnimationPacket arrives. The packet names a player by entity id and carries either an animation
 * id, which is looked up in the library's registry and faded in, or null, which fades the current
 * animation out. handle depends on that setup, since a player without the layer is skipped.
 */
package io.github.prinoren.seppuku.client;

import dev.kosmx.playerAnim.api.firstPerson.FirstPersonConfiguration;
import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;
import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.api.layered.modifier.AbstractFadeModifier;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.core.util.Ease;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import io.github.prinoren.seppuku.Seppuku;
import io.github.prinoren.seppuku.network.AnimationPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public final class SeppukuClient {

    private static final ResourceLocation LAYER = new ResourceLocation(Seppuku.MOD_ID, "animation");
    /**
     * Passed with LAYER to the library's factory registration.
     */
    private static final int LAYER_PRIORITY = 1000;

    /**
     * Fade length used both when starting and when stopping, eased with INOUTSINE.
     */
    private static final int FADE_TICKS = 6;

    private SeppukuClient() {
    }

    public static void init(IEventBus modBus) {
        modBus.addListener(SeppukuClient::onClientSetup);
    }

    private static void onClientSetup(FMLClientSetupEvent event) {
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(LAYER, LAYER_PRIORITY, player -> new ModifierLayer());
    }

    public static void handle(AnimationPacket packet) {
        var mc = Minecraft.m_91087_();
        // With no level loaded there is no entity to resolve, so the packet is dropped.
        if (mc.f_91073_ == null) {
            return;
        }

        // The id may name an entity this client has not loaded, or one that is not a player; in
        // either case nothing is played.
        if (!(mc.f_91073_.m_6815_(packet.entityId()) instanceof AbstractClientPlayer player)) {
            return;
        }

        // The cast matches the ModifierLayer created in onClientSetup; a null result means that
        // layer is missing for this player.
        ModifierLayer<IAnimation> layer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(LAYER);
        if (layer == null) {
            return;
        }

        AbstractFadeModifier fade = AbstractFadeModifier.standardFadeIn(FADE_TICKS, Ease.INOUTSINE);
        if (packet.animation() == null) {
            layer.replaceAnimationWithFade(fade, null);
            return;
        }

        KeyframeAnimation animation = PlayerAnimationRegistry.getAnimation(packet.animation());
        // An id the registry does not know is logged and ignored, which leaves any current
        // animation running.
        if (animation == null) {
            Seppuku.LOGGER.warn("Unknown player animation {}", packet.animation());
            return;
        }

        KeyframeAnimationPlayer animationPlayer = new KeyframeAnimationPlayer(animation);
        if (!ModList.get().isLoaded("firstperson")) {
            // without the firstperson mod, show the third-person model in first person
            // with both arms and both held items visible
            animationPlayer.setFirstPersonMode(FirstPersonMode.THIRD_PERSON_MODEL)
                    .setFirstPersonConfiguration(new FirstPersonConfiguration(true, true, true, true));
        }

        // Replacing with a fade makes a new animation blend over the previous one instead of
        // cutting it off.
        layer.replaceAnimationWithFade(fade, animationPlayer);
    }
}
