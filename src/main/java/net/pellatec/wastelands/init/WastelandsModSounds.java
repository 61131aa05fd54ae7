/*
 * Registers sound events named for the hunchback, scorpion and scraper, one RegistryObject per
 * sound, through a deferred register under the "wastelands" namespace. Each supplier creates its
 * SoundEvent from a location built from that namespace and the same path used as its registry
 * name, and runs only when Forge fills the sound event registry.
 */
package net.pellatec.wastelands.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WastelandsModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "wastelands");
	/**
	 * Keep the registry name and the location path identical for each sound. The location is what
	 * the mod's sounds.json in its assets must list for any audio to play.
	 */
	public static final RegistryObject<SoundEvent> HUNCHBACK_LIVING = REGISTRY.register("hunchback_living",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("wastelands", "hunchback_living")));
	public static final RegistryObject<SoundEvent> HUNCHBACK_HURT = REGISTRY.register("hunchback_hurt",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("wastelands", "hunchback_hurt")));
	public static final RegistryObject<SoundEvent> HUNCHBACK_DEATH = REGISTRY.register("hunchback_death",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("wastelands", "hunchback_death")));
	public static final RegistryObject<SoundEvent> SCORPION_LIVING = REGISTRY.register("scorpion_living",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("wastelands", "scorpion_living")));
	public static final RegistryObject<SoundEvent> SCORPION_DEATH = REGISTRY.register("scorpion_death",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("wastelands", "scorpion_death")));
	public static final RegistryObject<SoundEvent> SCORPION_HURT = REGISTRY.register("scorpion_hurt",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("wastelands", "scorpion_hurt")));
	public static final RegistryObject<SoundEvent> SCRAPER_LIVING = REGISTRY.register("scraper_living",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("wastelands", "scraper_living")));
}
