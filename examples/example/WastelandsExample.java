/*
 * Runs a headless session end to end. It loads the mod for the client side into a new temporary
 * directory, starts a server, lays a 3 by 3 grass pad at y 63 around the origin and sets the day
 * time to 6000. A survival player then logs in on that pad. The server ticks 400 times, with the
 * head slot emptied just before tick 101, and a status line prints every 50 ticks. Last, a client
 * player gets the mask and one HUD frame is drawn, and the blits it records are counted.
 */
package example;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.pellatec.wastelands.init.WastelandsModAttributes;
import net.pellatec.wastelands.init.WastelandsModItems;
import net.pellatec.wastelands.init.WastelandsModMobEffects;

// Plays the host for a few hundred ticks: a survival player at noon under open sky, first with the
// starter gas mask on, then without it.
public class WastelandsExample {
    public static void main(String[] args) throws Exception {
        Path gameDir = Files.createTempDirectory("wastelands");
        ModLoader.load(Dist.CLIENT, gameDir);
        MinecraftServer server = new MinecraftServer(gameDir);
        server.start();
        ServerLevel level = server.m_129783_();
        // x and z each run from -1 to 1, so nine grass blocks fill the square from (-1, 63, -1) to
        // (1, 63, 1).
        for (int x = -1; x <= 1; x++)
            for (int z = -1; z <= 1; z++)
                level.m_7731_(new BlockPos(x, 63, z), Blocks.GRASS_BLOCK.m_49966_(), 3);
        level.setDayTime(6000);

        // At 0.5, 64, 0.5 the player stands at the centre of the middle grass block, on its top
        // face.
        ServerPlayer player = server.login("Survivor", GameType.SURVIVAL, 0.5, 64, 0.5);
        System.out.println("login: head slot " + ForgeRegistries.ITEMS.getKey(player.m_6844_(EquipmentSlot.HEAD).m_41720_()));
        for (int tick = 1; tick <= 400; tick++) {
            // This is checked before server.tick, so ticks 1 to 100 run with the mask on and ticks
            // 101 to 400 without it. The message says tick 100 because that many ticks have
            // already passed.
            if (tick == 101) {
                player.m_8061_(EquipmentSlot.HEAD, ItemStack.EMPTY);
                System.out.println("tick 100: gas mask taken off");
            }
            server.tick();
            // Prints after ticks 50, 100 and so on up to 400, eight lines in all. The first two
            // are taken with the mask on and the other six without it.
            if (tick % 50 == 0) System.out.println("tick " + tick + ": " + status(player));
        }

        // One HUD frame on the client, the local player wearing the mask with a full tank.
        Player local = Minecraft.m_91087_().setPlayer("Survivor", GameType.SURVIVAL);
        local.m_8061_(EquipmentSlot.HEAD, new ItemStack(WastelandsModItems.GASMASKARMOR_HELMET.get()));
        GuiGraphics graphics = new GuiGraphics();
        Minecraft.m_91087_().renderOverlays(graphics, 427, 240);
        System.out.println("gas tank HUD: " + graphics.blits.size() + " blits (frame and one per oxygen point), "
                + status(local));
    }

    /**
     * Health prints as current over maximum with one decimal, and oxygen is rounded to a whole
     * number by %.0f.
     */
    private static String status(Player player) {
        MobEffectInstance radiation = player.m_21124_(WastelandsModMobEffects.RADIATION.get());
        // A missing radiation effect prints 0. Otherwise the value is m_19564_() plus one, so a 0
        // there prints as level 1.
        return String.format("health %.1f/%.1f, radiation level %d, oxygen %.0f", player.m_21223_(), player.m_21233_(),
                radiation == null ? 0 : radiation.m_19564_() + 1,
                player.m_21051_(WastelandsModAttributes.OXYGEN.get()).m_22115_());
    }
}
