// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraftforge.common.extensions;

import net.minecraft.nbt.CompoundTag;

public interface IForgeEntity {
    CompoundTag getPersistentData();
}
