/*
 * Replaces each entity whose type is a key of BASE_TO_MUTANT with the mapped mutant the first time
 * it joins a level while m_5776_() is false. A persistent-data flag under GATE marks both the
 * original and the replacement, so each mob is handled at most once. The swap runs one tick later
 * through WastelandsMod.queueServerWork, reusing the baby state, position and yaw captured at join
 * time.
 */
package net.pellatec.wastelands.event;

import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;
import net.pellatec.wastelands.WastelandsMod;
import net.pellatec.wastelands.init.WastelandsModEntities;

@Mod.EventBusSubscriber(modid = "wastelands")
public class MutationHandler {

    /**
     * Key stored in each entity's persistent data to mark it as already handled, so a later join
     * of the same entity, such as after reloading, queues no second swap.
     */
    private static final String GATE = "wastelands_mutation_checked";

    public static final Map<EntityType<?>, RegistryObject<EntityType<?>>> BASE_TO_MUTANT = Map.of(
        EntityType.f_20557_, cast(WastelandsModEntities.MUTANTCOW),
        EntityType.f_20520_, cast(WastelandsModEntities.MUTANT_SHEEP),
        EntityType.f_20555_, cast(WastelandsModEntities.MUTANT_CHICKEN),
        EntityType.f_20510_, cast(WastelandsModEntities.MUTANT_PIG)
    );

    /**
     * Unchecked cast through RegistryObject<?> that lets differently parameterised registry
     * objects share the map's value type; the result is only used through get() as an EntityType.
     */
    @SuppressWarnings("unchecked")
    private static RegistryObject<EntityType<?>> cast(RegistryObject<? extends EntityType<?>> obj) {
        return (RegistryObject<EntityType<?>>) (RegistryObject<?>) obj;
    }

    @SubscribeEvent
    public static void onJoin(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_()) return;
        Entity entity = event.getEntity();
        RegistryObject<EntityType<?>> mutant = BASE_TO_MUTANT.get(entity.m_6095_());
        if (mutant == null || !(entity instanceof Mob base)) return;
        // The flag is read and set before the work is queued, so another join event for the same
        // entity before the task runs cannot queue a second swap.
        if (entity.getPersistentData().m_128471_(GATE)) return;
        entity.getPersistentData().m_128379_(GATE, true);

        ServerLevel level = (ServerLevel) event.getLevel();

        // Captured now because the queued lambda runs a tick later and rebuilds the mutant from
        // these values.
        boolean baby = base.m_6162_();
        double x = base.m_20185_(), y = base.m_20186_(), z = base.m_20189_();
        float yRot = base.m_146908_();

        // Wait one tick before swapping the base mob for its mutant.
        WastelandsMod.queueServerWork(1, () -> {
            // Skips the swap if the base mob's m_6084_() is false by the time the task runs.
            if (!base.m_6084_()) return;
            base.m_146870_();
            Mob spawned = (Mob) mutant.get().m_20615_(level);
            if (spawned == null) return;
            spawned.m_7678_(x, y, z, yRot, 0);
            spawned.getPersistentData().m_128379_(GATE, true);
            if (baby && spawned instanceof AgeableMob age) age.m_6863_(true);
            // Finalised with MobSpawnType.CONVERSION and null group data and tag; velocity is then
            // zeroed before m_7967_ adds it to the level.
            spawned.m_6518_(level, level.m_6436_(spawned.m_20183_()),
                MobSpawnType.CONVERSION, null, null);
            spawned.m_20334_(0, 0, 0);
            level.m_7967_(spawned);
        });
    }
}
