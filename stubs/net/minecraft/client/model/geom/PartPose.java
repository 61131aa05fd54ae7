// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.client.model.geom;

public record PartPose(float x, float y, float z) {
    public static PartPose m_171419_(float x, float y, float z) { // offset
        return new PartPose(x, y, z);
    }
}
