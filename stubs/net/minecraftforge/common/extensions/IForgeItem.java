// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraftforge.common.extensions;

import java.util.function.Consumer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public interface IForgeItem {
    default String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return null;
    }

    default void initializeClient(Consumer<IClientItemExtensions> consumer) {
    }
}
