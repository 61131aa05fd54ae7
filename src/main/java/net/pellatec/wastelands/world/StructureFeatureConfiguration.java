/*
 * Config record that StructureFeature reads to find the template it places.
 */
package net.pellatec.wastelands.world;

import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * Names the structure template to place, read from the "structure" field.
 */
public record StructureFeatureConfiguration(ResourceLocation structure) implements FeatureConfiguration {
	/**
	 * fieldOf gives a map codec on that key, xmap wraps and unwraps the record in both directions,
	 * and codec() returns it as a plain Codec.
	 */
	public static final Codec<StructureFeatureConfiguration> CODEC = ResourceLocation.f_135803_.fieldOf("structure")
			.xmap(StructureFeatureConfiguration::new, StructureFeatureConfiguration::structure).codec();
}
