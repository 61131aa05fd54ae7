// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.level.chunk;

public abstract class ChunkGenerator {
}
