// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.level.block;

public class DoublePlantBlock extends BushBlock {
    public DoublePlantBlock(Properties properties) { super(properties); }
}
