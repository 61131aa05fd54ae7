// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode f_8941_; // gameMode

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, profile);
        f_8941_ = new ServerPlayerGameMode(this);
    }

    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); } // serverLevel

    /**
     * Sets a single ability flag, while Minecraft updates every ability for the new game mode.
     */
    public void onGameModeChanged(GameType mode) { m_150110_().f_35937_ = mode == GameType.CREATIVE; }
}
