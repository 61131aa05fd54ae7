// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraftforge.client.extensions.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    IClientItemExtensions DEFAULT = new IClientItemExtensions() {
    };
    Map<Item, IClientItemExtensions> BY_ITEM = new HashMap<>();

    static IClientItemExtensions of(Item item) {
        synchronized (BY_ITEM) {
            return BY_ITEM.computeIfAbsent(item, i -> {
                IClientItemExtensions[] given = { DEFAULT };
                // Runs initializeClient on first lookup; Forge runs it during item construction.
                i.initializeClient(e -> given[0] = e);
                return given[0];
            });
        }
    }

    default HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot,
            HumanoidModel<?> original) {
        return original;
    }
}
