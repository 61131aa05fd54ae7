/*
 * Behaviour tests for the mod's mobs, each run on a server from Host: mobs are placed with add,
 * ticks are advanced, and the test checks targets, the Dataattack countdown kept in NBT, drops,
 * shearing, feeding, breeding and natural spawn rules. The helpers save an entity to a tag, reload
 * that tag into a new entity, count live entities of a class and list babies. Several tests assert
 * that save(reload(e)) equals save(e), so any state a mob keeps has to round-trip through its
 * saved tag.
 */
package net.pellatec.wastelands;

import static org.junit.jupiter.api.Assertions.*;
import static net.pellatec.wastelands.init.WastelandsModEntities.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.level.GameType.SURVIVAL;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.pellatec.wastelands.entity.*;
import net.pellatec.wastelands.init.WastelandsModBlocks;
import net.pellatec.wastelands.init.WastelandsModItems;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class MobsTest {
    static { assertNotNull(Host.GAME_DIR); } // the mod is loaded

    /**
     * Only x varies between calls. With 64 and 0.5 as the other coordinates, a mob at x 1.5 stands
     * one block from a player at (0.5, 64, 0.5), which StarterKitTest's comment gives as where a
     * login puts the player.
     */
    static <T extends Entity> T add(ServerLevel l, EntityType<T> t, double x) {
        T e = t.m_20615_(l);
        e.m_7678_(x, 64, 0.5, 0, 0);
        l.m_7967_(e);
        return e;
    }

    static CompoundTag save(Entity e) { return e.saveWithoutId(new CompoundTag()); }

    @SuppressWarnings("unchecked")
    static <T extends Entity> T reload(T e) {
        // The cast is unchecked, hence the suppression; the copy is built from an EntityType taken
        // from e and then loads e's saved tag.
        T f = (T) e.m_6095_().m_20615_(e.m_9236_());
        f.load(save(e));
        return f;
    }

    static long count(ServerLevel l, Class<?> c) {
        return l.getEntities().stream().filter(e -> c.isInstance(e) && !e.isRemoved()).count();
    }

    /** Types of the babies in the level, replaced (removed) ones included. */
    static List<EntityType<?>> babies(ServerLevel l) {
        return l.getEntities().stream().filter(e -> e instanceof AgeableMob a && a.m_6162_()).<EntityType<?>>map(Entity::m_6095_).toList();
    }

    static void kill(LivingEntity e) { e.m_6469_(e.m_269291_().m_269264_(), 1000); }

    static void hold(ServerPlayer p, ItemStack s) { p.m_8061_(EquipmentSlot.MAINHAND, s); }

    @Test // radroach
    void radroachBitesANearbyPlayerAndIgnoresPotionsAndClouds() {
        var s = Host.server();
        var l = s.m_129783_();
        var p = Host.login(s, SURVIVAL);
        var r = add(l, RADROACH.get(), 1.5);
        // One tick lets the radroach at x 1.5 take the player as its target and bite once, taking
        // the player from 20 to 18.
        s.tick();
        assertSame(p, r.getTarget());
        assertEquals(18, p.m_21223_());
        // Damage caused by a thrown potion or an area-effect cloud is refused: the call returns
        // false and the value stays at 20. Generic damage with no such cause is accepted.
        for (Entity d : List.of(new ThrownPotion(l, 0, 64, 0), new AreaEffectCloud(l, 0, 64, 0)))
            assertFalse(r.m_6469_(r.m_269291_().source(DamageTypes.GENERIC, d), 5));
        assertEquals(20, r.m_21223_());
        assertTrue(r.m_6469_(r.m_269291_().m_269264_(), 5));
    }

    /** A hit on the player beside it, none for quiet ticks of countdown, then hits again. */
    static void gate(EntityType<? extends Monster> t, int afterHit, int quiet, int open) {
        // afterHit is the saved Dataattack right after the first hit, quiet is the number of ticks
        // with no new damage, and open is the value at that point. Hunchback passes 34, 34, 0 for
        // a 35-tick countdown. Scraper passes 27, 26, 1 for 28 ticks, since its count still shows
        // 1 after 26 ticks. 25 more ticks then allow the next hit.
        var s = Host.server();
        var p = Host.login(s, SURVIVAL);
        var m = add(s.m_129783_(), t, 1.5);
        s.tick();
        float hp = p.m_21223_();
        assertTrue(hp < 20);
        assertEquals(afterHit, save(m).m_128451_("Dataattack"));
        assertEquals(save(m), save(reload(m)));
        Host.tick(s, quiet);
        assertEquals(hp, p.m_21223_());
        assertEquals(open, save(m).m_128451_("Dataattack"));
        Host.tick(s, 25);
        assertTrue(p.m_21223_() < hp);
    }

    /** Natural spawns until seen: 2 and 3 goop from evolved ones, none from plain ones. */
    static void goop(EntityType<? extends Monster> t) {
        // Spawns up to 3000 mobs through the NATURAL path, stopping once drop counts 0, 2 and 3
        // have all appeared. The saved Evolved flag must match whether the death dropped anything,
        // and every drop must be regenerative goop; a count of 1, or above 3, makes the final set
        // differ.
        var l = Host.server().m_129783_();
        Set<Long> seen = new HashSet<>();
        for (int i = 0; i < 3000 && seen.size() < 3; i++) {
            var m = t.m_262496_(l, new BlockPos(0, 64, 0), MobSpawnType.NATURAL);
            boolean evolved = save(m).m_128471_("Evolved");
            assertEquals(save(m), save(reload(m)));
            long before = l.getEntities().size();
            kill(m);
            // Drops are the entities added after the count taken before the kill. The list must
            // therefore keep insertion order, and the kill must add only ItemEntity instances, or
            // the cast fails.
            var drops = l.getEntities().stream().skip(before).map(ItemEntity.class::cast).toList();
            drops.forEach(d -> assertSame(WastelandsModItems.REGENERATIVEGOOP.get(), d.getItem().m_41720_()));
            assertEquals(evolved, !drops.isEmpty());
            seen.add((long) drops.size());
        }
        assertEquals(Set.of(0L, 2L, 3L), seen);
    }

    @Test // hunchback
    void hunchbackWaitsOutIts35TickCountdownAndEvolvedOnesDropGoop() {
        gate(HUNCHBACK.get(), 34, 34, 0);
        goop(HUNCHBACK.get());
    }

    @Test // scraper (its spawn rule below)
    void scraperWaitsOutIts28TickCountdownAndEvolvedOnesDropGoop() {
        gate(SCRAPER.get(), 27, 26, 1);
        goop(SCRAPER.get());
    }

    @Test // overgrown scorpion
    void scorpionStrikesInTwoVariantsAndTargetsOnlyNearTheCountdownEnd() {
        var s = Host.server();
        var l = s.m_129783_();
        Set<Integer> types = new HashSet<>();
        // Fresh pairs, a scorpion at 0.5 and a radroach at 2.5, are tried until both attack types
        // appear. After one tick, type 1 has Dataattack 37 and any other type has 27, and only
        // type 2 leaves the poison effect with m_19564_ equal to 1.
        for (int i = 0; i < 60 && types.size() < 2; i++) {
            var sc = add(l, OVERGROWNSCORPION.get(), 0.5);
            var r = add(l, RADROACH.get(), 2.5);
            s.tick();
            var t = save(sc);
            int type = t.m_128451_("Dataattack_type");
            assertEquals(type == 1 ? 37 : 27, t.m_128451_("Dataattack"));
            var poison = r.m_21124_(MobEffects.f_19614_);
            assertEquals(type == 2, poison != null && poison.m_19564_() == 1);
            assertEquals(t, save(reload(sc)));
            types.add(type);
            sc.m_146870_();
            r.m_146870_();
        }
        assertEquals(Set.of(1, 2), types);
        // A scorpion loaded with Dataattack 3 at x 3.5, three blocks from the victim, has no
        // target for 2 ticks and takes the victim on the third.
        for (int k = 0; k < 3; k++) { // a radroach, a hunchback, a player
            var sc = OVERGROWNSCORPION.get().m_20615_(l);
            var t = new CompoundTag();
            t.m_128405_("Dataattack", 3);
            sc.load(t);
            sc.m_7678_(3.5, 64, 0.5, 0, 0);
            l.m_7967_(sc);
            var v = k == 2 ? Host.login(s, SURVIVAL) : k == 0 ? add(l, RADROACH.get(), 0.5) : add(l, HUNCHBACK.get(), 0.5);
            Host.tick(s, 2);
            assertNull(sc.getTarget());
            s.tick();
            assertSame(v, sc.getTarget());
            sc.m_146870_();
            v.m_146870_();
        }
    }

    @Test // mutant sheep
    void sheepShearsIntoTwoMattedWoolRegrowsAfter2400TicksAndBreedsOnWheat() {
        var s = Host.server();
        var l = s.m_129783_();
        var p = Host.login(s, SURVIVAL);
        MutantSheepEntity a = add(l, MUTANT_SHEEP.get(), 1.5), b = add(l, MUTANT_SHEEP.get(), 2.5);
        var shears = new ItemStack(Items.f_42574_);
        hold(p, shears);
        // Over both calls the test expects two matted wool items and a shears damage of 2.
        a.interact(p, MAIN_HAND);
        a.interact(p, MAIN_HAND); // already sheared: nothing more
        var wool = l.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem()).toList();
        assertEquals(2, wool.size());
        wool.forEach(w -> assertSame(WastelandsModBlocks.MATTEDWOOL.get().m_5456_(), w.m_41720_()));
        assertEquals(2, shears.getDamageValue());
        hold(p, new ItemStack(Items.f_42405_, 2));
        // A stack of 2 wheat feeds each sheep once; one tick later the only baby in the level is a
        // mutant sheep.
        a.interact(p, MAIN_HAND);
        b.interact(p, MAIN_HAND);
        s.tick();
        assertEquals(List.of(MUTANT_SHEEP.get()), babies(l));
        // Counting the tick after feeding, 2399 ticks pass with the sheep still bare, and the
        // 2400th makes it woolly.
        Host.tick(s, 2398);
        assertFalse(a.isWoolly());
        // The reloaded copy must hold the same regrowth timer, because one direct m_8119_ call on
        // c makes it woolly too.
        MutantSheepEntity c = reload(a);
        assertEquals(save(a), save(c));
        s.tick();
        assertTrue(a.isWoolly());
        c.m_8119_();
        assertTrue(c.isWoolly());
    }

    @Test // mutant pig
    void carrotMakesAPigFertileAndOnlyAFertilePigLeavesTwoOrThreePigs() {
        var s = Host.server();
        var l = s.m_129783_();
        var p = Host.login(s, SURVIVAL);
        var carrots = new ItemStack(Items.f_42619_, 64);
        hold(p, carrots);
        kill(add(l, MUTANT_PIG.get(), 1.5));
        assertEquals(0, count(l, MutantPigEntity.class));
        Set<Long> seen = new HashSet<>();
        // Each round spends one carrot and checks that the fertile flag survives a reload. Live
        // pigs after the kill minus live pigs before, plus 1 for the dead pig, gives the number of
        // new pigs: for example, 1 before and 2 after gives 2.
        for (int i = 1; i < 64 && seen.size() < 2; i++) {
            var pig = add(l, MUTANT_PIG.get(), 1.5);
            pig.interact(p, MAIN_HAND);
            assertEquals(64 - i, carrots.getCount());
            assertTrue(reload(pig).isFertile());
            long before = count(l, MutantPigEntity.class);
            kill(pig);
            seen.add(count(l, MutantPigEntity.class) - before + 1);
        }
        assertEquals(Set.of(2L, 3L), seen);
    }

    @ParameterizedTest // mutant cow (wheat) and mutant chicken (seeds)
    @ValueSource(booleans = {true, false})
    void cowAndChickenFedTheirFoodBreedTheirOwnKind(boolean cow) {
        var s = Host.server();
        var l = s.m_129783_();
        var p = Host.login(s, SURVIVAL);
        EntityType<? extends Animal> t = cow ? MUTANTCOW.get() : MUTANT_CHICKEN.get();
        Animal a = add(l, t, 1.5), b = add(l, t, 2.5);
        // Each animal first gets the other one's food (seeds to the cow, wheat to the chicken),
        // which must not put it in love.
        hold(p, new ItemStack(cow ? Items.f_42404_ : Items.f_42405_));
        a.interact(p, MAIN_HAND);
        assertFalse(a.isInLove());
        var food = new ItemStack(cow ? Items.f_42405_ : Items.f_42404_, 2);
        hold(p, food);
        a.interact(p, MAIN_HAND);
        b.interact(p, MAIN_HAND);
        assertTrue(food.isEmpty());
        s.tick();
        assertEquals(List.of(t), babies(l));
    }

    static boolean maySpawn(EntityType<?> t, ServerLevel l, BlockPos pos) {
        return SpawnPlacements.checkSpawnRules(t, l, MobSpawnType.NATURAL, pos, RandomSource.create());
    }

    @ParameterizedTest
    @ValueSource(strings = {"radroach", "hunchback", "overgrownscorpion"})
    void daylightMobsSpawnOnlyOnTheSpawnTagInTheLight(String id) {
        var l = Host.server().m_129783_();
        EntityType<?> t = ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.parse("wastelands:" + id));
        // Only the block below differs between the two spots. The block under grass in Host's
        // world must be on the spawn tag, and stone must not be. Day time 18000 then stands for
        // night.
        BlockPos grass = new BlockPos(0, 64, 0), stone = new BlockPos(1, 64, 0);
        l.m_7731_(stone.m_7495_(), Blocks.STONE.m_49966_(), 3);
        assertTrue(maySpawn(t, l, grass));
        assertFalse(maySpawn(t, l, stone));
        l.setDayTime(18000);
        assertFalse(maySpawn(t, l, grass));
    }

    @Test // scraper
    void scraperSpawnsOnlyInTheDarkAndNotOnPeaceful() {
        // The scraper is the reverse: it is refused at the starting time, allowed at 18000, and
        // refused again on PEACEFUL.
        var l = Host.server().m_129783_();
        BlockPos grass = new BlockPos(0, 64, 0);
        assertFalse(maySpawn(SCRAPER.get(), l, grass));
        l.setDayTime(18000);
        assertTrue(maySpawn(SCRAPER.get(), l, grass));
        l.setDifficulty(Difficulty.PEACEFUL);
        assertFalse(maySpawn(SCRAPER.get(), l, grass));
    }
}
