// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(Level level, BlockPos pos) {
        super(level, pos);
    }
}
