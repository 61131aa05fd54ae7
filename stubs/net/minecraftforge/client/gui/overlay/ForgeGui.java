// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraftforge.client.gui.overlay;

public class ForgeGui {
    public int rightHeight = 39;
}
