/*
 * Builds one Forge config spec in a single static block, with radiation, starter kit and per-mob
 * sections, and exposes each setting as a typed value. Gas mask entries are plain strings that
 * validMask checks when the config loads. gasMaskDrain parses them lazily into an item-to-value
 * map on its first call. A reload event for this spec clears the map so the next lookup parses the
 * current list. gasMaskDrain and onReload are synchronized on the class, so a rebuild and a clear
 * never interleave.
 */
package net.pellatec.wastelands;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Settings for radiation, the starter kit and the stat block of every added mob.
 */
@Mod.EventBusSubscriber(modid = "wastelands", bus = Mod.EventBusSubscriber.Bus.MOD)
public class WastelandsConfig {

    /** Oxygen points in a full tank; a gas mask's seconds are spread over them. */
    public static final int OXYGEN_CAP = 12;

    /**
     * Assigned last in the static block, because build() must run after every define call has been
     * made on the builder.
     */
    public static final ForgeConfigSpec SPEC;

    /* Radiation */
    public static final ForgeConfigSpec.DoubleValue DAMAGE;
    public static final ForgeConfigSpec.IntValue DAMAGE_INTERVAL;
    public static final ForgeConfigSpec.DoubleValue MAX_HEALTH_DRAIN;
    public static final ForgeConfigSpec.IntValue MAX_HEALTH_DRAIN_INTERVAL;
    public static final ForgeConfigSpec.DoubleValue MAX_HEALTH_FLOOR;
    public static final ForgeConfigSpec.BooleanValue SCALE_WITH_LEVEL;
    public static final ForgeConfigSpec.IntValue LEVEL_UP_INTERVAL;
    public static final ForgeConfigSpec.IntValue MAX_LEVEL;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> GAS_MASKS;
    public static final ForgeConfigSpec.DoubleValue RADAWAY_RESTORE;

    /* Starter kit */
    public static final ForgeConfigSpec.BooleanValue STARTER_GASMASK;

    /* One block of mob stats per mob. */
    public static final MobStats RADROACH;
    public static final MobStats HUNCHBACK;
    public static final MobStats OVERGROWNSCORPION;
    public static final MobStats MUTANTCOW;
    public static final MobStats MUTANT_SHEEP;
    public static final MobStats MUTANT_CHICKEN;
    public static final MobStats MUTANT_PIG;
    public static final MobStats SCRAPER;

    static {
        // Each push opens a nested section and must be matched by a pop, and defines in between
        // land under that path, so the first key here becomes radiation.damage.
        var b = new ForgeConfigSpec.Builder();

        b.push("radiation");
        DAMAGE = b.comment("Damage dealt each chip tick, at radiation level 1 (2.0 = one heart)")
                .defineInRange("damage", 2.0, 0.0, 1024.0);
        DAMAGE_INTERVAL = b.comment("Ticks between chip damage while exposed (20 ticks = 1 second)")
                .defineInRange("damageIntervalTicks", 60, 1, 24000);
        MAX_HEALTH_DRAIN = b.comment("Max-health removed each drain, at radiation level 1 (2.0 = one heart)")
                .defineInRange("maxHealthDrain", 2.0, 0.0, 1024.0);
        MAX_HEALTH_DRAIN_INTERVAL = b.comment("Ticks between max-health drains while exposed")
                .defineInRange("maxHealthDrainIntervalTicks", 120, 1, 24000);
        MAX_HEALTH_FLOOR = b.comment("Lowest max-health radiation will drain you to")
                .defineInRange("maxHealthFloor", 6.0, 2.0, 1024.0);
        SCALE_WITH_LEVEL = b.comment("If true, continued exposure raises a radiation level that"
                        + " multiplies both damage and max-health drain")
                .define("scaleWithLevel", true);
        LEVEL_UP_INTERVAL = b.comment("Ticks of continuous exposure needed to gain one radiation level")
                .defineInRange("levelUpIntervalTicks", 300, 1, 24000);
        MAX_LEVEL = b.comment("Highest radiation level; damage and drain are multiplied by the current level")
                .defineInRange("maxLevel", 4, 1, 64);
        // Every element must pass validMask. The default of 510 seconds becomes 510 * 20 / 12 =
        // 850 per oxygen point in buildGasMasks.
        GAS_MASKS = b.comment("Items that block radiation while worn on the head, and how many seconds of"
                        + " protection each holds.",
                        "Format: \"item_id;seconds\", e.g. \"wastelands:gasmaskarmor_helmet;510\".")
                .defineList("gasMasks", List.of("wastelands:gasmaskarmor_helmet;510"),
                        WastelandsConfig::validMask);
        RADAWAY_RESTORE = b.comment("Max-health restored per Radaway, up to 20 (2.0 = one heart)")
                .defineInRange("radawayMaxHealthRestore", 2.0, 0.0, 1024.0);
        b.pop();

        b.push("starterKit");
        STARTER_GASMASK = b.comment("Give every player a gas mask the first time they join in survival")
                .define("giveGasMask", true);
        b.pop();

        // Each MobStats pushes its own subsection inside this one, so keys read like
        // mobs.radroach.health.
        b.comment("Per-mob attributes, applied each time a mob spawns or its chunk loads.")
                .push("mobs");
        // Arguments are health, attack damage, armor, movement speed and knockback resistance, in
        // that order. The defaults given here all fall inside the ranges MobStats defines, such as
        // armor at most 30 and knockback resistance at most 1.
        RADROACH = new MobStats(b, "radroach", 20, 2, 1, 0.27, 0.10);
        HUNCHBACK = new MobStats(b, "hunchback", 30, 16, 2, 0.30, 0.35);
        OVERGROWNSCORPION = new MobStats(b, "overgrownscorpion", 120, 11, 2, 0.25, 0.60);
        MUTANTCOW = new MobStats(b, "mutantcow", 10, 0, 0, 0.25, 0.20);
        MUTANT_SHEEP = new MobStats(b, "mutant_sheep", 10, 0, 0, 0.20, 0.20);
        MUTANT_CHICKEN = new MobStats(b, "mutant_chicken", 4, 0, 0, 0.20, 0.20);
        MUTANT_PIG = new MobStats(b, "mutant_pig", 12, 2, 0, 0.25, 0.20);
        SCRAPER = new MobStats(b, "scraper", 24, 4, 0, 0.25, 0.30);
        b.pop();

        SPEC = b.build();
    }

    /**
     * The configurable attributes of one mob, kept in a section named after it.
     */
    public static final class MobStats {
        public final ForgeConfigSpec.DoubleValue health;
        public final ForgeConfigSpec.DoubleValue attackDamage;
        public final ForgeConfigSpec.DoubleValue armor;
        public final ForgeConfigSpec.DoubleValue movementSpeed;
        public final ForgeConfigSpec.DoubleValue knockbackResistance;

        /**
         * Private, so only the static block creates instances. It pushes a section called name and
         * pops it again, which leaves the builder back at the mobs level for the next mob.
         */
        private MobStats(ForgeConfigSpec.Builder b, String name, double health, double attackDamage,
                double armor, double movementSpeed, double knockbackResistance) {
            b.push(name);
            this.health = b.defineInRange("health", health, 1.0, 1024.0);
            this.attackDamage = b.defineInRange("attackDamage", attackDamage, 0.0, 1024.0);
            this.armor = b.defineInRange("armor", armor, 0.0, 30.0);
            this.movementSpeed = b.defineInRange("movementSpeed", movementSpeed, 0.0, 16.0);
            this.knockbackResistance = b.defineInRange("knockbackResistance", knockbackResistance, 0.0, 1.0);
            b.pop();
        }
    }

    /** Parsed gas mask entries; null until built. */
    private static Map<Item, Integer> gasMasks;

    /** Protection value for this item, or 0 if it is not a gas mask. */
    public static synchronized int gasMaskDrain(Item item) {
        // Built on the first call after startup or after onReload clears it; synchronization stops
        // two threads from building and assigning the map at once.
        if (gasMasks == null) gasMasks = buildGasMasks();
        // Items not listed give 0, which isGasMask reads as not a mask.
        return gasMasks.getOrDefault(item, 0);
    }

    public static boolean isGasMask(Item item) {
        // True only for items in the map, since buildGasMasks stores at least 1 for each one.
        return gasMaskDrain(item) > 0;
    }

    /**
     * Reloading can fire for other configs of the mod, so the spec comparison limits the reset to
     * this one.
     */
    @SubscribeEvent
    public static synchronized void onReload(ModConfigEvent.Reloading event) {
        // Drop the parsed map; it is rebuilt on next use.
        if (event.getConfig().getSpec() == SPEC) gasMasks = null;
    }

    /**
     * Entries whose id resolves to null or to Items.f_41852_ are skipped. A later entry for the
     * same item overwrites an earlier one in the HashMap.
     */
    private static Map<Item, Integer> buildGasMasks() {
        Map<Item, Integer> map = new HashMap<>();
        for (String entry : GAS_MASKS.get()) {
            String[] parts = entry.split(";");
            Item item = ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(parts[0].trim()));
            if (item == null || item == Items.f_41852_) continue;
            // Relies on validMask having already required a positive int. Integer division plus
            // the floor of 1 means 60 seconds gives 1200 / 12 = 100, while 1 second gives 20 / 12
            // = 1.
            int seconds = Integer.parseInt(parts[1].trim());
            // Seconds to ticks, divided by OXYGEN_CAP.
            map.put(item, Math.max(1, seconds * 20 / OXYGEN_CAP));
        }
        return map;
    }

    /**
     * Anything that is not a String fails. The -1 limit keeps trailing empty pieces, so "id;" and
     * "id;5;" give the wrong part count and fail. The id part must also give a non-null result
     * from ResourceLocation.m_135820_.
     */
    private static boolean validMask(Object obj) {
        String s = obj instanceof String str ? str : null;
        if (s == null) return false;
        String[] parts = s.split(";", -1);
        return parts.length == 2
                && ResourceLocation.m_135820_(parts[0].trim()) != null
                && isPositiveInt(parts[1].trim());
    }

    /**
     * Zero, negatives, non-numbers and values outside int range all give false.
     */
    private static boolean isPositiveInt(String s) {
        try {
            return Integer.parseInt(s) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
