/*
 * A two-block-tall plant whose valid ground comes from a predicate the caller supplies, so each
 * instance can grow on different blocks. It reports fixed fire values and the Forge PLAINS plant
 * type.
 */
package net.pellatec.wastelands.block;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.common.PlantType;

public class WastelandsDoublePlantBlock extends DoublePlantBlock {
	/**
	 * Tested against the state below in m_6266_; the parent's own ground rule is never consulted.
	 */
	private final Predicate<BlockState> ground;

	public WastelandsDoublePlantBlock(Predicate<BlockState> ground) {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60918_(SoundType.f_56740_)
				.m_60966_().m_60910_().m_222979_(BlockBehaviour.OffsetType.XZ).m_278166_(PushReaction.DESTROY));
		this.ground = ground;
	}

	@Override
	public boolean m_6266_(BlockState groundState, BlockGetter worldIn, BlockPos pos) {
		return ground.test(groundState);
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		// Flammability 100 and spread speed 60 are the same for every state, position and face.
		return 100;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 60;
	}

	@Override
	public PlantType getPlantType(BlockGetter world, BlockPos pos) {
		return PlantType.PLAINS;
	}
}
