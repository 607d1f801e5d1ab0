/*
 * Mod entry point, built by the loader: it registers the network message first, then hooks command
 * registration onto the game event bus, and on the client only attaches client setup to the mod
 * event bus.
 */
package io.github.prinoren.seppuku;

import com.mojang.logging.LogUtils;

import io.github.prinoren.seppuku.client.SeppukuClient;
import io.github.prinoren.seppuku.network.SeppukuNetwork;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(Seppuku.MOD_ID)
public class Seppuku {

    public static final String MOD_ID = "seppuku";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Used whenever no animation is named, by SeppukuApi.play(player) and by the play command
     * given only targets.
     */
    public static final ResourceLocation DEFAULT_ANIMATION = new ResourceLocation(MOD_ID, "seppuku");

    public Seppuku() {
        SeppukuNetwork.register();

        MinecraftForge.EVENT_BUS.addListener(SeppukuCommand::register);

        // The nested supplier keeps SeppukuClient from being loaded on a dedicated server, where
        // its client classes do not exist.
        DistExecutor.unsafeRunWhenOn(
                Dist.CLIENT,
                () -> () -> SeppukuClient.init(FMLJavaModLoadingContext.get().getModEventBus())
        );
    }
}
