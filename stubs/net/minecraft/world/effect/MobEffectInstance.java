// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private final int amplifier;
    private int duration;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier);
    }

    public MobEffect getEffect() { return effect; }

    public int m_19564_() { return amplifier; } // getAmplifier

    public int m_19557_() { return duration; } // getDuration

    // Counts down one tick; false once the effect has run out.
    public boolean tick() { return --duration > 0; }
}
