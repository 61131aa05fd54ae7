// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.level.dimension;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class BuiltinDimensionTypes {
    public static final ResourceKey<DimensionType> f_223538_ = ResourceKey.m_135785_(Registries.DIMENSION_TYPE, ResourceLocation.withDefaultNamespace("overworld")); // OVERWORLD
    public static final ResourceKey<DimensionType> f_223540_ = ResourceKey.m_135785_(Registries.DIMENSION_TYPE, ResourceLocation.withDefaultNamespace("the_nether")); // NETHER
}
