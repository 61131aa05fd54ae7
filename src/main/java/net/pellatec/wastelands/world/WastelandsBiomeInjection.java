package net.pellatec.wastelands.world;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.pellatec.wastelands.init.WastelandsModBlocks;

/**
 * Lays the wasteland ground over the overworld. NoiseGeneratorSettingsMixin asks adaptSurfaceRule
 * for every surface rule, once its settings know their dimension type.
 */
@Mod.EventBusSubscriber(modid = "wastelands")
public class WastelandsBiomeInjection {

	/**
	 * Implemented on NoiseGeneratorSettings by the mixin, so a settings object can be told its
	 * dimension type.
	 */
	public interface WastelandsModNoiseGeneratorSettings {
		void setwastelandsDimensionTypeReference(Holder<DimensionType> dimensionType);
	}

	/**
	 * Runs before any level is built, so every noise generator knows its dimension type before its
	 * surface rule is first read.
	 */
	@SubscribeEvent
	public static void onServerAboutToStart(ServerAboutToStartEvent event) {
		for (LevelStem levelStem : event.getServer().m_206579_().m_175515_(Registries.f_256862_)) {
			if (levelStem.m_63990_() instanceof NoiseBasedChunkGenerator generator) {
				// The cast holds because the mixin adds the interface to NoiseGeneratorSettings.
				((WastelandsModNoiseGeneratorSettings) (Object) generator.m_224341_().m_203334_())
						.setwastelandsDimensionTypeReference(levelStem.m_63986_());
			}
		}
	}

	/**
	 * In the overworld, dehydrated soil on the floor and dried composite under it come before the
	 * original rule, which then applies only where these do not. Other dimensions keep their rule.
	 */
	public static SurfaceRules.RuleSource adaptSurfaceRule(SurfaceRules.RuleSource currentRuleSource, Holder<DimensionType> dimensionType) {
		if (!dimensionType.m_203565_(BuiltinDimensionTypes.f_223538_))
			return currentRuleSource;
		SurfaceRules.RuleSource wastelandGround = SurfaceRules.m_198272_(
				SurfaceRules.m_189394_(SurfaceRules.f_189375_, SurfaceRules.m_189390_(WastelandsModBlocks.DEHYDRATEDSOIL.get().m_49966_())),
				SurfaceRules.m_189394_(SurfaceRules.f_189376_, SurfaceRules.m_189390_(WastelandsModBlocks.DRIEDCOMPOSITE.get().m_49966_())));
		return SurfaceRules.m_198272_(wastelandGround, currentRuleSource);
	}
}
