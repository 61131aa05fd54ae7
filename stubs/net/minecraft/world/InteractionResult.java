// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS;

    public static InteractionResult m_19078_(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; } // sidedSuccess
}
