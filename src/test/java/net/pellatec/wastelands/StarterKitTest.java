/*
 * Tests the starter kit given on login. A survival player's first login puts the gas mask on the
 * head, and the world's first such login also places the starter_stronghold template beside the
 * player. withTemplate registers a one-block stone template under that name, so the placement
 * shows as stone at CORNER. The tests check the per-player and per-world grant flags across
 * relogs, respawn, a restart from saved data, and non-survival modes.
 */
package net.pellatec.wastelands;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.pellatec.wastelands.init.WastelandsModItems;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

class StarterKitTest {
    /** Login of a player at (0.5, 64, 0.5) places the template corner here. */
    static final BlockPos CORNER = new BlockPos(-5, 63, -7);

    /**
     * Must be applied before the first survival login, since that login places the structure and
     * the stone checks at CORNER depend on it.
     */
    static MinecraftServer withTemplate(MinecraftServer s) {
        s.m_129783_().m_215082_().put(ResourceLocation.fromNamespaceAndPath("wastelands", "starter_stronghold"),
                new StructureTemplate(Map.of(new BlockPos(0, 0, 0), Blocks.STONE.m_49966_())));
        return s;
    }

    static boolean masked(ServerPlayer p) {
        return p.m_6844_(EquipmentSlot.HEAD).m_41720_() == WastelandsModItems.GASMASKARMOR_HELMET.get();
    }

    static boolean stone(MinecraftServer s, BlockPos pos) { return s.m_129783_().m_8055_(pos).m_60713_(Blocks.STONE); }

    /**
     * Posts a login event straight to the Forge bus for an existing player, so the kit logic runs
     * again on the same player object.
     */
    static void relog(ServerPlayer p) { MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p)); }

    @Test // mask and stronghold at +(-5,-1,-7) once per world; the world flag survives a restart
    void firstSurvivalLoginGetsMaskAndTheWorldsOnlyStronghold() {
        MinecraftServer s = withTemplate(Host.server());
        assertFalse(stone(s, CORNER));
        assertTrue(masked(Host.login(s, GameType.SURVIVAL)));
        assertTrue(stone(s, CORNER));
        // A second player still gets a mask. The spot (15, 69, 13), which is CORNER's offset (-5,
        // -1, -7) from this login position, stays without stone.
        assertTrue(masked(s.login("Second", GameType.SURVIVAL, 20.5, 70, 20.5)));
        assertFalse(stone(s, new BlockPos(15, 69, 13)), "one stronghold per world");

        Map<String, CompoundTag> saved = s.saveData();
        MinecraftServer restarted = withTemplate(new MinecraftServer(Host.GAME_DIR, saved));
        restarted.start();
        assertTrue(masked(Host.login(restarted, GameType.SURVIVAL)));
        assertFalse(stone(restarted, CORNER), "world flag persisted in the overworld's saved data");
    }

    @Test // once-only per player: the grant flag blocks a second login's kit and follows respawn
    void noSecondKitOnRelogOrAfterRespawn() {
        MinecraftServer s = Host.server();
        ServerPlayer p = Host.login(s, GameType.SURVIVAL);
        // The head slot is emptied so that masked() can only turn true if a second kit arrives.
        p.m_8061_(EquipmentSlot.HEAD, ItemStack.EMPTY);
        relog(p);
        assertFalse(masked(p));
        ServerPlayer respawned = s.respawn(p);
        relog(respawned);
        assertFalse(masked(respawned));
    }

    @ParameterizedTest // survival-only: other modes get nothing and are not flagged; a worn helmet is kept
    @EnumSource(value = GameType.class, names = {"CREATIVE", "ADVENTURE", "SPECTATOR"})
    void nonSurvivalLoginGetsNothingYet(GameType mode) {
        MinecraftServer s = withTemplate(Host.server());
        ServerPlayer p = Host.login(s, mode);
        assertFalse(masked(p));
        assertFalse(stone(s, CORNER));
        ItemStack helmet = new ItemStack(WastelandsModItems.HAZMATSUIT_HELMET.get());
        p.m_8061_(EquipmentSlot.HEAD, helmet);
        // Switching to survival and posting a login grants the kit that the earlier login
        // withheld, and the worn hazmat helmet moves to the inventory.
        p.f_8941_.changeGameModeForPlayer(GameType.SURVIVAL);
        relog(p);
        assertTrue(masked(p));
        assertTrue(p.inventory.contains(helmet), "the helmet worn before goes to the inventory");
        assertTrue(stone(s, CORNER));
    }

    @Test // giveGasMask = false: no mask, the stronghold still comes
    void maskOnlyIfEnabled() throws Exception {
        Host.withConfig(Map.of("starterKit.giveGasMask", false), () -> {
            MinecraftServer s = withTemplate(Host.server());
            assertTrue(Host.login(s, GameType.SURVIVAL).m_6844_(EquipmentSlot.HEAD).isEmpty());
            assertTrue(stone(s, CORNER));
        });
    }
}
