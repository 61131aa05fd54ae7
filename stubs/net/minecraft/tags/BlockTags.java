// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> f_184228_ = new TagKey<>(Registries.BLOCK, ResourceLocation.withDefaultNamespace("animals_spawnable_on")); // ANIMALS_SPAWNABLE_ON
}
