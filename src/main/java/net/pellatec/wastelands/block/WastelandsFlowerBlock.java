/*
 * A flower whose ground rule and shape are optional constructor arguments; a null predicate or a
 * null shape falls back to FlowerBlock's behavior. The effect supplier goes to FlowerBlock along
 * with the fixed value 100. Flammability and fire spread are constants.
 */
package net.pellatec.wastelands.block;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WastelandsFlowerBlock extends FlowerBlock {
	/**
	 * A full-width layer half a unit high, public so callers can pass it in as shape.
	 */
	public static final VoxelShape PIMPLES_SHAPE = m_49796_(0f, 0f, 0f, 16f, 0.5f, 16f);
	private final Predicate<BlockState> ground;
	private final VoxelShape shape;

	public WastelandsFlowerBlock(Supplier<MobEffect> effect, BlockBehaviour.Properties props, Predicate<BlockState> ground, VoxelShape shape) {
		super(effect, 100, props);
		this.ground = ground;
		this.shape = shape;
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		if (shape == null) {
			return super.m_5940_(state, world, pos, context);
		}
		// The base shape is shifted by the offset m_60824_ gives for this position, so one shape
		// serves every placement.
		Vec3 offset = state.m_60824_(world, pos);
		return shape.m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
	}

	@Override
	public boolean m_6266_(BlockState groundState, BlockGetter worldIn, BlockPos pos) {
		// A null ground keeps FlowerBlock's own rule.
		return ground == null ? super.m_6266_(groundState, worldIn, pos) : ground.test(groundState);
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 100;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 60;
	}
}
