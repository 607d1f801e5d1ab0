// Player animation library stand-in.
package dev.kosmx.playerAnim.api.layered.modifier;

import dev.kosmx.playerAnim.core.util.Ease;

public class AbstractFadeModifier {

    /**
     * Ticks and ease are ignored here.
     */
    public static AbstractFadeModifier standardFadeIn(int ticks, Ease ease) {
        return new AbstractFadeModifier();
    }
}
