// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    private final Codec<FC> codec;

    public Feature(Codec<FC> codec) { this.codec = codec; }

    public Codec<FC> codec() { return codec; }

    public abstract boolean m_142674_(FeaturePlaceContext<FC> context); // place
}
