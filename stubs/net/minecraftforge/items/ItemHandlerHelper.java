// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    public static void giveItemToPlayer(Player player, ItemStack stack) {
        if (!stack.isEmpty()) player.inventory.add(stack);
    }
}
