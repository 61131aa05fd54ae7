/*
 * Checks the mod's items against the server and client that Host provides. One test covers what
 * radaway does to max health, regeneration and stack size 32 ticks after use, in survival and
 * creative. Another covers each armour piece's durability, defence, repair material and texture. A
 * third checks a few foods' nutrition, and that the gas mask's armour model carries the baked head
 * cubes.
 */
package net.pellatec.wastelands;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;
import net.pellatec.wastelands.client.model.Modelgas_mask;
import net.pellatec.wastelands.init.WastelandsModItems;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ItemsTest {
    static Item item(String path) {
        // Touching GAME_DIR runs Host's static setup, which loads the mod, before the registry is
        // read.
        assertNotNull(Host.GAME_DIR);
        return ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath("wastelands", path));
    }

    @ParameterizedTest(name = "radaway: {0} at max health {1} -> {2}, regeneration {3}, {4} left of 2")
    @CsvSource({"SURVIVAL, 19, 20, false, 1", "SURVIVAL, 14, 16, false, 1", "CREATIVE, 20, 20, true, 2"})
    void radaway(GameType mode, double before, double after, boolean regen, int left) {
        MinecraftServer server = Host.server();
        server.m_129783_().setDayTime(18000); // night: no radiation meanwhile
        ServerPlayer player = Host.login(server, mode);
        // The base max health is set to before, so any change can be measured against it.
        player.m_21051_(Attributes.f_22276_).m_22100_(before);
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(WastelandsModItems.RADAWAY.get(), 2));
        WastelandsModItems.RADAWAY.get().m_7203_(server.m_129783_(), player, InteractionHand.MAIN_HAND);
        // Max health is unchanged after 31 ticks and changes on the 32nd, which pins the delay to
        // exactly 32 ticks.
        Host.tick(server, 31);
        assertEquals(before, player.m_21233_());
        Host.tick(server, 1);
        // In survival 19 becomes 20 and 14 becomes 16, with no regeneration and one item used.
        // Creative keeps 20, gains regeneration and keeps both items.
        assertEquals(after, player.m_21233_());
        assertEquals(regen, player.m_21023_(MobEffects.f_19605_));
        assertEquals(left, player.m_21120_(InteractionHand.MAIN_HAND).getCount());
    }

    @ParameterizedTest(name = "{0}: durability {1}, defence {2}, repaired by radrubber {3}, texture {4}")
    @CsvSource({"hazmatsuit_helmet, 242, 2, true, hazmat_layer_1", "hazmatsuit_chestplate, 352, 5, true, hazmat_layer_1",
            "hazmatsuit_leggings, 330, 4, true, hazmat_layer_2", "hazmatsuit_boots, 286, 2, true, hazmat_layer_1",
            "gasmaskarmor_helmet, 22, 2, false, gasmask_layer_1"})
    void armour(String path, int durability, int defence, boolean rubber, String texture) {
        ArmorItem armour = (ArmorItem) item(path);
        assertEquals(durability, armour.getMaxDamage());
        assertEquals(defence, armour.getDefense());
        // A radrubber stack repairs every hazmat piece but not the gas mask.
        assertEquals(rubber, armour.getMaterial().m_6230_().test(new ItemStack(item("radrubber"))));
        // Textures follow the armour layer convention: leggings use layer 2, and every other slot
        // uses layer 1.
        assertEquals("wastelands:textures/models/armor/" + texture + ".png",
                armour.getArmorTexture(new ItemStack(armour), null, armour.getType().m_266308_(), null));
    }

    @Test
    @DisplayName("food nutrition and the gas mask's armour model")
    void foodsAndMaskModel() {
        assertEquals(14, item("oddmeat").getFoodProperties().nutrition());
        assertEquals(3, item("radroachmeat").getFoodProperties().nutrition());
        assertEquals(5, item("cookedradroach").getFoodProperties().nutrition());
        Item mask = item("gasmaskarmor_helmet");
        HumanoidModel<?> model = IClientItemExtensions.of(mask)
                .getHumanoidArmorModel(null, new ItemStack(mask), EquipmentSlot.HEAD, null);
        var head = Minecraft.m_91087_().m_167973_().m_171103_(Modelgas_mask.LAYER_LOCATION).m_171324_("head");
        // The mask's head must hold the same two cubes as the baked Modelgas_mask head, so the
        // worn model is built from that layer.
        assertEquals(2, head.cubes.size());
        assertEquals(head.cubes, model.f_102808_.cubes);
    }
}
