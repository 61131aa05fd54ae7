// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

// Targets the nearest live entity of the class within follow range (creative players excepted).
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private LivingEntity found;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
        this.mob = mob;
        this.targetType = targetType;
    }

    /**
     * Searches on every tick and ignores mustSee and mustReach; vanilla searches only on a random
     * one-in-ten chance per tick and can require line of sight.
     */
    @Override
    public boolean m_8036_() { // canUse
        AttributeInstance range = mob.m_21051_(Attributes.f_22277_);
        double best = range == null ? 256 : range.m_22115_() * range.m_22115_();
        found = null;
        for (Entity e : mob.m_9236_().getEntities()) {
            if (e != mob && targetType.isInstance(e) && e.m_6084_() && !(e instanceof Player p && p.m_150110_().f_35937_)
                    && mob.distanceToSqr(e) <= best) {
                best = mob.distanceToSqr(e);
                found = (LivingEntity) e;
            }
        }
        return found != null;
    }

    @Override
    public void tick() { mob.setTarget(found); }
}
