// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123750_ = new SimpleParticleType(); // HEART
}
