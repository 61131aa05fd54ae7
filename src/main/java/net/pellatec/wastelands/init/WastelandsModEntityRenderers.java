/*
 * Client-only registration of how this mod's entities and HUD are drawn. Forge calls
 * registerEntityRenderers once while renderers are set up, pairing each entity type with a
 * renderer constructor that it invokes later with a context. It calls registerOverlays once to add
 * the gas tank HUD element. Both handlers are static and share no state.
 */
package net.pellatec.wastelands.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.pellatec.wastelands.client.GasTankOverlay;
import net.pellatec.wastelands.client.renderer.HunchbackRenderer;
import net.pellatec.wastelands.client.renderer.MutantChickenRenderer;
import net.pellatec.wastelands.client.renderer.MutantPigRenderer;
import net.pellatec.wastelands.client.renderer.MutantSheepRenderer;
import net.pellatec.wastelands.client.renderer.MutantcowRenderer;
import net.pellatec.wastelands.client.renderer.OvergrownscorpionRenderer;
import net.pellatec.wastelands.client.renderer.RadroachRenderer;
import net.pellatec.wastelands.client.renderer.ScraperRenderer;

/**
 * Dist.CLIENT keeps this class from loading on a dedicated server, where the renderer and overlay
 * classes it references cannot be used. The MOD bus is where both registration events are posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WastelandsModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each get() reads an entity registry entry, which is filled by the time this event fires.
		// An entity left out of this list has no renderer.
		event.registerEntityRenderer(WastelandsModEntities.RADROACH.get(), RadroachRenderer::new);
		event.registerEntityRenderer(WastelandsModEntities.HUNCHBACK.get(), HunchbackRenderer::new);
		event.registerEntityRenderer(WastelandsModEntities.OVERGROWNSCORPION.get(), OvergrownscorpionRenderer::new);
		event.registerEntityRenderer(WastelandsModEntities.MUTANTCOW.get(), MutantcowRenderer::new);
		event.registerEntityRenderer(WastelandsModEntities.MUTANT_SHEEP.get(), MutantSheepRenderer::new);
		event.registerEntityRenderer(WastelandsModEntities.MUTANT_CHICKEN.get(), MutantChickenRenderer::new);
		event.registerEntityRenderer(WastelandsModEntities.MUTANT_PIG.get(), MutantPigRenderer::new);
		event.registerEntityRenderer(WastelandsModEntities.SCRAPER.get(), ScraperRenderer::new);
	}

	@SubscribeEvent
	public static void registerOverlays(RegisterGuiOverlaysEvent event) {
		// A single GasTankOverlay instance is kept and drawn every frame. registerAboveAll places
		// it after every other overlay, so it draws over the rest of the HUD.
		event.registerAboveAll("gas_tank", new GasTankOverlay());
	}
}
