// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.level.block;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import com.google.common.collect.ImmutableMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.extensions.IForgeBlock;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike, IForgeBlock {
    /**
     * Tags are a plain set filled in code, unlike Minecraft, which loads them from data packs.
     */
    public final Set<TagKey<Block>> tags = new HashSet<>();
    protected final StateDefinition<Block, BlockState> f_49792_; // stateDefinition
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        f_49792_ = builder.create(BlockState::new);
        m_49959_(f_49792_.m_61090_());
    }

    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) { // box
        return new VoxelShape(List.of(new AABB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { // createBlockStateDefinition
    }

    protected final void m_49959_(BlockState state) { defaultState = state; } // registerDefaultState

    public final BlockState m_49966_() { return defaultState; } // defaultBlockState

    protected ImmutableMap<BlockState, VoxelShape> m_152458_(Function<BlockState, VoxelShape> shape) { // getShapeForEachState
        return f_49792_.getPossibleStates().stream().collect(ImmutableMap.toImmutableMap(Function.identity(), shape));
    }

    public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); } // getStateForPlacement

    /**
     * Finds the item registered under the block's own id, else air; Minecraft maps each block to
     * the block item made for it.
     */
    public Item m_5456_() { // asItem
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
        Item item = id == null ? null : ForgeRegistries.ITEMS.getValue(id);
        return item != null ? item : Items.f_41852_;
    }

    public String toString() { return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}"; }
}
