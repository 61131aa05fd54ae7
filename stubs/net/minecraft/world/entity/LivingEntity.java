// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    public boolean f_20911_; // swinging
    private int swingTime;
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final ItemStack[] equipment = new ItemStack[EquipmentSlot.values().length];
    private float health;
    private LivingEntity lastHurtByMob;
    private ItemStack useItem;
    private InteractionHand useHand;
    private int useItemRemaining;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        DefaultAttributes.getSupplier(type).values().forEach((a, v) -> attributes.put(a, new AttributeInstance(a, v)));
        java.util.Arrays.fill(equipment, ItemStack.EMPTY);
        health = m_21233_();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22278_, 0)
            .m_22268_(Attributes.f_22279_, 0.7).m_22268_(Attributes.f_22284_, 0);
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); } // getAttribute

    public float m_21223_() { return health; } // getHealth

    public float m_21233_() { return (float) m_21051_(Attributes.f_22276_).m_22115_(); } // getMaxHealth

    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); } // setHealth

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0; } // isAlive

    /**
     * Damage comes straight off health here, with no armor reduction and no invulnerability window
     * after a hit, both of which vanilla applies.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) { // hurt
        if (m_9236_().m_5776_() || !m_6084_()) return false;
        if (source.getEntity() instanceof LivingEntity attacker) lastHurtByMob = attacker;
        m_21153_(health - amount);
        if (health <= 0) m_6667_(source);
        return true;
    }

    /**
     * The entity is removed at once here, while vanilla leaves it in a dying state and removes it
     * after its death animation.
     */
    public void m_6667_(DamageSource source) { m_146870_(); } // die

    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }

    protected SoundEvent m_7975_(DamageSource source) { return null; } // getHurtSound

    protected SoundEvent m_5592_() { return null; } // getDeathSound

    public MobType m_6336_() { return MobType.f_21640_; } // getMobType

    public boolean m_6162_() { return false; } // isBaby

    public float m_6134_() { return m_6162_() ? 0.5F : 1.0F; } // getScale

    /**
     * A new effect always replaces any existing one of the same kind here, while vanilla first
     * checks that the entity can take it and merges it with the current instance.
     */
    public boolean m_7292_(MobEffectInstance effect) { // addEffect
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; } // removeEffect

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); } // hasEffect

    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); } // getEffect

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment[slot.ordinal()]; } // getItemBySlot

    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment[slot.ordinal()] = stack; } // setItemSlot

    private static EquipmentSlot slot(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
    }

    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(slot(hand)); } // getItemInHand

    /**
     * This does nothing here, while vanilla broadcasts an entity event so clients show the item
     * breaking.
     */
    public void m_21190_(InteractionHand hand) {} // broadcastBreakEvent

    public void m_6672_(InteractionHand hand) { // startUsingItem
        ItemStack stack = m_21120_(hand);
        if (stack.isEmpty() || useItem != null) return;
        useItem = stack;
        useHand = hand;
        useItemRemaining = stack.m_41720_().m_8105_(stack);
    }

    public void swing() {
        f_20911_ = true;
        swingTime = 0;
    }

    @Override
    public void m_8119_() { // tick
        super.m_8119_();
        for (Iterator<MobEffectInstance> it = effects.values().iterator(); it.hasNext(); ) {
            if (!it.next().tick()) it.remove();
        }
        if (f_20911_ && ++swingTime >= 6) f_20911_ = false;
        if (useItem != null) {
            if (m_21120_(useHand) != useItem) useItem = null;
            else if (--useItemRemaining <= 0) {
                ItemStack stack = useItem;
                useItem = null;
                m_8061_(slot(useHand), stack.m_41720_().m_5922_(stack, m_9236_(), this));
            }
        }
        m_8107_();
    }

    public void m_8107_() {} // aiStep

    /**
     * Only health and attribute base values are saved here, with attributes in a compound keyed by
     * description id; vanilla stores health as a float, keeps attributes in a list and also saves
     * active effects.
     */
    @Override
    public void m_7380_(CompoundTag tag) { // addAdditionalSaveData
        tag.putDouble("Health", health);
        CompoundTag attrs = new CompoundTag();
        attributes.forEach((a, i) -> attrs.putDouble(a.getDescriptionId(), i.m_22115_()));
        tag.m_128365_("Attributes", attrs);
    }

    @Override
    public void m_7378_(CompoundTag tag) { // readAdditionalSaveData
        CompoundTag attrs = tag.m_128469_("Attributes");
        attributes.forEach((a, i) -> { if (attrs.m_128441_(a.getDescriptionId())) i.m_22100_(attrs.getDouble(a.getDescriptionId())); });
        if (tag.m_128441_("Health")) m_21153_((float) tag.getDouble("Health"));
    }
}
