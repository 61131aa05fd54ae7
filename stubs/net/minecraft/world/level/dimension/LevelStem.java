// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.level.dimension;

import net.minecraft.core.Holder;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class LevelStem {
    private final Holder<DimensionType> type;
    private final ChunkGenerator generator;

    public LevelStem(Holder<DimensionType> type, ChunkGenerator generator) {
        this.type = type;
        this.generator = generator;
    }

    public Holder<DimensionType> m_63986_() { return type; } // type

    public ChunkGenerator m_63990_() { return generator; } // generator
}
