// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraftforge.event;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final List<ItemStack> items;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, List<ItemStack> items) {
        this.tabKey = tabKey;
        this.items = items;
    }

    public ResourceKey<CreativeModeTab> getTabKey() {
        return tabKey;
    }

    @Override
    public void accept(ItemStack stack) {
        items.add(stack);
    }
}
