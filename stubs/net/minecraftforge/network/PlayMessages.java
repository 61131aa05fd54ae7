// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraftforge.network;

public class PlayMessages {
    public static class SpawnEntity {
    }
}
