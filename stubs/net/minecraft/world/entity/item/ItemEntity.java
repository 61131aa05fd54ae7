// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack stack;
    private int pickupDelay;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(EntityType.ITEM, level);
        m_7678_(x, y, z, 0, 0);
        this.stack = stack;
    }

    public ItemStack getItem() { return stack; }

    public int getPickUpDelay() { return pickupDelay; }

    public void m_32010_(int ticks) { pickupDelay = ticks; } // setPickUpDelay

    /**
     * Items never move, merge or despawn here, and a delay of 32767 counts down instead of meaning
     * never, as it does in vanilla.
     */
    @Override
    public void m_8119_() { // tick
        super.m_8119_();
        if (pickupDelay > 0) pickupDelay--;
    }
}
