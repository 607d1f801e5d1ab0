// Player animation library stand-in.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.api.firstPerson.*;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

/**
 * Only stores its settings; unlike the library's player, it never plays or ticks an animation.
 */
public class KeyframeAnimationPlayer implements IAnimation {

    final KeyframeAnimation animation;
    FirstPersonMode mode = FirstPersonMode.NONE;
    FirstPersonConfiguration configuration;

    public KeyframeAnimationPlayer(KeyframeAnimation animation) {
        this.animation = animation;
    }

    public KeyframeAnimationPlayer setFirstPersonMode(FirstPersonMode mode) {
        this.mode = mode;
        return this;
    }

    public KeyframeAnimationPlayer setFirstPersonConfiguration(FirstPersonConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    @Override
    public String toString() {
        return animation.id() + " " + mode + " " + configuration;
    }
}
