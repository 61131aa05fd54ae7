// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FlowerBlock extends BushBlock {
    private static final VoxelShape SHAPE = m_49796_(5, 0, 5, 11, 10, 11);
    public final Supplier<MobEffect> effect;
    public final int effectDuration;

    public FlowerBlock(Supplier<MobEffect> effect, int effectDuration, Properties properties) {
        super(properties);
        this.effect = effect;
        this.effectDuration = effectDuration;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { // getShape
        Vec3 offset = state.m_60824_(level, pos);
        return SHAPE.m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
    }
}
