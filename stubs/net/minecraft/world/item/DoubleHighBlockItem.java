// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class DoubleHighBlockItem extends BlockItem {
    public DoubleHighBlockItem(Block block, Properties properties) {
        super(block, properties);
    }
}
