// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;

public class Registries {
    public static final ResourceKey<Registry<DamageType>> f_268580_ = key("damage_type"); // DAMAGE_TYPE
    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = key("creative_mode_tab"); // CREATIVE_MODE_TAB
    public static final ResourceKey<Registry<LevelStem>> f_256862_ = key("dimension"); // LEVEL_STEM
    public static final ResourceKey<Registry<Level>> DIMENSION = key("dimension");
    public static final ResourceKey<Registry<DimensionType>> DIMENSION_TYPE = key("dimension_type");
    public static final ResourceKey<Registry<Block>> BLOCK = key("block");

    private static <T> ResourceKey<Registry<T>> key(String name) {
        return ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace(name));
    }
}
