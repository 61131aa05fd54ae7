// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.nbt;

public interface Tag {
    Tag m_6426_(); // copy
}
