// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.item.crafting;

import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final Set<Item> items;

    private Ingredient(Stream<? extends ItemLike> items) {
        this.items = items.map(ItemLike::m_5456_).collect(Collectors.toSet());
    }

    public static Ingredient m_151265_() { return new Ingredient(Stream.empty()); } // of

    public static Ingredient m_43927_(ItemStack... stacks) { return new Ingredient(Stream.of(stacks).map(ItemStack::m_41720_)); } // of

    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(Stream.of(items)); } // of

    /**
     * An empty ingredient matches nothing here, while Minecraft's empty ingredient matches an
     * empty stack.
     */
    @Override
    public boolean test(ItemStack stack) { return stack != null && !stack.isEmpty() && items.contains(stack.m_41720_()); }
}
