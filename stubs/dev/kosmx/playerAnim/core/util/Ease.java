// Player animation library stand-in.
package dev.kosmx.playerAnim.core.util;

public enum Ease {
    INOUTSINE
}
