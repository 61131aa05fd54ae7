// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

// Concrete here (abstract in vanilla) so the vanilla animal types can be made; they breed into their own kind.
public class Animal extends AgeableMob {
    private int inLove;

    public Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { // getBreedOffspring
        return (AgeableMob) m_6095_().m_20615_(level);
    }

    public boolean m_6898_(ItemStack stack) { return stack.m_41720_() == Items.f_42405_; } // isFood

    /**
     * Taking damage does not end love here, while vanilla resets it whenever the animal is hurt.
     */
    public boolean isInLove() { return inLove > 0; }

    public void resetLove() { inLove = 0; }

    /**
     * Food given to a baby does nothing here, while vanilla ages it up, and the player who fed it
     * is not recorded as vanilla does.
     */
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) { // mobInteract
        ItemStack stack = player.m_21120_(hand);
        if (m_6898_(stack) && getAge() == 0 && !isInLove()) {
            if (!player.m_150110_().f_35937_) stack.m_41774_(1);
            inLove = 600;
            return InteractionResult.SUCCESS;
        }
        return super.m_6071_(player, hand);
    }

    @Override
    public void m_8107_() { // aiStep
        super.m_8107_();
        if (getAge() != 0) inLove = 0;
        if (inLove > 0) inLove--;
    }

    @Override
    public void m_7380_(CompoundTag tag) { // addAdditionalSaveData
        super.m_7380_(tag);
        tag.m_128405_("InLove", inLove);
    }

    @Override
    public void m_7378_(CompoundTag tag) { // readAdditionalSaveData
        super.m_7378_(tag);
        inLove = tag.m_128451_("InLove");
    }
}
