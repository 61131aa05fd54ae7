package net.pellatec.wastelands.world;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class StructureFeature extends Feature<StructureFeatureConfiguration> {
	public StructureFeature(Codec<StructureFeatureConfiguration> codec) {
		super(codec);
	}

	/**
	 * Places the configured template with its corner at the origin, unrotated and unmirrored.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<StructureFeatureConfiguration> context) {
		WorldGenLevel level = context.m_159774_();
		StructureTemplate template = level.m_6018_().m_215082_().m_230359_(context.m_159778_().structure());
		if (template == null)
			return false;
		// Flag 2 sends the changes to clients without neighbour updates, as world generation does.
		return template.m_230328_(level, context.m_159777_(), context.m_159777_(), new StructurePlaceSettings(), context.m_225041_(), 2);
	}
}
