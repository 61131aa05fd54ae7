// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_; // mob
    private int ticksUntilNextAttack;

    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followEvenIfNotSeen) {
        f_25540_ = mob;
    }

    @Override
    public boolean m_8036_() { // canUse
        LivingEntity target = f_25540_.getTarget();
        return target != null && target.m_6084_();
    }

    /**
     * Only counts down and tries to strike; vanilla also paths toward the target and looks at it,
     * so here the mob never closes the distance.
     */
    @Override
    public void tick() {
        LivingEntity target = f_25540_.getTarget();
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        m_6739_(target, f_25540_.distanceToSqr(target));
    }

    protected void m_6739_(LivingEntity target, double distSqr) { // checkAndPerformAttack
        if (distSqr <= m_6639_(target) && ticksUntilNextAttack <= 0) {
            ticksUntilNextAttack = 20;
            f_25540_.swing();
            f_25540_.m_7327_(target);
        }
    }

    protected double m_6639_(LivingEntity target) { // getAttackReachSqr
        double w = f_25540_.m_20205_() * 2;
        return w * w + target.m_20205_();
    }
}
