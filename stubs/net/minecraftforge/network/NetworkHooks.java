// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
    // No networking in the stand-in: there is no packet.
    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        return null;
    }
}
