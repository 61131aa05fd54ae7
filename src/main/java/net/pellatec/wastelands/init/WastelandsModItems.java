/*
 * Declares every item the mod adds under the "wastelands" namespace in one deferred register:
 * block items, plain materials, foods, armour pieces, spawn eggs and a few custom item classes.
 * Each public field holds a RegistryObject whose supplier runs only when Forge registers items, so
 * blocks and entities referenced inside it are looked up then rather than at class load. The
 * private helpers at the end build those suppliers: block and doubleBlock name the item after its
 * block, while simple and food take an explicit name. Names must be unique, since registering a
 * name twice in one DeferredRegister fails.
 */
package net.pellatec.wastelands.init;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.pellatec.wastelands.item.GasmaskarmorItem;
import net.pellatec.wastelands.item.HazmatsuitItem;
import net.pellatec.wastelands.item.RadawayItem;
import net.pellatec.wastelands.item.RadiationarmormentdeviceItem;

public class WastelandsModItems {

    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "wastelands");

    // Declared before the items so the food items below see initialized values
    private static final FoodProperties COOKEDRADROACH_FOOD =
            new FoodProperties.Builder().m_38760_(5).m_38758_(0.3f)
                    .m_38757_().m_38767_();
    /**
     * The food definitions are built once and shared. The supplier in food() wraps the same
     * FoodProperties object in a fresh Item.Properties each time it runs.
     */
    private static final FoodProperties RADROACHMEAT_FOOD =
            new FoodProperties.Builder().m_38760_(3).m_38758_(0.2f)
                    .m_38757_().m_38767_();
    private static final FoodProperties ODDMEAT_FOOD =
            new FoodProperties.Builder().m_38760_(14).m_38758_(0.4f)
                    .m_38757_().m_38767_();

    /**
     * These are block items whose registry name is copied from the matching block's id. Each block
     * must be declared in WastelandsModBlocks, and the item is what lets the block be held and
     * placed.
     */
    public static final RegistryObject<Item> DEHYDRATEDSOIL = block(WastelandsModBlocks.DEHYDRATEDSOIL);
    public static final RegistryObject<Item> DRIEDCOMPOSITE = block(WastelandsModBlocks.DRIEDCOMPOSITE);
    public static final RegistryObject<Item> CRISPWOODTWIG = block(WastelandsModBlocks.CRISPWOODTWIG);
    /**
     * CRISPWOODBRANCH and BLOODSPEAR use doubleBlock, so they become DoubleHighBlockItem, the
     * vanilla item type for two-block-tall blocks such as doors and tall flowers.
     */
    public static final RegistryObject<Item> CRISPWOODBRANCH = doubleBlock(WastelandsModBlocks.CRISPWOODBRANCH);
    public static final RegistryObject<Item> CRISPWOODLOG = block(WastelandsModBlocks.CRISPWOODLOG);
    public static final RegistryObject<Item> CRISPWOOD = block(WastelandsModBlocks.CRISPWOOD);
    public static final RegistryObject<Item> CRISPWOODVINES = block(WastelandsModBlocks.CRISPWOODVINES);
    public static final RegistryObject<Item> MEATCANYONFLABBYMCMUSHYPANTSMOSS = block(WastelandsModBlocks.MEATCANYONFLABBYMCMUSHYPANTSMOSS);
    public static final RegistryObject<Item> MOSSMUSH = block(WastelandsModBlocks.MOSSMUSH);
    public static final RegistryObject<Item> MOSSPIMPLES = block(WastelandsModBlocks.MOSSPIMPLES);
    public static final RegistryObject<Item> MOSSFLOWER = block(WastelandsModBlocks.MOSSFLOWER);

    /**
     * Items with their own classes are registered by constructor reference and take no arguments
     * here, so any properties come from inside those classes.
     */
    public static final RegistryObject<Item> RADAWAY = REGISTRY.register("radaway", RadawayItem::new);
    public static final RegistryObject<Item> ODDMEAT = food("oddmeat", ODDMEAT_FOOD);
    /**
     * Plain materials go through simple(), and each gets its own Item.Properties object, which the
     * supplier captures.
     */
    public static final RegistryObject<Item> RADRUBBER = simple("radrubber", new Item.Properties());
    public static final RegistryObject<Item> RADIATIONARMORMENTDEVICE = REGISTRY.register("radiationarmormentdevice", RadiationarmormentdeviceItem::new);
    /**
     * The four hazmat pieces share one item class and differ only in the ArmorItem.Type passed in,
     * which fixes the equipment slot each piece is worn in.
     */
    public static final RegistryObject<Item> HAZMATSUIT_HELMET = REGISTRY.register("hazmatsuit_helmet", () -> new HazmatsuitItem(ArmorItem.Type.HELMET));
    public static final RegistryObject<Item> HAZMATSUIT_CHESTPLATE = REGISTRY.register("hazmatsuit_chestplate", () -> new HazmatsuitItem(ArmorItem.Type.CHESTPLATE));
    public static final RegistryObject<Item> HAZMATSUIT_LEGGINGS = REGISTRY.register("hazmatsuit_leggings", () -> new HazmatsuitItem(ArmorItem.Type.LEGGINGS));
    public static final RegistryObject<Item> HAZMATSUIT_BOOTS = REGISTRY.register("hazmatsuit_boots", () -> new HazmatsuitItem(ArmorItem.Type.BOOTS));
    /**
     * ForgeSpawnEggItem takes the entity's RegistryObject as a supplier, so the entity type only
     * has to exist by the time the egg reads it, not when the item is built. The two ints are the
     * egg's base and spot colours.
     */
    public static final RegistryObject<Item> RADROACH_SPAWN_EGG = REGISTRY.register("radroach_spawn_egg", () -> new ForgeSpawnEggItem(WastelandsModEntities.RADROACH, -7046097, -13944268, new Item.Properties()));
    public static final RegistryObject<Item> DEADSAPLING = block(WastelandsModBlocks.DEADSAPLING);
    public static final RegistryObject<Item> DEADCHUTE = block(WastelandsModBlocks.DEADCHUTE);
    public static final RegistryObject<Item> MUTAGENICPLANT = block(WastelandsModBlocks.MUTAGENICPLANT);
    public static final RegistryObject<Item> MUTAGENICSAP = simple("mutagenicsap", new Item.Properties());
    public static final RegistryObject<Item> HUNCHBACK_SPAWN_EGG = REGISTRY.register("hunchback_spawn_egg", () -> new ForgeSpawnEggItem(WastelandsModEntities.HUNCHBACK, -10213837, -14132904, new Item.Properties()));
    public static final RegistryObject<Item> REGENERATIVEGOOP = simple("regenerativegoop", new Item.Properties().m_41497_(Rarity.UNCOMMON));
    public static final RegistryObject<Item> OVERGROWNSCORPION_SPAWN_EGG = REGISTRY.register("overgrownscorpion_spawn_egg", () -> new ForgeSpawnEggItem(WastelandsModEntities.OVERGROWNSCORPION, -12834521, -9084333, new Item.Properties()));
    public static final RegistryObject<Item> GASMASKARMOR_HELMET = REGISTRY.register("gasmaskarmor_helmet", GasmaskarmorItem::new);
    public static final RegistryObject<Item> RADROACHMEAT = food("radroachmeat", RADROACHMEAT_FOOD);
    public static final RegistryObject<Item> COOKEDRADROACH = food("cookedradroach", COOKEDRADROACH_FOOD);
    public static final RegistryObject<Item> VENOMOUSSTINGER = simple("venomousstinger", new Item.Properties().m_41497_(Rarity.UNCOMMON));
    public static final RegistryObject<Item> BLOODSPEAR = doubleBlock(WastelandsModBlocks.BLOODSPEAR);
    public static final RegistryObject<Item> FUZZSTALKS = block(WastelandsModBlocks.FUZZSTALKS);
    public static final RegistryObject<Item> FUNGUSTENDRILS = block(WastelandsModBlocks.FUNGUSTENDRILS);
    public static final RegistryObject<Item> OOBLET = block(WastelandsModBlocks.OOBLET);
    public static final RegistryObject<Item> PUFFBALL = block(WastelandsModBlocks.PUFFBALL);
    public static final RegistryObject<Item> OVERGROWNOOBLET = block(WastelandsModBlocks.OVERGROWNOOBLET);
    public static final RegistryObject<Item> SPORELOG = block(WastelandsModBlocks.SPORELOG);
    public static final RegistryObject<Item> FUNGUSCARPET = block(WastelandsModBlocks.FUNGUSCARPET);
    public static final RegistryObject<Item> FUNGUSPUSTULE = block(WastelandsModBlocks.FUNGUSPUSTULE);
    public static final RegistryObject<Item> FUNGERTH = block(WastelandsModBlocks.FUNGERTH);
    /**
     * The four mutant animal eggs use the same colour pair, so their eggs look identical.
     */
    public static final RegistryObject<Item> MUTANTCOW_SPAWN_EGG = REGISTRY.register("mutantcow_spawn_egg", () -> new ForgeSpawnEggItem(WastelandsModEntities.MUTANTCOW, -7449516, -9422792, new Item.Properties()));
    public static final RegistryObject<Item> MUTANT_SHEEP_SPAWN_EGG = REGISTRY.register("mutant_sheep_spawn_egg", () -> new ForgeSpawnEggItem(WastelandsModEntities.MUTANT_SHEEP, -7449516, -9422792, new Item.Properties()));
    public static final RegistryObject<Item> MUTANT_CHICKEN_SPAWN_EGG = REGISTRY.register("mutant_chicken_spawn_egg", () -> new ForgeSpawnEggItem(WastelandsModEntities.MUTANT_CHICKEN, -7449516, -9422792, new Item.Properties()));
    public static final RegistryObject<Item> MATTEDWOOL = block(WastelandsModBlocks.MATTEDWOOL);
    public static final RegistryObject<Item> MUTANT_PIG_SPAWN_EGG = REGISTRY.register("mutant_pig_spawn_egg", () -> new ForgeSpawnEggItem(WastelandsModEntities.MUTANT_PIG, -7449516, -9422792, new Item.Properties()));
    public static final RegistryObject<Item> SCRAPER_SPAWN_EGG = REGISTRY.register("scraper_spawn_egg", () -> new ForgeSpawnEggItem(WastelandsModEntities.SCRAPER, -6121352, -6974341, new Item.Properties()));

    /**
     * Uses a fresh default Item.Properties; the two-argument form accepts custom ones.
     */
    private static RegistryObject<Item> block(RegistryObject<Block> block) {
        return block(block, new Item.Properties());
    }

    private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
        // getId() is known as soon as the block's RegistryObject is created, so the name can be
        // computed while this class loads. block.get() is deferred into the supplier because the
        // block only exists after block registration.
        return REGISTRY.register(block.getId().m_135815_(),
                () -> new BlockItem(block.get(), properties));
    }

    private static RegistryObject<Item> doubleBlock(RegistryObject<Block> block) {
        return doubleBlock(block, new Item.Properties());
    }

    /**
     * Follows the same naming rule as block(), but wraps the block in DoubleHighBlockItem.
     */
    private static RegistryObject<Item> doubleBlock(RegistryObject<Block> block, Item.Properties properties) {
        return REGISTRY.register(block.getId().m_135815_(), () ->
                new DoubleHighBlockItem(block.get(), properties));
    }

    private static RegistryObject<Item> simple(String name, Item.Properties properties) {
        return REGISTRY.register(name, () -> new Item(properties));
    }

    /**
     * Each call builds a new Item.Properties inside the supplier and attaches the given food
     * definition to it. The resulting item has no other custom properties.
     */
    private static RegistryObject<Item> food(String name, FoodProperties food) {
        return REGISTRY.register(name, () ->
                new Item(new Item.Properties().m_41489_(food)));
    }
}
