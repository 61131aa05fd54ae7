/*
 * Registers the mod's single status effect, radiation, through a deferred register, so
 * RadiationMobEffect is created only when Forge fills the mob effect registry.
 */
package net.pellatec.wastelands.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.pellatec.wastelands.potion.RadiationMobEffect;

public class WastelandsModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "wastelands");
	public static final RegistryObject<MobEffect> RADIATION = REGISTRY.register("radiation", RadiationMobEffect::new);
}
