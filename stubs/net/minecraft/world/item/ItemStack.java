// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private int damage;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean isEmpty() { return item == null || item == Items.f_41852_ || count <= 0; }

    public Item m_41720_() { return isEmpty() ? Items.f_41852_ : item; } // getItem

    public int getCount() { return count; }

    public void m_41774_(int amount) { count -= amount; } // shrink

    public CompoundTag getTag() { return tag; }

    public CompoundTag m_41784_() { // getOrCreateTag
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public int getDamageValue() { return damage; }

    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) { // hurtAndBreak
        // Unbreaking and Minecraft's client-side check are skipped here, so each call adds the
        // full amount.
        if (item.getMaxDamage() <= 0 || entity instanceof Player p && p.m_150110_().f_35937_) return;
        damage += amount;
        if (damage >= item.getMaxDamage()) {
            onBroken.accept(entity);
            m_41774_(1);
            damage = 0;
        }
    }
}
