// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.level.GameType;

public class PlayerInfo {
    public final GameProfile profile;
    public GameType gameMode;

    public PlayerInfo(GameProfile profile, GameType gameMode) {
        this.profile = profile;
        this.gameMode = gameMode;
    }

    public GameType m_105325_() { // getGameMode
        return gameMode;
    }
}
