// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType f_56736_ = new SoundType("wood"); // WOOD
    public static final SoundType f_56739_ = new SoundType("gravel"); // GRAVEL
    public static final SoundType f_56740_ = new SoundType("grass"); // GRASS
    public static final SoundType f_56745_ = new SoundType("wool"); // WOOL
    public static final SoundType f_56750_ = new SoundType("slime_block"); // SLIME_BLOCK
    public static final SoundType f_56752_ = new SoundType("wet_grass"); // WET_GRASS
    public static final SoundType f_56754_ = new SoundType("bamboo"); // BAMBOO
    public final String name;

    public SoundType(String name) { this.name = name; }
}
