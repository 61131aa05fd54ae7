/*
 * Tests the radiation rules on a survival player. Sun exposure is counted per tick in the player's
 * persistent data under wastelands:rad_exposure, the RADIATION effect's level follows that count,
 * and damage and max-health drain come at set intervals. Shade, night, a gas mask holding oxygen
 * and a full four-piece hazmat suit each reset the count, while creative mode leaves it untouched.
 * Two tests swap in config values through Host.withConfig to check the level formula and the
 * mask's oxygen cadence.
 */
package net.pellatec.wastelands;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.pellatec.wastelands.init.WastelandsModAttributes;
import net.pellatec.wastelands.init.WastelandsModItems;
import net.pellatec.wastelands.init.WastelandsModMobEffects;
import org.junit.jupiter.api.Test;

class RadiationTest {
    /**
     * The head slot is emptied because a survival login can come with the starter gas mask, which
     * would block the sun.
     */
    static ServerPlayer bareHeaded(MinecraftServer s) {
        ServerPlayer p = Host.login(s, GameType.SURVIVAL);
        p.m_8061_(EquipmentSlot.HEAD, ItemStack.EMPTY);
        return p;
    }

    static int exposure(ServerPlayer p) { return p.getPersistentData().m_128451_("wastelands:rad_exposure"); }

    static MobEffectInstance rad(ServerPlayer p) { return p.m_21124_(WastelandsModMobEffects.RADIATION.get()); }

    static double oxygen(ServerPlayer p) { return p.m_21051_(WastelandsModAttributes.OXYGEN.get()).m_22115_(); }

    static float max(ServerPlayer p) { return p.m_21233_(); }

    @Test
    void sunExposureIrradiatesUntilShadeNightProtectionOrCreative() {
        MinecraftServer s = Host.server();
        ServerPlayer p = bareHeaded(s);
        // After 59 ticks the count is 59 and the effect is present at value 0 but has not hit yet;
        // tick 60 brings the first hit.
        Host.tick(s, 59);
        assertEquals(59, exposure(p));
        assertEquals(0, rad(p).m_19564_());
        assertEquals(20, p.m_21223_());
        Host.tick(s, 1); // chip damage at 60: 2 x level 1
        assertEquals(List.of(18f, 20f), List.of(p.m_21223_(), max(p)));
        Host.tick(s, 59);
        assertEquals(20f, max(p));
        Host.tick(s, 1); // damage again, then max health drained at 120
        assertEquals(List.of(16f, 18f), List.of(p.m_21223_(), max(p)));

        // A stone block at y 70 shades the player and zeroes the count within one tick. Swapping
        // it for Blocks.f_50016_ restarts counting at 1.
        BlockPos roof = new BlockPos(0, 70, 0);
        s.m_129783_().m_7731_(roof, Blocks.STONE.m_49966_(), 3);
        Host.tick(s, 1);
        assertEquals(0, exposure(p), "shade resets");
        s.m_129783_().m_7731_(roof, Blocks.f_50016_.m_49966_(), 3);
        Host.tick(s, 1);
        assertEquals(1, exposure(p));
        s.m_129783_().setDayTime(18000);
        Host.tick(s, 1);
        assertEquals(0, exposure(p), "night resets");
        s.m_129783_().setDayTime(6000);

        // Two ticks of exposure come first, so a count of 0 and no effect after one masked tick
        // show that the mask acted at once.
        Host.tick(s, 2);
        p.m_8061_(EquipmentSlot.HEAD, new ItemStack(WastelandsModItems.GASMASKARMOR_HELMET.get()));
        Host.tick(s, 1);
        assertEquals(List.of(0, true), List.of(exposure(p), rad(p) == null), "mask with oxygen");
        p.m_21051_(WastelandsModAttributes.OXYGEN.get()).m_22100_(0);
        Host.tick(s, 1);
        assertEquals(1, exposure(p), "empty mask does not protect");

        p.m_8061_(EquipmentSlot.HEAD, new ItemStack(WastelandsModItems.HAZMATSUIT_HELMET.get()));
        p.m_8061_(EquipmentSlot.CHEST, new ItemStack(WastelandsModItems.HAZMATSUIT_CHESTPLATE.get()));
        p.m_8061_(EquipmentSlot.LEGS, new ItemStack(WastelandsModItems.HAZMATSUIT_LEGGINGS.get()));
        // With helmet, chestplate and leggings, two ticks take the count from 1 to 3; the boots
        // complete the suit and reset it.
        Host.tick(s, 2);
        assertEquals(3, exposure(p), "three pieces do not protect");
        assertNotNull(rad(p));
        p.m_8061_(EquipmentSlot.FEET, new ItemStack(WastelandsModItems.HAZMATSUIT_BOOTS.get()));
        Host.tick(s, 1);
        assertEquals(List.of(0, true), List.of(exposure(p), rad(p) == null), "full hazmat");

        p.m_8061_(EquipmentSlot.HEAD, ItemStack.EMPTY);
        // Three bare-headed ticks bring the count to 3. In creative, 120 more ticks leave the
        // count and health as they were, so creative pauses the count rather than resetting it.
        Host.tick(s, 3);
        p.f_8941_.changeGameModeForPlayer(GameType.CREATIVE);
        float hp = p.m_21223_();
        Host.tick(s, 120);
        assertEquals(List.of(3, hp), List.of(exposure(p), p.m_21223_()), "creative untouched");
    }

    @Test // rules: level = min(maxLevel, 1 + exposure / levelUpInterval); damage and drain x level;
          // max health never below the floor; health capped to, never raised to, the new max
    void levelFormulaCapFloorAndHealthCap() throws Exception {
        Host.withConfig(Map.of("radiation.levelUpIntervalTicks", 2, "radiation.maxLevel", 3,
                "radiation.damage", 1.0, "radiation.damageIntervalTicks", 3,
                "radiation.maxHealthDrain", 1.0, "radiation.maxHealthDrainIntervalTicks", 1,
                "radiation.maxHealthFloor", 7.0), () -> {
            MinecraftServer s = Host.server();
            ServerPlayer p = bareHeaded(s);
            p.m_21153_(14);
            StringBuilder seen = new StringBuilder();
            // With interval 2 and cap 3, exposure 1 gives level 1 (shown as 0), 2 and 3 give level
            // 2, and 4 onward gives 3. The maximum therefore falls by 1, 2, 2, 3, 3 from 20 and
            // stops at the floor of 7. Level-sized damage on ticks 3 and 6 takes health from 14 to
            // 12 and from 9 to 6, and tick 5 caps health from 12 to the new maximum of 9.
            for (int i = 0; i < 7; i++) {
                s.tick();
                seen.append(max(p)).append('/').append(p.m_21223_()).append('/').append(rad(p).m_19564_()).append(' ');
            }
            assertEquals("19.0/14.0/0 17.0/14.0/1 15.0/12.0/1 12.0/12.0/2 9.0/9.0/2 7.0/6.0/2 7.0/6.0/2 ",
                    seen.toString());
        });
    }

    @Test // with drowning cadence: mask of 2 s drains 1 oxygen per 3+1 ticks, 2 damage per 31 ticks at 0
    void gasMaskDrainsOxygenThenDrownsAndRefillsWhenOff() throws Exception {
        Host.withConfig(Map.of("radiation.gasMasks", List.of("wastelands:gasmaskarmor_helmet;2")), () -> {
            MinecraftServer s = Host.server();
            s.m_129783_().setDayTime(18000);
            ServerPlayer p = Host.login(s, GameType.SURVIVAL);
            ItemStack mask = p.m_6844_(EquipmentSlot.HEAD);
            // After 3 ticks oxygen is still at a full 12 and the mask's timer reads 3. The fourth
            // tick takes 1 point and wraps the timer to 0.
            Host.tick(s, 3);
            assertTrue(p.m_21023_(MobEffects.f_19597_));
            assertEquals(List.of(12.0, 3), List.of(oxygen(p), mask.getTag().m_128451_("timer")));
            Host.tick(s, 1);
            assertEquals(List.of(11.0, 0), List.of(oxygen(p), mask.getTag().m_128451_("timer")));
            // From 11 at tick 4, one point every 4 ticks reaches 1 at tick 44 and 0 at tick 48,
            // where timer2 starts counting ticks spent at 0.
            Host.tick(s, 43);
            assertEquals(1.0, oxygen(p));
            Host.tick(s, 1); // 48
            assertEquals(List.of(0.0, 1), List.of(oxygen(p), mask.getTag().m_128451_("timer2")));
            Host.tick(s, 29);
            assertEquals(20, p.m_21223_());
            Host.tick(s, 1); // 78: 31st tick at 0
            assertEquals(18, p.m_21223_());
            Host.tick(s, 30);
            assertEquals(18, p.m_21223_());
            Host.tick(s, 1);
            assertEquals(16, p.m_21223_());
            p.m_8061_(EquipmentSlot.HEAD, ItemStack.EMPTY);
            Host.tick(s, 1);
            assertEquals(12.0, oxygen(p));
        });
    }
}
