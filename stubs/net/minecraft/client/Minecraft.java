// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.client;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.GameType;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

// The client side of the host: the registries that the loader fills from the client events, one local player.
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Map<ModelLayerLocation, LayerDefinition> layerDefinitions = new HashMap<>();
    public final Map<EntityType<?>, EntityRendererProvider<?>> rendererProviders = new LinkedHashMap<>();
    public final Map<String, IGuiOverlay> overlays = new LinkedHashMap<>();
    public final ForgeGui gui = new ForgeGui();
    private final EntityModelSet models = new EntityModelSet(layerDefinitions);
    private final ClientPacketListener connection = new ClientPacketListener();
    public ClientLevel level;
    public LocalPlayer f_91074_; // player

    public static Minecraft m_91087_() { // getInstance
        return INSTANCE;
    }

    /**
     * Never null here, while Minecraft returns null when no player or connection exists.
     */
    public ClientPacketListener m_91403_() { // getConnection
        return connection;
    }

    public EntityModelSet m_167973_() { // getEntityModels
        return models;
    }

    /**
     * Has no counterpart in Minecraft: reuses or creates the level, registers the player's info,
     * then sets the local player.
     */
    public LocalPlayer setPlayer(String name, GameType mode) {
        if (level == null) level = new ClientLevel();
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name);
        connection.players.put(profile.getId(), new PlayerInfo(profile, mode));
        return f_91074_ = new LocalPlayer(level, profile);
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<T> createRenderer(EntityType<T> type) {
        return ((EntityRendererProvider<T>) rendererProviders.get(type)).create(new EntityRendererProvider.Context(models));
    }

    // One HUD frame: every registered overlay in order, right side stacking from Forge's starting height.
    public void renderOverlays(GuiGraphics graphics, int width, int height) {
        gui.rightHeight = 39;
        overlays.values().forEach(overlay -> overlay.render(gui, graphics, 0, width, height));
    }
}
