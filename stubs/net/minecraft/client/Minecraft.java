// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;

public class Minecraft {

    private static final Minecraft CLIENT = new Minecraft();

    public ClientLevel f_91073_;

    public static Minecraft m_91087_() {
        return CLIENT;
    }
}
