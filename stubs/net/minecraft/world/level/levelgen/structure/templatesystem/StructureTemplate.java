// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplate {
    public final Map<BlockPos, BlockState> blocks;

    public StructureTemplate(Map<BlockPos, BlockState> blocks) { this.blocks = blocks; }

    public boolean m_230328_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) { // placeInWorld
        // Ignores pivot, settings and random, so blocks land unrotated and unmirrored, unlike
        // Minecraft.
        blocks.forEach((offset, state) -> level.m_7731_(pos.m_7918_(offset.getX(), offset.getY(), offset.getZ()), state, flags));
        return !blocks.isEmpty();
    }
}
