// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends LevelAccessor {
    ServerLevel m_6018_(); // getLevel
}
