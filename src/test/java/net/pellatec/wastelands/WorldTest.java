/*
 * Tests world generation. The surface rule of the stem whose type matches f_223538_ must lead with
 * the mod's soil and composite ahead of grass and dirt. The mod's structure_feature must place the
 * template named in its JSON configuration at the given origin.
 */
package net.pellatec.wastelands;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.world.level.levelgen.SurfaceRules.*;
import static net.pellatec.wastelands.init.WastelandsModBlocks.*;

import java.util.Map;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.registries.ForgeRegistries;
import net.pellatec.wastelands.world.StructureFeatureConfiguration;
import org.junit.jupiter.api.Test;

class WorldTest {
    /**
     * Builds the nested rule shape the test expects, with floor under condition f_189375_ and
     * under under condition f_189376_.
     */
    static RuleSource floorThenUnder(BlockState floor, BlockState under) {
        return m_198272_(m_189394_(f_189375_, m_189390_(floor)), m_189394_(f_189376_, m_189390_(under)));
    }

    @Test // surface rule through the mixin
    void overworldSurfaceRuleLeadsWithWastelandGroundAndTheNetherKeepsItsOwn() {
        var s = Host.server();
        int stems = 0;
        // Each stem's generator is cast to NoiseBasedChunkGenerator. The f_223538_ stem must carry
        // the wasteland rule, any other stem just a stone rule, and there must be two stems in
        // all.
        for (LevelStem stem : s.m_206579_().m_175515_(Registries.f_256862_)) {
            RuleSource rule = ((NoiseBasedChunkGenerator) stem.m_63990_()).m_224341_().m_203334_().surfaceRule();
            assertEquals(stem.m_63986_().m_203565_(BuiltinDimensionTypes.f_223538_)
                    ? m_198272_(floorThenUnder(DEHYDRATEDSOIL.get().m_49966_(), DRIEDCOMPOSITE.get().m_49966_()),
                            floorThenUnder(Blocks.GRASS_BLOCK.m_49966_(), Blocks.DIRT.m_49966_()))
                    : m_189390_(Blocks.STONE.m_49966_()), rule);
            stems++;
        }
        assertEquals(2, stems);
    }

    @SuppressWarnings("unchecked")
    static boolean place(ServerLevel l, BlockPos origin, String structure) {
        // Parses the JSON through StructureFeatureConfiguration.CODEC, where orElseThrow fails the
        // test on a bad parse. It then calls the registered wastelands:structure_feature with a
        // fresh random source; the returned boolean reports whether anything was placed.
        var config = StructureFeatureConfiguration.CODEC
                .parse(JsonOps.INSTANCE, JsonParser.parseString("{\"structure\": \"" + structure + "\"}")).result().orElseThrow();
        Feature<StructureFeatureConfiguration> f = (Feature<StructureFeatureConfiguration>) ForgeRegistries.FEATURES
                .getValue(ResourceLocation.parse("wastelands:structure_feature"));
        return f.m_142674_(new FeaturePlaceContext<>(l, origin, RandomSource.create(), config));
    }

    @Test // structure feature
    void structureFeaturePlacesTheTemplateItsConfigurationNames() {
        var l = Host.server().m_129783_();
        BlockState soil = DEHYDRATEDSOIL.get().m_49966_(), wool = MATTEDWOOL.get().m_49966_();
        // The template holds soil at its origin and wool at (1, 2, 3), so placing it at o must put
        // them at o and at o offset by (1, 2, 3).
        l.m_215082_().put(ResourceLocation.parse("wastelands:test"), new StructureTemplate(Map.of(new BlockPos(0, 0, 0), soil, new BlockPos(1, 2, 3), wool)));
        BlockPos o = new BlockPos(10, 70, 10), none = new BlockPos(20, 70, 20);
        assertTrue(place(l, o, "wastelands:test"));
        assertEquals(soil, l.m_8055_(o));
        assertEquals(wool, l.m_8055_(o.m_7918_(1, 2, 3)));
        // A name with no registered template returns false and leaves the spot as Blocks.f_50016_.
        assertFalse(place(l, none, "wastelands:absent"));
        assertTrue(l.m_8055_(none).m_60713_(Blocks.f_50016_));
    }
}
