// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Monster extends PathfinderMob {
    protected Monster(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    /**
     * Only raw light under 8 is checked; vanilla adds a random sky-light test and dimension
     * limits.
     */
    public static boolean m_219009_(ServerLevelAccessor level, BlockPos pos, RandomSource random) { // isDarkEnoughToSpawn
        return level.m_45524_(pos, 0) < 8;
    }
}
