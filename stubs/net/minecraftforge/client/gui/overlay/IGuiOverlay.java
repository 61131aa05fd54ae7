// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.gui.GuiGraphics;

@FunctionalInterface
public interface IGuiOverlay {
    void render(ForgeGui gui, GuiGraphics graphics, float partialTick, int screenWidth, int screenHeight);
}
