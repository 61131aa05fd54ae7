// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.core;

/**
 * Unlike the game's BlockPos, which extends Vec3i and is subclassed by MutableBlockPos, this one
 * is final and extends nothing.
 */
public final class BlockPos {
    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static BlockPos m_274561_(double x, double y, double z) { // containing
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int getX() { return x; }

    public int getY() { return y; }

    public int getZ() { return z; }

    public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); } // offset

    public BlockPos m_7494_() { return m_7918_(0, 1, 0); } // above

    public BlockPos m_7495_() { return m_7918_(0, -1, 0); } // below

    public BlockPos relative(Direction direction) { return m_7918_(direction.stepX, direction.stepY, direction.stepZ); }

    public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }

    public int hashCode() { return (y + z * 31) * 31 + x; }

    public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
