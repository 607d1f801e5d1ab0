// Forge stand-in.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public record FMLJavaModLoadingContext(IEventBus getModEventBus) {

    // Set by the game for the mod it loads.
    public static FMLJavaModLoadingContext loading;

    public static FMLJavaModLoadingContext get() {
        return loading;
    }
}
