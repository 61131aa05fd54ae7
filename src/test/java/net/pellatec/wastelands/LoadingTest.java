/*
 * Checks what registration leaves in place once Host has loaded the mod. It counts blocks, items,
 * entity types and sounds in the wastelands namespace. It checks that each block has a matching
 * item and each mob its attributes and spawn egg, and it checks the radiation effect, the oxygen
 * attribute's default and range, the structure feature and the config file. It also pins the order
 * of the mod's creative tab and which vanilla tabs gain entries.
 */
package net.pellatec.wastelands;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.IForgeRegistry;
import net.pellatec.wastelands.world.StructureFeature;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

import static net.minecraftforge.registries.ForgeRegistries.*;

class LoadingTest {
    static <V> List<V> ofMod(IForgeRegistry<V> r) {
        // Asserting on GAME_DIR runs Host's static setup first, so the registries are filled
        // before they are read.
        assertNotNull(Host.GAME_DIR);
        return r.getValues().stream().filter(v -> r.getKey(v).getNamespace().equals("wastelands")).toList();
    }

    static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("wastelands", path);
    }

    static List<String> names(CreativeModeTab tab) {
        // Maps each displayed stack to its item's path, keeping the order of the tab.
        return tab.getDisplayItems().stream().map(s -> ITEMS.getKey(s.m_41720_()).m_135815_()).toList();
    }

    @Test
    @DisplayName("every register fills and the config is registered")
    void load() throws Exception {
        assertTrue(Files.exists(Host.GAME_DIR.resolve("config/wastelands-common.toml")));
        List<Block> blocks = ofMod(BLOCKS);
        assertEquals(25, blocks.size());
        // The item is found by the block's own key, and it must be a BlockItem holding that same
        // block instance.
        for (Block b : blocks) assertSame(b, ((BlockItem) ITEMS.getValue(BLOCKS.getKey(b))).getBlock());
        assertEquals(47, ofMod(ITEMS).size());
        List<EntityType<?>> types = ofMod(ENTITY_TYPES);
        assertEquals(8, types.size());
        // the stand-in's SpawnEggItem has no public type getter (real 1.20.1: getType(CompoundTag))
        Method eggType = SpawnEggItem.class.getDeclaredMethod("getDefaultType");
        // setAccessible lets invoke call the non-public getter.
        eggType.setAccessible(true);
        for (EntityType<?> t : types) {
            String name = ENTITY_TYPES.getKey(t).m_135815_();
            // Each mob type's attribute supplier must include the attack damage attribute.
            assertTrue(DefaultAttributes.getSupplier(t).values().containsKey(Attributes.f_22281_), name);
            // The egg is found by the type's path plus "_spawn_egg" and must produce that same
            // type.
            assertSame(t, eggType.invoke(ITEMS.getValue(id(name + "_spawn_egg"))), name);
        }
        assertEquals(MobEffectCategory.HARMFUL, MOB_EFFECTS.getValue(id("radiation")).getCategory());
        List<SoundEvent> sounds = ofMod(SOUND_EVENTS);
        assertEquals(7, sounds.size());
        // Each sound's location equals its registry key.
        for (SoundEvent s : sounds) assertEquals(SOUND_EVENTS.getKey(s), s.getLocation());
        Attribute oxygen = ATTRIBUTES.getValue(id("oxygen"));
        // Oxygen defaults to 12 for this entity type, and sanitizeValue clamps to 0..12: -3 gives
        // 0 and 30 gives 12.
        assertEquals(12.0, DefaultAttributes.getSupplier(EntityType.f_20532_).values().get(oxygen));
        assertEquals(0.0, oxygen.sanitizeValue(-3));
        assertEquals(12.0, oxygen.sanitizeValue(30));
        assertInstanceOf(StructureFeature.class, FEATURES.getValue(id("structure_feature")));
        assertNotNull(CREATIVE_MODE_TABS.getValue(id("wastelands")));
    }

    @Test
    @DisplayName("the wastelands tab lists the code's 47 entries in order; three plants join natural blocks only")
    void creativeTabs() {
        List<String> tab = names(CREATIVE_MODE_TABS.getValue(id("wastelands")));
        // The size of 47 together with set equality shows that every mod item appears exactly
        // once.
        assertEquals(47, tab.size());
        assertEquals(Set.copyOf(ofMod(ITEMS).stream().map(i -> ITEMS.getKey(i).m_135815_()).toList()), Set.copyOf(tab));
        // Fixed positions pin the order: index 0, 11 to 14, 27, 37 to 40 and the last, 46.
        assertEquals("dehydratedsoil", tab.get(0));
        assertEquals(List.of("radaway", "oddmeat", "radrubber", "radiationarmormentdevice"), tab.subList(11, 15));
        assertEquals("gasmaskarmor_helmet", tab.get(27));
        assertEquals(List.of("sporelog", "funguspustule", "funguscarpet", "fungerth"), tab.subList(37, 41));
        assertEquals("scraper_spawn_egg", tab.get(46));
        // The natural blocks tab lists exactly these three plants in this order, and the building
        // blocks tab lists nothing.
        assertEquals(List.of("crispwoodtwig", "crispwoodbranch", "bloodspear"),
                names(CREATIVE_MODE_TABS.getValue(ResourceLocation.withDefaultNamespace("natural_blocks"))));
        assertEquals(List.of(), names(CREATIVE_MODE_TABS.getValue(ResourceLocation.withDefaultNamespace("building_blocks"))));
    }
}
