// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.entity;

public class MobType {
    public static final MobType f_21640_ = new MobType(); // UNDEFINED
    public static final MobType f_21642_ = new MobType(); // ARTHROPOD
}
