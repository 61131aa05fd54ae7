// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = register("building_blocks");
    public static final ResourceKey<CreativeModeTab> f_256776_ = register("natural_blocks"); // NATURAL_BLOCKS

    private static ResourceKey<CreativeModeTab> register(String id) {
        ResourceLocation location = ResourceLocation.withDefaultNamespace(id);
        // Built with no display-items generator, so this tab's own contents are empty, unlike
        // Minecraft's built-in tabs.
        ForgeRegistries.CREATIVE_MODE_TABS.register(location, CreativeModeTab.builder().m_257652_());
        return ResourceKey.m_135785_(Registries.f_279569_, location);
    }
}
