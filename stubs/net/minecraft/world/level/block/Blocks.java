// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air", Properties.m_284310_().m_60910_()); // AIR
    public static final Block STONE = register("stone", Properties.m_284310_().m_60913_(1.5F, 6.0F));
    /**
     * A plain block here, unlike Minecraft's grass block, which spreads and can be bonemealed.
     */
    public static final Block GRASS_BLOCK = register("grass_block", Properties.m_284310_().m_60918_(SoundType.f_56740_).m_60913_(0.6F, 0.6F));
    public static final Block DIRT = register("dirt", Properties.m_284310_().m_60918_(SoundType.f_56739_).m_60913_(0.5F, 0.5F));

    static {
        GRASS_BLOCK.tags.add(BlockTags.f_184228_);
    }

    private static Block register(String id, Properties properties) {
        Block block = new Block(properties);
        ForgeRegistries.BLOCKS.register(ResourceLocation.withDefaultNamespace(id), block);
        return block;
    }
}
