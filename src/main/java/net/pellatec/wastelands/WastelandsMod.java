package net.pellatec.wastelands;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.pellatec.wastelands.init.WastelandsModAttributes;
import net.pellatec.wastelands.init.WastelandsModBlockEntities;
import net.pellatec.wastelands.init.WastelandsModBlocks;
import net.pellatec.wastelands.init.WastelandsModEntities;
import net.pellatec.wastelands.init.WastelandsModFeatures;
import net.pellatec.wastelands.init.WastelandsModItems;
import net.pellatec.wastelands.init.WastelandsModMobEffects;
import net.pellatec.wastelands.init.WastelandsModSounds;
import net.pellatec.wastelands.init.WastelandsModTabs;

@Mod("wastelands")
public class WastelandsMod {
	public WastelandsMod() {
		// A deferred register fills only once it is attached to the mod bus.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		WastelandsModBlocks.REGISTRY.register(bus);
		WastelandsModBlockEntities.REGISTRY.register(bus);
		WastelandsModItems.REGISTRY.register(bus);
		WastelandsModEntities.REGISTRY.register(bus);
		WastelandsModTabs.REGISTRY.register(bus);
		WastelandsModFeatures.REGISTRY.register(bus);
		WastelandsModMobEffects.REGISTRY.register(bus);
		WastelandsModSounds.REGISTRY.register(bus);
		WastelandsModAttributes.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, WastelandsConfig.SPEC);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Each entry is the work and the ticks it still has to wait.
	 */
	private static final List<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ArrayList<>();

	/**
	 * Runs action on the server thread at the end of the server tick, tick ticks from now; 1 means
	 * the end of the current tick, or of the next one when queued between ticks.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase != TickEvent.Phase.END) return;
		// Due work leaves the queue before any of it runs, so work it queues waits for a later tick.
		List<Runnable> due = new ArrayList<>();
		workQueue.removeIf(work -> {
			work.setValue(work.getValue() - 1);
			if (work.getValue() > 0) return false;
			due.add(work.getKey());
			return true;
		});
		due.forEach(Runnable::run);
	}
}
