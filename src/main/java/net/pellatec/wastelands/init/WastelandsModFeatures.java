/*
 * Declares the mod's one custom world-generation feature through a deferred register, so the
 * feature object is built only when Forge fills the feature registry.
 */
package net.pellatec.wastelands.init;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.pellatec.wastelands.world.StructureFeature;
import net.pellatec.wastelands.world.StructureFeatureConfiguration;

public class WastelandsModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "wastelands");
	/**
	 * The codec passed in is what the feature uses to read its configuration from data.
	 */
	public static final RegistryObject<Feature<?>> STRUCTURE_FEATURE = REGISTRY.register("structure_feature", () -> new StructureFeature(StructureFeatureConfiguration.CODEC));
}
