// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ClientPacketListener {
    public final Map<UUID, PlayerInfo> players = new HashMap<>();

    public PlayerInfo m_104949_(UUID id) { // getPlayerInfo
        return players.get(id);
    }
}
