// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() {}; // INT
    public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() {}; // BOOLEAN
}
