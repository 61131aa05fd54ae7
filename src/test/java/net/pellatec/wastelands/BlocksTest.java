/*
 * Checks wastelands block behaviour on a fresh server level from Host. It covers which grounds
 * each plant survives on and how readily it burns. It covers how fungerth blocks in a column
 * choose their segment type as neighbours change, and how the column turns to air when its support
 * goes. It also checks the collision and outline shapes of the thin carpet and pimples, and the
 * axis of the logs. The helpers b, place and types let each test name blocks by path and read
 * fungerth types back as one list.
 */
package net.pellatec.wastelands;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;
import net.pellatec.wastelands.block.FungerthBlock;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class BlocksTest {
    /** A wastelands block by path, else the vanilla one. */
    static Block b(String id) {
        // Only a null result here falls back to the default namespace, so a path such as dirt
        // reaches the vanilla block.
        Block w = ForgeRegistries.BLOCKS.getValue(ResourceLocation.fromNamespaceAndPath("wastelands", id));
        return w != null ? w : ForgeRegistries.BLOCKS.getValue(ResourceLocation.withDefaultNamespace(id));
    }

    @ParameterizedTest // plants: listed grounds, or the vanilla rule; they burn
    @CsvSource({"crispwoodtwig,dehydratedsoil,grass_block", "crispwoodbranch,crispwoodlog,grass_block",
            "deadsapling,driedcomposite,dirt", "mossmush,meatcanyonflabbymcmushypantsmoss,grass_block",
            "mosspimples,meatcanyonflabbymcmushypantsmoss,dehydratedsoil", "mossflower,meatcanyonflabbymcmushypantsmoss,dirt",
            "fuzzstalks,grass_block,dehydratedsoil", "fuzzstalks,dirt,stone"})
    void plantsStandOnlyOnTheirGroundAndBurn(String plant, String good, String bad) {
        var l = Host.server().m_129783_();
        // g takes the good ground and x the bad one, two blocks apart along x so they never share
        // a face.
        BlockPos g = new BlockPos(0, 70, 0), x = new BlockPos(2, 70, 0);
        l.m_7731_(g, b(good).m_49966_(), 3);
        l.m_7731_(x, b(bad).m_49966_(), 3);
        Block p = b(plant);
        // Survival is checked one block above each ground, where the plant would stand.
        assertTrue(p.m_49966_().m_60710_(l, g.m_7494_()));
        assertFalse(p.m_49966_().m_60710_(l, x.m_7494_()));
        // Every listed plant must have flammability 100 and fire spread speed 60, read with its
        // default state at the good ground.
        assertEquals(100, p.getFlammability(p.m_49966_(), l, g, Direction.UP));
        assertEquals(60, p.getFireSpreadSpeed(p.m_49966_(), l, g, Direction.UP));
    }

    /**
     * The state comes from the block's placement logic, which reads the neighbours as they are
     * now. The returned FUNGERTH_TYPE therefore shows what this block chose when it was put in
     * place.
     */
    static int place(ServerLevel l, BlockPos pos) {
        BlockState s = b("fungerth").m_5573_(new BlockPlaceContext(l, pos));
        l.m_7731_(pos, s, 3);
        return s.m_61143_(FungerthBlock.FUNGERTH_TYPE);
    }

    static List<Object> types(ServerLevel l, BlockPos... ps) {
        // Air maps to the string "air" and anything else to its FUNGERTH_TYPE. This lets one list
        // show both a vanished column and its segment types. Reading that property from air would
        // throw, since air lacks it.
        return Stream.of(ps).<Object>map(p -> l.m_8055_(p).m_60713_(Blocks.f_50016_) ? "air" : l.m_8055_(p).m_61143_(FungerthBlock.FUNGERTH_TYPE)).toList();
    }

    @Test // fungerth segments (0 middle, 1 bottom, 2 top, 3 alone) and falling
    void fungerthColumnPicksItsSegmentsAndFallsWithItsSupport() {
        var l = Host.server().m_129783_();
        // p0 rests on Host's grass floor at y 63, and p1 and p2 are stacked above it.
        BlockPos p0 = new BlockPos(0, 64, 0), p1 = p0.m_7494_(), p2 = p1.m_7494_();
        // The order of placing matters. Both ends are placed first, each alone (3), so the middle,
        // placed last, sees a neighbour on each side and picks 0.
        assertEquals(3, place(l, p0));
        assertEquals(3, place(l, p2));
        assertEquals(0, place(l, p1));
        // Placing the middle also updates its neighbours: the bottom becomes 1 and the top becomes
        // 2.
        assertEquals(List.of(1, 0, 2), types(l, p0, p1, p2));
        l.m_7731_(p2, Blocks.f_50016_.m_49966_(), 3);
        // Removing the top turns the old middle into a top (2).
        assertEquals(List.of(1, 2), types(l, p0, p1));
        assertEquals(2, place(l, p2));
        l.m_7731_(p0.m_7495_(), Blocks.f_50016_.m_49966_(), 3); // the grass under the column
        // The whole column is air straight after its support is removed, with no server tick run
        // in between.
        assertEquals(List.of("air", "air", "air"), types(l, p0, p1, p2));
    }

    /**
     * Flattens a box to its min and then its max coordinates, so assertArrayEquals compares all
     * six in one call.
     */
    static double[] box(AABB a) { return new double[] {a.minX, a.minY, a.minZ, a.maxX, a.maxY, a.maxZ}; }

    @Test // carpet and pimples shapes, pillar logs
    void carpetAndPimplesAreThinAndTheLogsArePillars() {
        var l = Host.server().m_129783_();
        BlockPos p = new BlockPos(3, 64, 5);
        Block c = b("funguscarpet"), m = b("mosspimples");
        // The carpet outline is a single full-width box, 1/16 of a block high.
        assertArrayEquals(new double[] {0, 0, 0, 1, 1 / 16.0, 1}, box(c.m_5940_(c.m_49966_(), l, p, null).toAabbs().get(0)));
        // The carpet has no collision shape, so nothing is blocked by it.
        assertTrue(c.m_5909_(c.m_49966_(), l, p, null).toAabbs().isEmpty());
        // o is the position-based offset at p. The pimples box is shifted by o on x and z only,
        // and is 1/32 high, half the carpet's thickness.
        var o = m.m_49966_().m_60824_(l, p);
        var pimples = m.m_5940_(m.m_49966_(), l, p, null).toAabbs();
        assertEquals(1, pimples.size());
        assertArrayEquals(new double[] {o.f_82479_, 0, o.f_82481_, 1 + o.f_82479_, 1 / 32.0, 1 + o.f_82481_}, box(pimples.get(0)));
        // Each log must be a RotatedPillarBlock whose default state stands on the Y axis.
        for (String log : List.of("crispwoodlog", "crispwood", "sporelog"))
            assertEquals(Direction.Axis.Y, assertInstanceOf(RotatedPillarBlock.class, b(log)).m_49966_().m_61143_(RotatedPillarBlock.AXIS));
    }
}
