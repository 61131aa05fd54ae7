// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.entity.ai.goal;

// Goals the stand-in does not run keep canUse false.
public abstract class Goal {
    public boolean m_8036_() { return false; } // canUse

    public void tick() {}
}
