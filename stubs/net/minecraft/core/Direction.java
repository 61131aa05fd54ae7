// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0, Axis.Y), UP(0, 1, 0, Axis.Y), NORTH(0, 0, -1, Axis.Z), SOUTH(0, 0, 1, Axis.Z),
    WEST(-1, 0, 0, Axis.X), EAST(1, 0, 0, Axis.X);

    public final int stepX, stepY, stepZ;
    private final Axis axis;

    Direction(int stepX, int stepY, int stepZ, Axis axis) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
        this.axis = axis;
    }

    public Axis m_122434_() { return axis; } // getAxis

    public Direction getOpposite() { return values()[ordinal() ^ 1]; }

    public enum Axis { X, Y, Z }
}
