// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

// Targets the last live entity that hurt the mob.
public class HurtByTargetGoal extends Goal {
    private final PathfinderMob mob;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignore) {
        this.mob = mob;
    }

    @Override
    public boolean m_8036_() { // canUse
        LivingEntity attacker = mob.getLastHurtByMob();
        return attacker != null && attacker.m_6084_() && attacker != mob.getTarget();
    }

    @Override
    public void tick() { mob.setTarget(mob.getLastHurtByMob()); }
}
