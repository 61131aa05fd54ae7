// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
    private final ServerPlayer player;
    private GameType gameMode = GameType.SURVIVAL;

    public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }

    /**
     * Applies even an unchanged mode, which Minecraft skips.
     */
    public void changeGameModeForPlayer(GameType gameMode) {
        this.gameMode = gameMode;
        player.onGameModeChanged(gameMode);
    }

    public GameType m_9290_() { return gameMode; } // getGameModeForPlayer
}
