// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;

/**
 * players() builds a new unmodifiable list of live ServerPlayer entities per call, unlike
 * Minecraft, which returns the level's own player list.
 */
public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final ResourceKey<Level> dimension;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(false);
        this.server = server;
        this.dimension = dimension;
    }

    public ResourceKey<Level> dimension() { return dimension; }

    public List<ServerPlayer> players() {
        return getEntities().stream().filter(e -> e instanceof ServerPlayer && !e.isRemoved()).map(ServerPlayer.class::cast).toList();
    }

    public MinecraftServer m_7654_() { return server; } // getServer

    public ServerLevel m_6018_() { return this; } // getLevel

    public DimensionDataStorage m_8895_() { return dataStorage; } // getDataStorage

    public StructureTemplateManager m_215082_() { return server.getStructureManager(); } // getStructureManager
}
