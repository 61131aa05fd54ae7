// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.extensions.IForgeItem;

public class Item implements ItemLike, IForgeItem {
    private final Rarity rarity;
    private final FoodProperties food;
    private final int maxDamage;

    public Item(Properties properties) {
        rarity = properties.rarity;
        food = properties.food;
        maxDamage = properties.maxDamage;
    }

    @Override
    public Item m_5456_() { return this; } // asItem

    public Rarity getRarity() { return rarity; }

    public FoodProperties getFoodProperties() { return food; }

    public int getMaxDamage() { return maxDamage; }

    public UseAnim m_6164_(ItemStack stack) { return food != null ? UseAnim.EAT : UseAnim.NONE; } // getUseAnimation

    /**
     * Null here; Minecraft returns its generic drink sound.
     */
    public SoundEvent m_6023_() { return null; } // getDrinkingSound

    public int m_8105_(ItemStack stack) { return food != null ? 32 : 0; } // getUseDuration

    /**
     * Starts eating without checking hunger, unlike Minecraft, which fails when the player cannot
     * eat.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { // use
        if (food == null) return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand));
        player.m_6672_(hand);
        return new InteractionResultHolder<>(InteractionResult.CONSUME, player.m_21120_(hand));
    }

    /**
     * Only shrinks the stack; Minecraft's eating also restores hunger and saturation.
     */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) { // finishUsingItem
        if (food != null && !(entity instanceof Player p && p.m_150110_().f_35937_)) stack.m_41774_(1);
        return stack;
    }

    public static class Properties {
        private Rarity rarity = Rarity.COMMON;
        private FoodProperties food;
        private int maxDamage;

        public Properties m_41497_(Rarity rarity) { // rarity
            this.rarity = rarity;
            return this;
        }

        public Properties m_41489_(FoodProperties food) { // food
            this.food = food;
            return this;
        }

        public Properties durability(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
