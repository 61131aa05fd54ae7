/*
 * A stackable column block that picks one of four segment values from whether the same block sits
 * directly above and below it. The value is chosen at placement from those neighbors and
 * recomputed in m_7417_ when a vertical neighbor changes; segment holds the rule for both paths.
 * Each state maps to a prebuilt voxel shape. m_7898_ accepts the block only when something below
 * supports it, and m_7417_ turns it into the default state of Blocks.f_50016_ when that check
 * fails.
 */
package net.pellatec.wastelands.block;

import com.google.common.collect.ImmutableMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FungerthBlock extends Block {
	/**
	 * Holds the 0 to 3 result of segment.
	 */
	public static final IntegerProperty FUNGERTH_TYPE = IntegerProperty.m_61631_("fungerth_type", 0, 3);
	private final ImmutableMap<BlockState, VoxelShape> shapes = makeShapes();

	public FungerthBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56754_).m_60913_(1f, 10f).m_60955_()
				.m_60924_((bs, br, bp) -> false).m_280658_(NoteBlockInstrument.BIT));
		m_49959_(this.f_49792_.m_61090_().m_61124_(FUNGERTH_TYPE, 0));
	}

	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		// Types 1 and 2 get their own boxes: 4 units wide at full height, and 6 wide by 9 high.
		// Types 0 and 3 share the 2-wide, full-height box.
		return m_152458_(state -> {
			if (state.m_61143_(FUNGERTH_TYPE) == 1)
				return m_49796_(6, 0, 6, 10, 16, 10);

			if (state.m_61143_(FUNGERTH_TYPE) == 2)
				return m_49796_(5, 0, 5, 11, 9, 11);

			return m_49796_(7, 0, 7, 9, 16, 9);
		});
	}

	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Every state has an entry, since makeShapes gives a box for each FUNGERTH_TYPE value.
		return shapes.get(state);
	}

	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Unlike m_5940_, this is the same for every state.
		return Shapes.m_83040_();
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// Without this registration, setting FUNGERTH_TYPE on a state of this block would be
		// rejected.
		builder.m_61104_(FUNGERTH_TYPE);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		BlockGetter level = context.m_43725_();
		BlockPos pos = context.m_8083_();
		// Both vertical neighbors of the placement spot decide the initial segment.
		BlockState belowState = level.m_8055_(pos.m_7495_());
		BlockState aboveState = level.m_8055_(pos.m_7494_());
		return this.m_49966_().m_61124_(FUNGERTH_TYPE, segment(belowState, aboveState));
	}

	@Override
	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		BlockState belowState = level.m_8055_(pos.m_7495_());
		// Supported when the block below is another fungerth, or when m_60783_ holds for the
		// upward face of the block below. Anything else fails.
		return belowState.m_60713_(this) || belowState.m_60783_(level, pos.m_7495_(), Direction.UP);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState adjacent, LevelAccessor level, BlockPos pos, BlockPos adjacentPos) {
		// Checked first, so an unsupported block is replaced before any segment update happens.
		if (!state.m_60710_(level, pos)) {
			return Blocks.f_50016_.m_49966_();
		}

		// Only vertical neighbors affect the segment; a horizontal change returns the state
		// unchanged.
		if (direction.m_122434_().equals(Direction.Axis.Y)) {
			BlockState belowState;
			BlockState aboveState;

			// The changed neighbor's new state arrives as adjacent and is used directly for its
			// side, while the other side is read from the level.
			if (direction == Direction.DOWN) {
				belowState = adjacent;
			} else {
				belowState = level.m_8055_(pos.m_7495_());
			}

			if (direction == Direction.UP) {
				aboveState = adjacent;
			} else {
				aboveState = level.m_8055_(pos.m_7494_());
			}

			return state.m_61124_(FUNGERTH_TYPE, segment(belowState, aboveState));
		} else {
			return state;
		}
	}

	/**
	 * The result is 0 with fungerth on both sides, 1 with fungerth only above, 2 with fungerth
	 * only below, and 3 when alone.
	 */
	private int segment(BlockState belowState, BlockState aboveState) {
		// In a three-high column, the bottom block sees fungerth only above and gets 1, the middle
		// gets 0, and the top sees it only below and gets 2.
		boolean belowMatches = belowState.m_60713_(this);
		boolean aboveMatches = aboveState.m_60713_(this);

		if (belowMatches && aboveMatches) {
			return 0;
		}
		if (aboveMatches) {
			return 1;
		}
		if (belowMatches) {
			return 2;
		}
		return 3;
	}
}
