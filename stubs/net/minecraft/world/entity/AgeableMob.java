// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob partner); // getBreedOffspring

    public int getAge() { return age; }

    public void setAge(int age) { this.age = age; }

    @Override
    public boolean m_6162_() { return age < 0; } // isBaby

    public void m_6863_(boolean baby) { age = baby ? -24000 : 0; } // setBaby

    @Override
    public void m_8107_() { // aiStep
        super.m_8107_();
        if (m_6084_() && age != 0) age += age < 0 ? 1 : -1;
    }

    @Override
    public void m_7380_(CompoundTag tag) { // addAdditionalSaveData
        super.m_7380_(tag);
        // Writes only Age, while Minecraft also saves ForcedAge.
        tag.m_128405_("Age", age);
    }

    @Override
    public void m_7378_(CompoundTag tag) { // readAdditionalSaveData
        super.m_7378_(tag);
        age = tag.m_128451_("Age");
    }
}
