// Player animation library stand-in.
package dev.kosmx.playerAnim.api.firstPerson;

public enum FirstPersonMode {
    NONE, THIRD_PERSON_MODEL
}
