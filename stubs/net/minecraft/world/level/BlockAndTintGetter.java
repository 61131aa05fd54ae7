// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface BlockAndTintGetter extends BlockGetter {
    int m_45524_(BlockPos pos, int skyDarken); // getRawBrightness
}
