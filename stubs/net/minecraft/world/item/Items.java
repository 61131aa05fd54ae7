// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = register("air", new Item.Properties()); // AIR
    public static final Item f_42404_ = register("wheat_seeds", new Item.Properties()); // WHEAT_SEEDS
    public static final Item f_42405_ = register("wheat", new Item.Properties()); // WHEAT
    public static final Item f_42574_ = register("shears", new Item.Properties().durability(238)); // SHEARS
    /**
     * A plain item with no food here, unlike Minecraft's carrot, which is edible and plants a
     * crop.
     */
    public static final Item f_42619_ = register("carrot", new Item.Properties()); // CARROT

    private static Item register(String id, Item.Properties properties) {
        Item item = new Item(properties);
        ForgeRegistries.ITEMS.register(ResourceLocation.withDefaultNamespace(id), item);
        return item;
    }
}
