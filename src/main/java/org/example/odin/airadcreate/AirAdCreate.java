/*
 * Mod entry point. The constructor registers a new AirLogicHandler on the Forge event bus. On the
 * client distribution only, it also adds a listener on the mod event bus that registers
 * AirGuiOverlay above all overlays under the id air_overlay.
 */
package org.example.odin.airadcreate;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(AirAdCreate.MOD_ID)
public class AirAdCreate {
    public static final String MOD_ID = "air_adcreate";

    public AirAdCreate() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        MinecraftForge.EVENT_BUS.register(new AirLogicHandler());
        // The overlay class uses client rendering types, so a dedicated server never adds this
        // listener.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modEventBus.addListener(this::onRegisterOverlays);
        }
    }

    public void onRegisterOverlays(RegisterGuiOverlaysEvent event) {
        event.registerAboveAll("air_overlay", new AirGuiOverlay());
    }
}
