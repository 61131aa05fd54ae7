// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;

// Pairs this in-love animal with another in-love one of its type within 8 blocks and adds their offspring.
public class BreedGoal extends Goal {
    private final Animal animal;
    private Animal partner;

    public BreedGoal(Animal animal, double speed) {
        this.animal = animal;
    }

    @Override
    public boolean m_8036_() { // canUse
        partner = null;
        if (!animal.isInLove()) return false;
        for (Entity e : animal.m_9236_().getEntities()) {
            if (e != animal && e.m_6095_() == animal.m_6095_() && e instanceof Animal a && a.isInLove() && animal.distanceToSqr(a) < 64) {
                partner = a;
                return true;
            }
        }
        return false;
    }

    /**
     * Offspring appear on the first tick, with no walking to the partner; vanilla waits 60 ticks
     * within 3 blocks and also drops experience.
     */
    @Override
    public void tick() {
        if (!(animal.m_9236_() instanceof ServerLevel level)) return;
        AgeableMob baby = animal.m_142606_(level, partner);
        for (Animal parent : new Animal[] {animal, partner}) {
            parent.setAge(6000);
            parent.resetLove();
        }
        if (baby == null) return;
        baby.m_6863_(true);
        baby.m_7678_(animal.m_20185_(), animal.m_20186_(), animal.m_20189_(), 0, 0);
        level.m_7967_(baby);
    }
}
