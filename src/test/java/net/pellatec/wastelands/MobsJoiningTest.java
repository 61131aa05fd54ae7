/*
 * Checks what happens as entities join a server level. Vanilla cows, sheep, chickens and pigs are
 * swapped for their mutant one tick later, keeping position, yaw and babyhood. A re-added or
 * reloaded animal is not swapped a second time. Each of the eight mod mobs takes its speed,
 * armour, damage, knockback resistance and health from the config on joining. A rule decides the
 * health of mobs that are hurt, or above the new maximum.
 */
package net.pellatec.wastelands;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class MobsJoiningTest {
    /**
     * The eight mod mob ids. Index i drives the distinct config values given in the stats test.
     */
    static final List<String> MOBS = List.of("radroach", "hunchback", "overgrownscorpion", "mutantcow",
            "mutant_sheep", "mutant_chicken", "mutant_pig", "scraper");

    /**
     * Callers pass ids prefixed with "wastelands:" for mod mobs and bare names for vanilla
     * animals.
     */
    static EntityType<?> type(String id) { return ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.m_135820_(id)); }

    static long count(ServerLevel l, String id) {
        // Removed entities are skipped, so an animal that has been swapped out no longer counts.
        return l.getEntities().stream().filter(e -> !e.isRemoved() && e.m_6095_() == type(id)).count();
    }

    static LivingEntity join(ServerLevel l, String mob, float health) {
        LivingEntity e = (LivingEntity) type("wastelands:" + mob).m_20615_(l);
        // A health of 0 or less keeps the spawn health. A positive value is set before the mob
        // joins, so the joining logic sees it.
        if (health > 0) e.m_21153_(health);
        l.m_7967_(e);
        return e;
    }

    @ParameterizedTest // swapped one tick after joining, keeping position, yaw and babyhood
    @CsvSource({"cow,mutantcow,true", "sheep,mutant_sheep,false", "chicken,mutant_chicken,true", "pig,mutant_pig,false"})
    void vanillaAnimalBecomesItsMutantOneTickLater(String base, String mutant, boolean baby) {
        MinecraftServer s = Host.server();
        ServerLevel l = s.m_129783_();
        Animal a = (Animal) type(base).m_20615_(l);
        a.m_7678_(1.5, 64, -2.5, 37, 0);
        a.m_6863_(baby);
        l.m_7967_(a);
        // Straight after joining nothing has changed, because the swap waits for the next tick.
        assertEquals(List.of(false, 0L), List.of(a.isRemoved(), count(l, "wastelands:" + mutant)));
        s.tick();
        assertTrue(a.isRemoved());
        assertEquals(1, count(l, "wastelands:" + mutant));
        Mob m = (Mob) l.getEntities().stream().filter(e -> e.m_6095_() == type("wastelands:" + mutant)).findFirst().get();
        // The position (1.5, 64, -2.5), yaw 37 and the baby flag set before joining must all carry
        // over to the mutant.
        assertEquals(List.of(1.5, 64.0, -2.5, 37f, baby), List.of(m.m_20185_(), m.m_20186_(), m.m_20189_(), m.m_146908_(), m.m_6162_()));
    }

    @Test // once-only gate: a re-added entity, or one reloaded with its checked flag, is not swapped again
    void eachEntityIsSwappedOnce() {
        MinecraftServer s = Host.server();
        ServerLevel l = s.m_129783_();
        Entity cow = EntityType.f_20557_.m_20615_(l);
        l.m_7967_(cow);
        Entity reloaded = EntityType.f_20557_.m_20615_(l);
        // reloaded copies the data cow saved after its first join, including the checked flag.
        // Re-adding cow and adding the copy must therefore produce one mutant only: the original
        // cow is swapped and the copy stays.
        reloaded.load(cow.saveWithoutId(new CompoundTag()));
        l.m_7967_(cow);
        l.m_7967_(reloaded);
        // Two ticks leave any pending swap time to run.
        Host.tick(s, 2);
        assertEquals(List.of(1L, true, false), List.of(count(l, "wastelands:mutantcow"), cow.isRemoved(), reloaded.isRemoved()));
    }

    @Test // each mob joining takes its configured speed, armour, damage, knockback resistance and health
    void modMobsTakeTheirConfiguredStats() throws Exception {
        Map<String, Object> cfg = new HashMap<>();
        for (int i = 0; i < 8; i++) {
            String p = "mobs." + MOBS.get(i) + ".";
            // Each mob gets distinct values so that a wrong mapping shows up. Hunchback (i = 1),
            // for example, gets health 41, damage 6, armour 4, speed 0.625 and knockback
            // resistance 0.5625.
            cfg.putAll(Map.of(p + "health", 40.0 + i, p + "attackDamage", 5.0 + i, p + "armor", 3.0 + i,
                    p + "movementSpeed", 0.5 + i / 8.0, p + "knockbackResistance", 0.5 + i / 16.0));
        }
        Host.withConfig(cfg, () -> {
            ServerLevel l = Host.server().m_129783_();
            for (int i = 0; i < 8; i++) {
                // Health 0 keeps the spawn health, so the final check shows a full mob raised to
                // its new max of 40 + i.
                LivingEntity e = join(l, MOBS.get(i), 0);
                assertEquals(List.of(0.5 + i / 8.0, 3.0 + i, 5.0 + i, 0.5 + i / 16.0, 40.0 + i, 40f + i),
                        List.of(e.m_21051_(Attributes.f_22279_).m_22115_(), e.m_21051_(Attributes.f_22284_).m_22115_(),
                                e.m_21051_(Attributes.f_22281_).m_22115_(), e.m_21051_(Attributes.f_22278_).m_22115_(),
                                e.m_21051_(Attributes.f_22276_).m_22115_(), e.m_21223_()), MOBS.get(i));
            }
        });
    }

    @Test // health rule: a full mob goes to the new max; a hurt one keeps its health, capped to the new max
    void fullGoesToNewMaxHurtIsKeptButCapped() throws Exception {
        Host.withConfig(Map.of("mobs.radroach.health", 30.0, "mobs.overgrownscorpion.health", 50.0), () -> {
            ServerLevel l = Host.server().m_129783_();
            // Set to 15 before joining, the radroach keeps 15 under the new max of 30.
            assertEquals(15f, join(l, "radroach", 15).m_21223_());
            LivingEntity scorpion = join(l, "overgrownscorpion", 100);
            // Asked for 100 health, the scorpion ends with both its max and its health at 50.
            assertEquals(List.of(50f, 50f), List.of(scorpion.m_21233_(), scorpion.m_21223_()));
        });
    }
}
