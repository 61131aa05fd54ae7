/*
 * Draws an oxygen gauge in the HUD's right column for a survival-mode local player who wears a
 * configured gas mask. render checks the player, the helmet, the game mode and the oxygen
 * attribute in turn, and returns early if any of them fails. It then draws a frame and one segment
 * per whole point of oxygen, with segmentCount clamping the count. It adds 13 to gui.rightHeight
 * so that overlays drawn after it stack above it.
 */
package net.pellatec.wastelands.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.pellatec.wastelands.WastelandsConfig;
import net.pellatec.wastelands.init.WastelandsModAttributes;

public class GasTankOverlay implements IGuiOverlay {
    private static final ResourceLocation FRAME =
            ResourceLocation.parse("wastelands:textures/screens/gastank_overlay.png");
    private static final ResourceLocation SEGMENT =
            ResourceLocation.parse("wastelands:textures/screens/gas_tank_gui.png");

    @Override
    public void render(ForgeGui gui, GuiGraphics graphics, float partialTick, int width, int height) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player == null) {
            return;
        }

        if (!WastelandsConfig.isGasMask(player.m_6844_(EquipmentSlot.HEAD).m_41720_())) {
            return;
        }

        // gameType returns null when the player has no player-list entry, and null also fails this
        // check, so nothing is drawn.
        if (gameType(player) != GameType.SURVIVAL) {
            return;
        }

        AttributeInstance oxygen = player.m_21051_(WastelandsModAttributes.OXYGEN.get());
        if (oxygen == null) {
            return;
        }

        int segments = segmentCount(oxygen.m_22115_());
        // The gauge's right edge is 91 pixels right of the screen centre, so a width of 320 gives
        // 251 and the 73-wide frame spans x 178 to 251.
        int right = width / 2 + 91;
        int top = height - gui.rightHeight - 3;

        RenderSystem.enableBlend();

        graphics.m_280163_(FRAME, right - 73, top, 0.0F, 0.0F, 73, 13, 73, 13);

        // Segments fill the frame from its right edge leftwards
        for (int i = 1; i <= segments; i++) {
            // Each segment is 5 pixels wide on a 6-pixel step with a one-pixel gap: i=1 covers x
            // 245 to 249 and i=2 covers 239 to 243 when right is 251.
            graphics.m_280163_(SEGMENT, right - i * 6, top + 1, 0.0F, 0.0F, 5, 11, 5, 11);
        }

        gui.rightHeight += 13;
    }

    /**
     * Only whole points count: 3.7 gives 3 segments, zero or negative gives 0, and anything above
     * OXYGEN_CAP gives the cap.
     */
    static int segmentCount(double oxygen) {
        if (oxygen <= 0.0) {
            return 0;
        }

        return Math.min(WastelandsConfig.OXYGEN_CAP, (int) oxygen);
    }

    private static GameType gameType(Player player) {
        PlayerInfo info = Minecraft.m_91087_().m_91403_().m_104949_(player.m_36316_().getId());
        return info != null ? info.m_105325_() : null;
    }
}
