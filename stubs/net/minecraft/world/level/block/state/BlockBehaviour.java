// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.block(); } // getShape

    public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { // getCollisionShape
        return properties.hasCollision ? m_5940_(state, level, pos, context) : Shapes.m_83040_();
    }

    /**
     * Fluids are ignored here, while Minecraft never lets skylight through a block holding fluid.
     */
    public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) { // propagatesSkylightDown
        return !m_5940_(state, level, pos, null).isFullBlock();
    }

    /**
     * Full-shape blocks give 15 and others 0; Minecraft gives 15 only to solid-render blocks and 1
     * to other blocks that stop skylight.
     */
    public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) { return m_7420_(state, level, pos) ? 0 : 15; } // getLightBlock

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; } // canSurvive

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { // updateShape
        return state;
    }

    public static class Properties {
        public MapColor mapColor;
        public SoundType soundType = SoundType.STONE;
        public float destroyTime, explosionResistance;
        public boolean hasCollision = true, canOcclude = true, requiresCorrectToolForDrops;
        public StatePredicate isRedstoneConductor;
        public OffsetType offsetType = OffsetType.NONE;
        public PushReaction pushReaction = PushReaction.NORMAL;
        public NoteBlockInstrument instrument = NoteBlockInstrument.HARP;

        public static Properties m_284310_() { return new Properties(); } // of

        public Properties m_284180_(MapColor mapColor) { // mapColor
            this.mapColor = mapColor;
            return this;
        }

        public Properties m_60918_(SoundType soundType) { // sound
            this.soundType = soundType;
            return this;
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) { // strength
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }

        public Properties m_60966_() { return m_60913_(0, 0); } // instabreak

        public Properties m_60910_() { // noCollission
            hasCollision = false;
            canOcclude = false;
            return this;
        }

        public Properties m_60955_() { // noOcclusion
            canOcclude = false;
            return this;
        }

        public Properties m_60999_() { // requiresCorrectToolForDrops
            requiresCorrectToolForDrops = true;
            return this;
        }

        public Properties m_60924_(StatePredicate predicate) { // isRedstoneConductor
            isRedstoneConductor = predicate;
            return this;
        }

        public Properties m_222979_(OffsetType offsetType) { // offsetType
            this.offsetType = offsetType;
            return this;
        }

        public Properties m_278166_(PushReaction pushReaction) { // pushReaction
            this.pushReaction = pushReaction;
            return this;
        }

        public Properties m_280658_(NoteBlockInstrument instrument) { // instrument
            this.instrument = instrument;
            return this;
        }
    }

    /**
     * No XYZ type here, so offsets never move a block vertically as Minecraft's XYZ type does.
     */
    public enum OffsetType { NONE, XZ }

    @FunctionalInterface
    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values, Map<Map<Property<?>, Comparable<?>>, BlockState> states) {
            super(owner, values, states);
        }

        public Block getBlock() { return owner; }

        public boolean m_60713_(Block block) { return owner == block; } // is

        public boolean m_204336_(TagKey<Block> tag) { return owner.tags.contains(tag); } // is

        /**
         * The face is ignored: a full-cube collision shape counts as sturdy on every side, unlike
         * Minecraft, which tests the support shape of the given face.
         */
        public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) { // isFaceSturdy
            return owner.m_5909_((BlockState) this, level, pos, null).isFullBlock();
        }

        public boolean m_60710_(LevelReader level, BlockPos pos) { return owner.m_7898_((BlockState) this, level, pos); } // canSurvive

        public Vec3 m_60824_(BlockGetter level, BlockPos pos) { // getOffset
            if (owner.properties.offsetType == OffsetType.NONE) return Vec3.ZERO;
            long seed = (long) (pos.getX() * 3129871) ^ (long) pos.getZ() * 116129781L;
            seed = seed * seed * 42317861L + seed * 11L >> 16;
            return new Vec3(((seed & 15L) / 15.0F - 0.5D) * 0.5D, 0, ((seed >> 8 & 15L) / 15.0F - 0.5D) * 0.5D);
        }
    }
}
