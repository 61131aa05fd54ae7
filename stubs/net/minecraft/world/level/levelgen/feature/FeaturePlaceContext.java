// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class FeaturePlaceContext<FC extends FeatureConfiguration> {
    private final WorldGenLevel level;
    private final BlockPos origin;
    private final RandomSource random;
    private final FC config;

    /**
     * Takes no chunk generator or top feature, both of which Minecraft's constructor requires.
     */
    public FeaturePlaceContext(WorldGenLevel level, BlockPos origin, RandomSource random, FC config) {
        this.level = level;
        this.origin = origin;
        this.random = random;
        this.config = config;
    }

    public WorldGenLevel m_159774_() { return level; } // level

    public BlockPos m_159777_() { return origin; } // origin

    public RandomSource m_225041_() { return random; } // random

    public FC m_159778_() { return config; } // config
}
