package net.pellatec.wastelands.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RadiationMobEffect extends MobEffect {
	public RadiationMobEffect() {
		// No overrides: the chip damage and max-health drain are dealt by RadiationHandler.
		super(MobEffectCategory.HARMFUL, 0x7FFF00);
	}
}
