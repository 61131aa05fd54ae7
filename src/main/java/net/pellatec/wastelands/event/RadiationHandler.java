/*
 * Runs two routines for each ServerPlayer in the END phase of its player tick: radiation and
 * gas-mask oxygen. Radiation raises an exposure counter in persistent data while m_46461_() and
 * m_46861_ at the player's position both hold. From that counter it derives a level that scales an
 * effect, periodic damage and a drain of the f_22276_ base value; protection or leaving those
 * conditions resets the counter to 0. hasRadProtection links the routines by counting a gas mask
 * as protection only while OXYGEN stays above 0.
 */
package net.pellatec.wastelands.event;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.pellatec.wastelands.WastelandsConfig;
import net.pellatec.wastelands.init.WastelandsModAttributes;
import net.pellatec.wastelands.init.WastelandsModItems;
import net.pellatec.wastelands.init.WastelandsModMobEffects;

@Mod.EventBusSubscriber(modid = "wastelands")
public class RadiationHandler {

    /**
     * Oxygen ceiling: with no mask the attribute is topped back up to this value, and draining
     * clamps into 0..12.
     */
    private static final int OXYGEN_CAP = 12;
    /**
     * The drowning counter must exceed 30, so once oxygen is 0 a hit of DROWN_DAMAGE lands on
     * every 31st call.
     */
    private static final int DROWN_INTERVAL = 30;
    private static final float DROWN_DAMAGE = 2.0f;
    private static final int SLOWNESS_DURATION = 120;

    /**
     * Per-player count of consecutive qualifying calls; it sets the radiation level and the timing
     * of damage and drain.
     */
    private static final String EXPOSURE_KEY = "wastelands:rad_exposure";

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.player instanceof ServerPlayer player)) return;
        Level level = player.m_9236_();
        tickRadiation(player, level);
        tickGasMask(player, level);
    }

    /**
     * A full hazmat set protects on its own. A gas mask in the head slot protects only while
     * OXYGEN is above 0, and a player lacking that attribute gets no protection from the mask.
     */
    public static boolean hasRadProtection(Player p) {
        if (isFullHazmat(p)) return true;
        if (WastelandsConfig.isGasMask(p.m_6844_(EquipmentSlot.HEAD).m_41720_())) {
            AttributeInstance oxygen = p.m_21051_(WastelandsModAttributes.OXYGEN.get());
            return oxygen != null && oxygen.m_22115_() > 0.0;
        }
        return false;
    }

    // ---------- Radiation ----------

    private static void tickRadiation(ServerPlayer player, Level level) {
        // Only players whose m_9290_() is SURVIVAL are handled; in other modes the counter and
        // effect are left as they are.
        if (player.f_8941_.m_9290_() != GameType.SURVIVAL) return;

        // Protection removes the effect and zeroes exposure, so the level starts again from 1 once
        // protection ends.
        if (hasRadProtection(player)) {
            player.m_21195_(WastelandsModMobEffects.RADIATION.get());
            player.getPersistentData().m_128405_(EXPOSURE_KEY, 0);
            return;
        }

        // Both conditions must hold on every call; a single failing call resets exposure, so only
        // unbroken runs build up.
        if (!level.m_46461_() || !level.m_46861_(player.m_20183_())) {
            player.getPersistentData().m_128405_(EXPOSURE_KEY, 0);
            return;
        }

        int exposure = player.getPersistentData().m_128451_(EXPOSURE_KEY) + 1;
        player.getPersistentData().m_128405_(EXPOSURE_KEY, exposure);

        // With scaling on, level = 1 + exposure / LEVEL_UP_INTERVAL in integer division, capped at
        // MAX_LEVEL; for example, interval 200 and exposure 450 give 1 + 2 = 3. With scaling off,
        // the level stays 1.
        int radLevel = WastelandsConfig.SCALE_WITH_LEVEL.get()
            ? Math.min(WastelandsConfig.MAX_LEVEL.get(),
                1 + exposure / WastelandsConfig.LEVEL_UP_INTERVAL.get())
            : 1;

        // Effect amplifiers count from zero, so level 1 maps to amplifier 0.
        ensureRadiationEffect(player, radLevel - 1);

        // Fires on each multiple of DAMAGE_INTERVAL with DAMAGE times the level; for example,
        // DAMAGE 1.0 at level 3 deals 3.0.
        if (exposure % WastelandsConfig.DAMAGE_INTERVAL.get() == 0) {
            player.m_6469_(player.m_269291_().m_269264_(),
                (float) (WastelandsConfig.DAMAGE.get() * radLevel));
        }

        if (exposure % WastelandsConfig.MAX_HEALTH_DRAIN_INTERVAL.get() == 0) {
            drainMaxHealth(player, WastelandsConfig.MAX_HEALTH_DRAIN.get() * radLevel);
        }
    }

    /**
     * Re-adds a 240-tick effect only when it is missing, when m_19564_() differs from the wanted
     * amplifier, or when m_19557_() is under 40, so the effect stays on without being replaced
     * every call.
     */
    private static void ensureRadiationEffect(ServerPlayer player, int amplifier) {
        MobEffectInstance cur = player.m_21124_(WastelandsModMobEffects.RADIATION.get());
        if (cur == null || cur.m_19564_() != amplifier || cur.m_19557_() < 40) {
            player.m_7292_(new MobEffectInstance(
                WastelandsModMobEffects.RADIATION.get(), 240, amplifier, false, false));
        }
    }

    /**
     * Nothing changes once the base value is at or below MAX_HEALTH_FLOOR; otherwise it becomes
     * max(floor, base - amount). For example, 20 - 4 with floor 10 gives 16, and 12 - 4 gives 10.
     * m_21223_ is then lowered if it sits above the new value.
     */
    private static void drainMaxHealth(ServerPlayer player, double amount) {
        AttributeInstance maxHealth = player.m_21051_(Attributes.f_22276_);
        double floor = WastelandsConfig.MAX_HEALTH_FLOOR.get();
        if (maxHealth == null || maxHealth.m_22115_() <= floor) return;

        double next = Math.max(floor, maxHealth.m_22115_() - amount);
        maxHealth.m_22100_(next);
        if (player.m_21223_() > next) player.m_21153_((float) next);
    }

    // ---------- Gas Mask Oxygen ----------

    private static void tickGasMask(ServerPlayer player, Level level) {
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
        int drainInterval = WastelandsConfig.gasMaskDrain(helmet.m_41720_());
        if (drainInterval <= 0) {
            AttributeInstance oxygen = player.m_21051_(WastelandsModAttributes.OXYGEN.get());
            if (oxygen != null && oxygen.m_22115_() < OXYGEN_CAP) {
                oxygen.m_22100_(OXYGEN_CAP);
            }
            return;
        }

        // While a mask is worn, a 120-tick m_19597_ effect is added only when none is present, so
        // it is renewed after it runs out rather than every call.
        if (!player.m_21023_(MobEffects.f_19597_)) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, SLOWNESS_DURATION, 0, true, false));
        }

        AttributeInstance oxygen = player.m_21051_(WastelandsModAttributes.OXYGEN.get());
        if (oxygen == null) return;

        // Both counters live in the helmet stack's own tag, so their progress stays with that
        // helmet rather than with the player.
        CompoundTag tag = helmet.m_41784_();
        int drain = tag.m_128451_("timer") + 1;
        // Oxygen drops by one each time the counter exceeds drainInterval, that is every
        // drainInterval + 1 calls; for example, interval 20 removes a point every 21 calls, so a
        // full 12 lasts 252 calls.
        if (drain > drainInterval) {
            oxygen.m_22100_(Math.max(0.0, Math.min(OXYGEN_CAP, oxygen.m_22115_() - 1)));
            drain = 0;
        }
        tag.m_128405_("timer", drain);

        // timer2 advances only while oxygen is at 0 and is not reset when oxygen returns, so it
        // resumes from its stored value the next time oxygen runs out.
        if (oxygen.m_22115_() <= 0.0) {
            int drown = tag.m_128451_("timer2") + 1;
            if (drown > DROWN_INTERVAL) {
                player.m_6469_(drownSource(level), DROWN_DAMAGE);
                drown = 0;
            }
            tag.m_128405_("timer2", drown);
        }
    }

    private static boolean isFullHazmat(Player p) {
        return p.m_6844_(EquipmentSlot.HEAD).m_41720_() == WastelandsModItems.HAZMATSUIT_HELMET.get()
            && p.m_6844_(EquipmentSlot.CHEST).m_41720_() == WastelandsModItems.HAZMATSUIT_CHESTPLATE.get()
            && p.m_6844_(EquipmentSlot.LEGS).m_41720_() == WastelandsModItems.HAZMATSUIT_LEGGINGS.get()
            && p.m_6844_(EquipmentSlot.FEET).m_41720_() == WastelandsModItems.HAZMATSUIT_BOOTS.get();
    }

    /**
     * Builds the damage source from the level's damage-type registry entry for
     * DamageTypes.f_268722_.
     */
    private static DamageSource drownSource(Level level) {
        return new DamageSource(
            level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268722_));
    }
}
