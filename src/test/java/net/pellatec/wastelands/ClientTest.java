/*
 * Renders the mod's mobs and HUD on the client that Host loads, and records which textures each
 * draw uses. BASE maps each mob id to its base texture name. create spawns a mob into a client
 * level made on first use, and draw renders it through its registered renderer into a recording
 * buffer. The tests check registration and baking of renderers and layers, base textures, baby and
 * evolved scaling, overlay layers driven by saved flags, and the gas-tank HUD segments.
 */
package net.pellatec.wastelands;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraftforge.registries.ForgeRegistries;
import net.pellatec.wastelands.client.GasTankOverlay;
import net.pellatec.wastelands.init.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ClientTest {
    static { assertNotNull(Host.GAME_DIR); } // the mod is loaded as the client
    static final Minecraft MC = Minecraft.m_91087_();
    /**
     * Keys are entity ids and values are texture names. They differ where the texture has another
     * spelling or a suffix: mutantcow draws mutant_cow, mutant_pig draws mutant_pig_base, and
     * mutant_sheep's base is the sheared texture.
     */
    static final Map<String, String> BASE = Map.of("radroach", "radroach", "hunchback", "hunchback",
            "overgrownscorpion", "overgrown_scorpion", "mutantcow", "mutant_cow", "mutant_sheep", "mutant_sheep_sheared",
            "mutant_chicken", "mutant_chicken", "mutant_pig", "mutant_pig_base", "scraper", "scraper");

    static ResourceLocation tex(String name) { return ResourceLocation.parse("wastelands:textures/entities/" + name + ".png"); }

    static LivingEntity create(String id) {
        // One client level is made on first use and shared by every later create.
        if (MC.level == null) MC.level = new ClientLevel();
        return (LivingEntity) ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.parse("wastelands:" + id)).m_20615_(MC.level);
    }

    @SuppressWarnings("unchecked")
    static <T extends LivingEntity> List<ResourceLocation> draw(T e, PoseStack pose) {
        // Recording keeps the textures in draw order, so index 0 is the base layer and any overlay
        // follows it.
        var buffers = new MultiBufferSource.Recording();
        ((LivingEntityRenderer<T, ?>) MC.createRenderer((EntityType<T>) e.m_6095_())).render(e, pose, buffers, 15);
        return buffers.textures;
    }

    @Test // registration, baking, base textures, animal scale
    void renderersRegisterBakeAndDrawTheirBaseTexture() {
        // There are nine layer definitions but eight renderer providers. Every layer is baked
        // before any renderer is created.
        assertEquals(9, MC.layerDefinitions.size());
        MC.layerDefinitions.keySet().forEach(MC.m_167973_()::m_171103_);
        assertEquals(8, MC.rendererProviders.size());
        BASE.forEach((id, base) -> {
            var e = create(id);
            var pose = new PoseStack();
            assertEquals(tex(base), draw(e, pose).get(0), id);
            // An adult draws at scale 1.
            assertEquals(1f, pose.scaleX, id);
            if (e instanceof AgeableMob a) {
                // After the mob is made a baby and drawn again on the same pose, all three axes
                // must stand at 0.5.
                a.m_6863_(true);
                draw(a, pose);
                assertArrayEquals(new float[] {.5f, .5f, .5f}, new float[] {pose.scaleX, pose.scaleY, pose.scaleZ}, id);
            }
        });
    }

    @ParameterizedTest // overlay layers and evolved scale
    @CsvSource({"hunchback,Evolved,true,evolved_hunchback,1.2", "scraper,Evolved,true,evolved_scraper,1.2",
            "mutant_pig,Datafertile,true,mutant_pig,1", "mutant_sheep,Datasheared,false,mutant_sheep,1"})
    void overlayLayerDrawsOnlyInItsState(String id, String key, boolean shows, String overlay, float scale) {
        // Each case runs with the overlay state off and then on. The flag is written as on ==
        // shows, so for mutant_sheep (shows false) Datasheared is false exactly when the overlay
        // should appear.
        for (boolean on : new boolean[] {false, true}) {
            var e = create(id);
            var t = new CompoundTag();
            t.m_128379_(key, on == shows);
            // load applies the tag the way a saved entity is read, which sets the flag the
            // renderer checks.
            e.load(t);
            var pose = new PoseStack();
            var drawn = draw(e, pose);
            // When on, the overlay texture follows the base. When off, only the base is drawn.
            assertEquals(on ? List.of(tex(BASE.get(id)), tex(overlay)) : List.of(tex(BASE.get(id))), drawn);
            // The evolved cases scale x and z by 1.2 only while on. The others use scale 1, and y
            // is not checked.
            assertArrayEquals(new float[] {on ? scale : 1, on ? scale : 1}, new float[] {pose.scaleX, pose.scaleZ});
        }
    }

    /**
     * Draws every registered overlay on a 320 by 240 screen and returns the blitted textures in
     * order.
     */
    static List<ResourceLocation> hud() {
        var g = new GuiGraphics();
        MC.renderOverlays(g, 320, 240);
        return g.blits.stream().map(GuiGraphics.Blit::texture).toList();
    }

    @Test
    void gasTankShowsFramePlusOneSegmentPerWholeOxygenPointForAMaskedSurvivor() {
        assertInstanceOf(GasTankOverlay.class, MC.overlays.get("gas_tank"));
        var p = MC.setPlayer("Diver", GameType.SURVIVAL);
        // Oxygen 7.9 gives 7 whole points, hence the frame plus seven segments below.
        p.m_21051_(WastelandsModAttributes.OXYGEN.get()).m_22100_(7.9);
        // With no mask nothing is drawn and rightHeight stays at 39. With the mask it grows by 13,
        // to 52.
        assertEquals(List.of(), hud()); // no mask
        assertEquals(39, MC.gui.rightHeight);
        p.m_8061_(EquipmentSlot.HEAD, new ItemStack(WastelandsModItems.GASMASKARMOR_HELMET.get()));
        var tank = new ArrayList<>(List.of(ResourceLocation.parse("wastelands:textures/screens/gastank_overlay.png")));
        tank.addAll(Collections.nCopies(7, ResourceLocation.parse("wastelands:textures/screens/gas_tank_gui.png")));
        assertEquals(tank, hud());
        assertEquals(52, MC.gui.rightHeight);
        // Changing only the client's record of this player to creative hides the tank and brings
        // rightHeight back to 39.
        MC.m_91403_().players.get(p.m_36316_().getId()).gameMode = GameType.CREATIVE;
        assertEquals(List.of(), hud());
        assertEquals(39, MC.gui.rightHeight);
    }
}
