/*
 * Registers the mod's own creative tab through a deferred register, and adds three of its blocks
 * to one vanilla tab while tab contents are built. The tab's title, icon and contents are given as
 * lambdas, so no referenced block or item is looked up until the tab is built or drawn, and by
 * then their registry objects must be filled. REGISTRY takes effect only once it is registered on
 * the mod event bus.
 */
package net.pellatec.wastelands.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Puts the static handler below on the mod bus, which is where BuildCreativeModeTabContentsEvent
 * is posted; on the Forge bus it would never be called.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WastelandsModTabs {
	/**
	 * Tabs registered here are keyed under the "wastelands" namespace, so the tab below has the id
	 * wastelands:wastelands.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "wastelands");
	/**
	 * The builder runs only when the register fires, and the icon supplier calling
	 * CRISPWOODLOG.get() is put off further until the icon is first needed.
	 */
	public static final RegistryObject<CreativeModeTab> WASTELANDS = REGISTRY.register("wastelands",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.wastelands.wastelands")).m_257737_(() -> new ItemStack(WastelandsModBlocks.CRISPWOODLOG.get())).m_257501_((parameters, tabData) -> {
				// Entries show in the tab in the order of these calls, so a new entry appears
				// wherever its call is placed. Block entries go through m_5456_, while item
				// entries are passed as they are.
				tabData.m_246326_(WastelandsModBlocks.DEHYDRATEDSOIL.get().m_5456_());
				tabData.m_246326_(WastelandsModBlocks.DRIEDCOMPOSITE.get().m_5456_());
				tabData.m_246326_(WastelandsModBlocks.CRISPWOODTWIG.get().m_5456_());
				tabData.m_246326_(WastelandsModBlocks.CRISPWOODBRANCH.get().m_5456_());
				tabData.m_246326_(WastelandsModBlocks.CRISPWOODLOG.get().m_5456_());
				tabData.m_246326_(WastelandsModBlocks.CRISPWOOD.get().m_5456_());
				tabData.m_246326_(WastelandsModBlocks.CRISPWOODVINES.get().m_5456_());
				tabData.m_246326_(WastelandsModBlocks.MEATCANYONFLABBYMCMUSHYPANTSMOSS.get().m_5456_());
				tabData.m_246326_(WastelandsModBlocks.MOSSMUSH.get().m_5456_());
				tabData.m_246326_(WastelandsModBlocks.MOSSPIMPLES.get().m_5456_());
				tabData.m_246326_(WastelandsModBlocks.MOSSFLOWER.get().m_5456_());
				tabData.m_246326_(WastelandsModItems.RADAWAY.get());
				tabData.m_246326_(WastelandsModItems.ODDMEAT.get());
				tabData.m_246326_(WastelandsModItems.RADRUBBER.get());
				tabData.m_246326_(WastelandsModItems.RADIATIONARMORMENTDEVICE.get());
				tabData.m_246326_(WastelandsModItems.HAZMATSUIT_HELMET.get());
				tabData.m_246326_(WastelandsModItems.HAZMATSUIT_CHESTPLATE.get());
				tabData.m_246326_(WastelandsModItems.HAZMATSUIT_LEGGINGS.get());
				tabData.m_246326_(WastelandsModItems.HAZMATSUIT_BOOTS.get());
				tabData.m_246326_(WastelandsModItems.RADROACH_SPAWN_EGG.get());
				tabData.m_246326_(WastelandsModBlocks.DEADSAPLING.get().m_5456_());
				tabData.m_246326_(WastelandsModBlocks.DEADCHUTE.get().m_5456_());
				tabData.m_246326_(WastelandsModBlocks.MUTAGENICPLANT.get().m_5456_());
				tabData.m_246326_(WastelandsModItems.MUTAGENICSAP.get());
				tabData.m_246326_(WastelandsModItems.HUNCHBACK_SPAWN_EGG.get());
				tabData.m_246326_(WastelandsModItems.REGENERATIVEGOOP.get());
				tabData.m_246326_(WastelandsModItems.OVERGROWNSCORPION_SPAWN_EGG.get());
				tabData.m_246326_(WastelandsModItems.GASMASKARMOR_HELMET.get());
				tabData.m_246326_(WastelandsModItems.RADROACHMEAT.get());
				tabData.m_246326_(WastelandsModItems.COOKEDRADROACH.get());
				tabData.m_246326_(WastelandsModItems.VENOMOUSSTINGER.get());
				tabData.m_246326_(WastelandsModBlocks.BLOODSPEAR.get().m_5456_());
				tabData.m_246326_(WastelandsModBlocks.FUZZSTALKS.get().m_5456_());
				tabData.m_246326_(WastelandsModBlocks.FUNGUSTENDRILS.get().m_5456_());
				tabData.m_246326_(WastelandsModBlocks.OOBLET.get().m_5456_());
				tabData.m_246326_(WastelandsModBlocks.PUFFBALL.get().m_5456_());
				tabData.m_246326_(WastelandsModBlocks.OVERGROWNOOBLET.get().m_5456_());
				tabData.m_246326_(WastelandsModBlocks.SPORELOG.get().m_5456_());
				tabData.m_246326_(WastelandsModBlocks.FUNGUSPUSTULE.get().m_5456_());
				tabData.m_246326_(WastelandsModBlocks.FUNGUSCARPET.get().m_5456_());
				tabData.m_246326_(WastelandsModBlocks.FUNGERTH.get().m_5456_());
				tabData.m_246326_(WastelandsModItems.MUTANTCOW_SPAWN_EGG.get());
				tabData.m_246326_(WastelandsModItems.MUTANT_SHEEP_SPAWN_EGG.get());
				tabData.m_246326_(WastelandsModItems.MUTANT_CHICKEN_SPAWN_EGG.get());
				tabData.m_246326_(WastelandsModBlocks.MATTEDWOOL.get().m_5456_());
				tabData.m_246326_(WastelandsModItems.MUTANT_PIG_SPAWN_EGG.get());
				tabData.m_246326_(WastelandsModItems.SCRAPER_SPAWN_EGG.get());
			}).m_257652_());

	/**
	 * Called once for each tab every time tab contents are built, for vanilla and modded tabs
	 * alike.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Only the tab whose key matches CreativeModeTabs.f_256776_ gets these entries; comparing
		// with == works because resource keys are interned.
		if (tabData.getTabKey() == CreativeModeTabs.f_256776_) {
			// These three blocks are also listed in the wastelands tab, so they appear in both.
			tabData.m_246326_(WastelandsModBlocks.CRISPWOODTWIG.get().m_5456_());
			tabData.m_246326_(WastelandsModBlocks.CRISPWOODBRANCH.get().m_5456_());
			tabData.m_246326_(WastelandsModBlocks.BLOODSPEAR.get().m_5456_());
		}
	}
}
