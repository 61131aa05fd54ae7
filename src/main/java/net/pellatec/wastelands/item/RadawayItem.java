/*
 * Uncommon drinkable item that, at the end of its use, raises the user's f_22276_ attribute base
 * toward 20 or, once the base is 20 or more, applies an effect, and then spends one item from the
 * stack. m_7203_ calls m_6672_ on the hand, and m_5922_ applies the outcome.
 */
package net.pellatec.wastelands.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.pellatec.wastelands.WastelandsConfig;

public class RadawayItem extends Item {
	public RadawayItem() {
		super(new Item.Properties().m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public SoundEvent m_6023_() {
		return SoundEvents.f_271165_;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 32;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> result = super.m_7203_(world, entity, hand);
		entity.m_6672_(hand);
		return result;
	}

	// Raises max health up to the base 20, beyond that grants regeneration instead
	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		super.m_5922_(itemstack, world, entity);
		// The attribute and effect changes happen only when m_5776_ is false, but the stack is
		// spent on both sides.
		if (!world.m_5776_()) {
			AttributeInstance attribute = entity.m_21051_(Attributes.f_22276_);
			if (attribute != null) {
				// Only values below 20 are raised, by the configured amount but never past 20.
				if (attribute.m_22115_() < 20) {
					// With a base of 14 and a restore of 4 this sets 18; with a base of 18 it sets
					// min(20, 22) = 20.
					attribute.m_22100_(Math.min(20, attribute.m_22115_() + WastelandsConfig.RADAWAY_RESTORE.get()));
				} else {
					// Gives effect f_19605_ for 120 ticks at amplifier 1 with both flags false,
					// and leaves the attribute as it is.
					entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 120, 1, false, false));
				}
			}
		}
		// A player with m_150110_().f_35937_ set keeps the stack; every other user, non-players
		// included, loses one item.
		if (entity instanceof Player player) {
			if (!player.m_150110_().f_35937_)
				itemstack.m_41774_(1);
		} else {
			itemstack.m_41774_(1);
		}
		return itemstack;
	}
}
