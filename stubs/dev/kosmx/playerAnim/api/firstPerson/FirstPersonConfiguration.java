// Player animation library stand-in.
package dev.kosmx.playerAnim.api.firstPerson;

public record FirstPersonConfiguration(boolean rightArm, boolean leftArm, boolean rightItem, boolean leftItem) {
}
