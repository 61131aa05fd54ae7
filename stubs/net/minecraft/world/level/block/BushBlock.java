// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.IPlantable;

public class BushBlock extends Block implements IPlantable {
    public BushBlock(Properties properties) { super(properties); }

    /**
     * Only dirt and grass block here; Minecraft accepts the whole dirt tag and farmland.
     */
    protected boolean m_6266_(BlockState ground, BlockGetter level, BlockPos pos) { // mayPlaceOn
        return ground.m_60713_(Blocks.DIRT) || ground.m_60713_(Blocks.GRASS_BLOCK);
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { // canSurvive
        BlockPos below = pos.m_7495_();
        return m_6266_(level.m_8055_(below), level, below);
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { // updateShape
        return state.m_60710_(level, pos) ? state : Blocks.f_50016_.m_49966_();
    }
}
