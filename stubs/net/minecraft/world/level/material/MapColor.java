// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor f_283915_ = new MapColor(7, 31744); // PLANT
    public final int id, col;

    private MapColor(int id, int col) {
        this.id = id;
        this.col = col;
    }
}
