// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public final class SpawnPlacements {
    private static final Map<EntityType<?>, SpawnPredicate<?>> RULES = new HashMap<>();

    public enum Type { ON_GROUND }

    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random);
    }

    /**
     * Placement type and heightmap are ignored, and a second registration replaces the first,
     * where vanilla throws on a duplicate.
     */
    public static <T extends Mob> void m_21754_(EntityType<T> type, Type placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) { // register
        RULES.put(type, predicate);
    }

    // op is "OR", "AND" or "REPLACE" (Forge's SpawnPlacementRegisterEvent.Operation), merged with a rule already there.
    @SuppressWarnings("unchecked")
    public static <T extends Entity> void registerWith(EntityType<T> type, Type placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate, String op) {
        SpawnPredicate<T> old = (SpawnPredicate<T>) RULES.get(type);
        SpawnPredicate<T> merged = old == null || op.equals("REPLACE") ? predicate : op.equals("OR")
            ? (t, l, r, p, rnd) -> old.test(t, l, r, p, rnd) || predicate.test(t, l, r, p, rnd)
            : (t, l, r, p, rnd) -> old.test(t, l, r, p, rnd) && predicate.test(t, l, r, p, rnd);
        RULES.put(type, merged);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean checkSpawnRules(EntityType<?> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        SpawnPredicate rule = RULES.get(type);
        return rule == null || rule.test(type, level, reason, pos, random);
    }
}
