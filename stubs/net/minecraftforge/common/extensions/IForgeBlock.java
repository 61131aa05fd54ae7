// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraftforge.common.extensions;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Both defaults always give 0 here, while Forge's defaults look up the vanilla fire block's burn
 * and spread odds for the state.
 */
public interface IForgeBlock {
    default int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 0;
    }

    default int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 0;
    }
}
