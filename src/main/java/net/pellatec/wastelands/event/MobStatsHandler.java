/*
 * Applies per-type stats from WastelandsConfig to this mod's mobs whenever a LivingEntity joins a
 * level while m_5776_() is false. statsFor picks the MobStats entry by entity type, and types
 * without one are left alone. set rewrites four attributes, while the f_22276_ attribute is
 * handled separately so that m_21223_ is brought in line with the changed value.
 */
package net.pellatec.wastelands.event;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.pellatec.wastelands.WastelandsConfig;
import net.pellatec.wastelands.init.WastelandsModEntities;

@Mod.EventBusSubscriber(modid = "wastelands")
public class MobStatsHandler {

    @SubscribeEvent
    public static void onJoin(EntityJoinLevelEvent event) {
        // Non-living entities are skipped because attribute instances are only reached through
        // LivingEntity.
        if (event.getLevel().m_5776_() || !(event.getEntity() instanceof LivingEntity mob)) return;

        WastelandsConfig.MobStats stats = statsFor(mob.m_6095_());
        if (stats == null) return;

        set(mob, Attributes.f_22279_,     stats.movementSpeed.get());
        set(mob, Attributes.f_22284_,              stats.armor.get());
        set(mob, Attributes.f_22281_,      stats.attackDamage.get());
        set(mob, Attributes.f_22278_, stats.knockbackResistance.get());

        // Before changing the base value, the code records whether m_21223_() had reached
        // m_21233_(). If it had, m_21153_ receives the new m_21233_(); otherwise it receives the
        // smaller of m_21223_() and m_21233_(), so a partly hurt mob never gains health from the
        // change.
        AttributeInstance hp = mob.m_21051_(Attributes.f_22276_);
        if (hp != null && hp.m_22115_() != stats.health.get()) {
            boolean full = mob.m_21223_() >= mob.m_21233_();
            hp.m_22100_(stats.health.get());
            mob.m_21153_(full ? mob.m_21233_() : Math.min(mob.m_21223_(), mob.m_21233_()));
        }
    }

    /**
     * Writes only when the base value differs, so repeated joins of the same mob with unchanged
     * config cause no attribute updates.
     */
    private static void set(LivingEntity mob, Attribute attribute, double value) {
        AttributeInstance inst = mob.m_21051_(attribute);
        if (inst != null && inst.m_22115_() != value) inst.m_22100_(value);
    }

    /**
     * Compares by identity against each registered type; the first match wins, and any other type
     * gives null, which onJoin treats as "no stats to apply".
     */
    private static WastelandsConfig.MobStats statsFor(EntityType<?> type) {
        if (type == WastelandsModEntities.RADROACH.get())           return WastelandsConfig.RADROACH;
        if (type == WastelandsModEntities.HUNCHBACK.get())          return WastelandsConfig.HUNCHBACK;
        if (type == WastelandsModEntities.OVERGROWNSCORPION.get())  return WastelandsConfig.OVERGROWNSCORPION;
        if (type == WastelandsModEntities.MUTANTCOW.get())          return WastelandsConfig.MUTANTCOW;
        if (type == WastelandsModEntities.MUTANT_SHEEP.get())       return WastelandsConfig.MUTANT_SHEEP;
        if (type == WastelandsModEntities.MUTANT_CHICKEN.get())     return WastelandsConfig.MUTANT_CHICKEN;
        if (type == WastelandsModEntities.MUTANT_PIG.get())         return WastelandsConfig.MUTANT_PIG;
        if (type == WastelandsModEntities.SCRAPER.get())            return WastelandsConfig.SCRAPER;
        return null;
    }
}
