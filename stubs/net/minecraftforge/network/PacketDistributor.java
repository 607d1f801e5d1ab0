// Forge stand-in: the game's one client stands for every client a target names.
package net.minecraftforge.network;

import java.util.function.Supplier;

public final class PacketDistributor {

    public static final PacketDistributor TRACKING_ENTITY_AND_SELF = new PacketDistributor();

    public PacketDistributor with(Supplier<?> entity) {
        return this;
    }
}
