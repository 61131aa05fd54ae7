// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();

    public static FMLJavaModLoadingContext get() {
        return INSTANCE;
    }

    /**
     * This one bus is shared by all mods, whereas Forge returns the bus of the mod that is
     * loading.
     */
    public IEventBus getModEventBus() {
        return ModLoader.modBus();
    }
}
