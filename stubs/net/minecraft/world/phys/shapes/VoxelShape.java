// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

/**
 * Minecraft's VoxelShape is abstract; this stub just holds boxes.
 */
public class VoxelShape {
    private final List<AABB> boxes;

    public VoxelShape(List<AABB> boxes) { this.boxes = boxes; }

    public List<AABB> toAabbs() { return boxes; }

    public VoxelShape m_83216_(double dx, double dy, double dz) { // move
        return new VoxelShape(boxes.stream().map(box -> box.move(dx, dy, dz)).toList());
    }

    public boolean isFullBlock() {
        return boxes.stream().anyMatch(b -> b.minX <= 0 && b.minY <= 0 && b.minZ <= 0 && b.maxX >= 1 && b.maxY >= 1 && b.maxZ >= 1);
    }
}
