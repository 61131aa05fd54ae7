/*
 * Checks the common config file written in Host's game directory. It covers the default values on
 * disk, and edits made through Host.withConfig that apply after a reload and are undone
 * afterwards. It also covers how gas-mask entries are validated, and how a mask's drain comes from
 * its seconds. The tests share one file, and each edit is restored in a finally block, so the next
 * test sees the defaults.
 */
package net.pellatec.wastelands;

import static org.junit.jupiter.api.Assertions.*;
import static net.pellatec.wastelands.WastelandsConfig.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraftforge.registries.ForgeRegistries;
import net.pellatec.wastelands.init.WastelandsModItems;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

class ConfigTest {
    static final Path FILE = Host.GAME_DIR.resolve("config/wastelands-common.toml");
    /**
     * The default mask entry: an item id, a semicolon, then a number of seconds.
     */
    static final String MASK = "wastelands:gasmaskarmor_helmet;510";

    @Test
    @DisplayName("the file is written with defaults and read back; edited values apply after a reload")
    void defaultsAndEdits() throws Exception {
        // The file is read straight from disk, so the defaults must really have been written
        // there.
        try (CommentedFileConfig c = CommentedFileConfig.builder(FILE).build()) {
            c.load();
            assertEquals(2.0, (Double) c.get("radiation.damage"));
            assertEquals(true, c.get("starterKit.giveGasMask"));
            assertEquals(30.0, (Double) c.get("mobs.hunchback.health"));
            assertEquals(List.of(MASK), c.get("radiation.gasMasks"));
        }
        Host.withConfig(Map.of("radiation.damage", 5.5, "starterKit.giveGasMask", false, "mobs.hunchback.health", 44.0), () -> {
            assertEquals(5.5, DAMAGE.get());
            assertEquals(44.0, HUNCHBACK.health.get());
            // With giveGasMask false, a survival player who has just logged in has an empty head
            // slot.
            assertTrue(Host.login(Host.server(), GameType.SURVIVAL).m_6844_(EquipmentSlot.HEAD).isEmpty());
        });
        // Once withConfig restores the file and reloads, the default of 2.0 is back.
        assertEquals(2.0, DAMAGE.get());
    }

    @Test
    @DisplayName("gas-mask entries failing validMask are dropped on read; an unknown item id stays but masks nothing")
    void maskRejects() throws Exception {
        List<String> kept = List.of(MASK, "wastelands:no_such_item;30");
        // The rejected entries are: no seconds, three parts, an empty third part, an invalid id,
        // zero seconds, and non-numeric seconds. The unknown item passes, since its id is well
        // formed.
        Host.withConfig(Map.of("radiation.gasMasks", List.of(MASK, "minecraft:carrot", "minecraft:carrot;5;6", "minecraft:carrot;5;", "Bad Id!;5",
                "minecraft:carrot;0", "minecraft:carrot;ten", "wastelands:no_such_item;30")), () -> {
            assertEquals(kept, GAS_MASKS.get());
            // The dropped entries are also gone from the file itself after the read.
            assertTrue(Files.readString(FILE).contains("gasMasks = [\"" + MASK + "\", \"wastelands:no_such_item;30\"]"));
            assertEquals(List.of(WastelandsModItems.GASMASKARMOR_HELMET.get()),
                    ForgeRegistries.ITEMS.getValues().stream().filter(WastelandsConfig::isGasMask).toList());
        });
    }

    @Test
    @DisplayName("a reload clears the parsed masks; a mask holds seconds*20/12 (at least 1)")
    void reloadClearsMasks() throws Exception {
        Item helmet = WastelandsModItems.GASMASKARMOR_HELMET.get();
        // 510 seconds * 20 / 12 = 850.
        assertEquals(850, gasMaskDrain(helmet));
        Host.withConfig(Map.of("radiation.gasMasks", List.of("minecraft:carrot;6", "minecraft:wheat;1")), () -> {
            // The new list replaces the default, so the helmet is no mask while it is in force.
            assertFalse(isGasMask(helmet));
            // 6 seconds * 20 / 12 = 10. One second gives 20 / 12, which truncates to 1 and meets
            // the minimum of 1.
            assertEquals(10, gasMaskDrain(Items.f_42619_));
            assertEquals(1, gasMaskDrain(Items.f_42405_));
        });
        // The reload rebuilds the parsed masks from the restored list, so the helmet drains 850
        // again and the item that drained 10 is no longer a mask.
        assertEquals(850, gasMaskDrain(helmet));
        assertFalse(isGasMask(Items.f_42619_));
    }
}
