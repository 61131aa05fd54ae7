// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.config.IConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    String activeModId = "minecraft";
    final List<ModConfig> configs = new ArrayList<>();

    /**
     * Forge keeps one context per thread; this stub shares one.
     */
    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec) {
        configs.add(new ModConfig(type, spec, activeModId));
    }
}
