// Player animation library stand-in.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.api.layered.modifier.AbstractFadeModifier;

public class ModifierLayer<T extends IAnimation> implements IAnimation {

    private T animation;

    /**
     * The fade is ignored here; the library fades between animations.
     */
    public void replaceAnimationWithFade(AbstractFadeModifier fade, T animation) {
        this.animation = animation;
    }

    @Override
    public String toString() {
        return animation == null ? "none" : animation.toString();
    }
}
