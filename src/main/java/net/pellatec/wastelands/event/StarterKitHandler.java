/*
 * Gives each survival player a one-time starter kit on login. The first time any such player logs
 * in to a world, it also places a starter structure near them. A per-player flag in the player's
 * persistent data marks the kit as granted, and a world-wide flag in WorldState marks the
 * structure as placed, so the two are tracked separately. The Clone handler copies the per-player
 * data onto the replacement player entity so the flag carries over.
 */
package net.pellatec.wastelands.event;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.pellatec.wastelands.WastelandsConfig;
import net.pellatec.wastelands.init.WastelandsModItems;
import net.pellatec.wastelands.world.WorldState;

@Mod.EventBusSubscriber(modid = "wastelands")
public class StarterKitHandler {

    private static final String DATA_TAG = "wastelands";
    private static final String STARTER_GRANTED = "starter_granted";

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        // Players not in survival leave before the flag is written, so they still get the kit on a
        // later login in survival.
        if (player.f_8941_.m_9290_() != GameType.SURVIVAL) {
            return;
        }

        CompoundTag persistent = player.getPersistentData();
        CompoundTag modData = persistent.m_128469_(DATA_TAG);
        // Once this flag is true the whole method does nothing for that player, including the
        // structure check below.
        if (modData.m_128471_(STARTER_GRANTED)) {
            return;
        }

        if (WastelandsConfig.STARTER_GASMASK.get()) {
            // Place the gasmask directly into the player's helmet slot; a helmet already worn goes to
            // the inventory (or drops when it is full).
            ItemStack worn = player.m_6844_(EquipmentSlot.HEAD);
            player.m_8061_(EquipmentSlot.HEAD,
                   new ItemStack(WastelandsModItems.GASMASKARMOR_HELMET.get()));
            ItemHandlerHelper.giveItemToPlayer(player, worn);
        }

        ServerLevel level = player.m_284548_();
        WorldState worldState = WorldState.get(level);

        // setStrongholdPlaced(true) runs even when placeStronghold returned early because the
        // template was missing, so placement is tried at most once per world.
        if (!worldState.isStrongholdPlaced()) {
            placeStronghold(level, player.m_20183_());
            worldState.setStrongholdPlaced(true);
        }

        modData.m_128379_(STARTER_GRANTED, true);
        // Putting modData back under DATA_TAG is what stores the flag when the compound read above
        // was not yet present in the persistent data.
        persistent.m_128365_(DATA_TAG, modData);
    }

    @SubscribeEvent
    public static void playerClone(PlayerEvent.Clone event) {
        // Without this copy the new player entity would start without the flag and could be
        // granted the kit again at its next login.
        CompoundTag oldData = event.getOriginal().getPersistentData().m_128469_(DATA_TAG);
        if (!oldData.m_128456_()) {
            event.getEntity().getPersistentData().m_128365_(DATA_TAG, oldData.m_6426_());
        }
    }

    private static void placeStronghold(ServerLevel level, BlockPos spawnPos) {
        StructureTemplate template = level.m_215082_()
                .m_230359_(ResourceLocation.fromNamespaceAndPath("wastelands", "starter_stronghold"));

        // A missing template skips placement silently and leaves the world unchanged.
        if (template == null) {
            return;
        }

        // Example: a player standing at block (100, 64, 200) gets the template's origin at (95,
        // 63, 193).
        BlockPos placePos = spawnPos.m_7918_(-5, -1, -7);
        StructurePlaceSettings settings = new StructurePlaceSettings()
                .m_74379_(Rotation.NONE)
                .m_74377_(Mirror.NONE)
                .m_74392_(false);

        template.m_230328_(level, placePos, placePos, settings, level.m_213780_(), 3);
    }
}
