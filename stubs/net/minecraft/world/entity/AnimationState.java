// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.entity;

public class AnimationState {
    private boolean started;

    public void m_246184_(boolean condition, int tickCount) { started = condition; } // animateWhen

    public boolean isStarted() { return started; }
}
