// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockAndTintGetter {
    boolean m_5776_(); // isClientSide

    boolean m_46861_(BlockPos pos); // canSeeSkyFromBelowWater
}
