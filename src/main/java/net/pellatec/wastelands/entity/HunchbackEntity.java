/*
 * Defines a Monster whose successful melee hits start a 35-step attack countdown in synced entity
 * data. That value feeds attackAnimationState where m_5776_() is true, and it blocks a new melee
 * attack until it is back at zero. A second synced flag, DATA_EVOLVED, is set with about 15% odds
 * in m_6518_. When it is set, m_6667_ drops two or three REGENERATIVEGOOP items. Both values are
 * saved to and read from the compound tag. The countdown is decremented only where m_5776_() is
 * false, and the animation is updated only where it is true, so the two sides meet through the
 * synced DATA_attack value.
 */
package net.pellatec.wastelands.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowMobGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.pellatec.wastelands.init.WastelandsModEntities;
import net.pellatec.wastelands.init.WastelandsModItems;

public class HunchbackEntity extends Monster {
    /**
     * Remaining countdown steps: 0 means idle, and any positive value counts as attacking and
     * keeps the melee goal from starting.
     */
    public static final EntityDataAccessor<Integer> DATA_attack = SynchedEntityData.m_135353_(HunchbackEntity.class, EntityDataSerializers.f_135028_);
    /**
     * False by default and set true only by the roll in m_6518_ or from a saved tag; it alone
     * decides whether goop drops.
     */
    public static final EntityDataAccessor<Boolean> DATA_EVOLVED = SynchedEntityData.m_135353_(HunchbackEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Updated only in m_8119_ and only where m_5776_() is true; it sees DATA_attack only through
     * isAttacking().
     */
    public final AnimationState attackAnimationState = new AnimationState();

    /**
     * Ignores the packet and delegates with the registered HUNCHBACK type.
     */
    public HunchbackEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(WastelandsModEntities.HUNCHBACK.get(), world);
    }

    public HunchbackEntity(EntityType<HunchbackEntity> type, Level world) {
        super(type, world);
        m_274367_(1.0F);
        f_21364_ = 5;
        m_21557_(false);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Both accessors must be defined here before any get or set. They start at 0 and false, so
        // a fresh mob is idle and not evolved.
        this.f_19804_.m_135372_(DATA_attack, 0);
        this.f_19804_.m_135372_(DATA_EVOLVED, false);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Target goals go to f_21346_ and movement goals to f_21345_. Within each selector the
        // lower number runs first, so seeking players (1) outranks the hurt-by goal (5).
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
            protected double m_6639_(LivingEntity entity) {
                // Reach is f_25540_'s m_20205_() squared plus the target's m_20205_(); for
                // example, values of 1.2 and 0.6 give 1.44 + 0.6 = 2.04.
                return (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
            }

            @Override
            public boolean m_8036_() {
                // Refuses to start while the countdown is positive. After a hit sets it to 35, no
                // new melee attack begins until 35 decrements have brought it back to 0.
                return super.m_8036_() && f_19804_.m_135370_(DATA_attack) <= 0;
            }
        });
        this.f_21345_.m_25352_(3, new FollowMobGoal(this, 1, 8, 5));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1));
        this.f_21346_.m_25352_(5, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(7, new FloatGoal(this));
    }

    @Override
    public boolean m_7327_(Entity target) {
        // The countdown starts only when the superclass reports a landed hit, so a false result
        // changes nothing. A hit made mid-countdown resets the value to 35.
        boolean damageSuccess = super.m_7327_(target);
        if (damageSuccess) {
            this.f_19804_.m_135381_(DATA_attack, 35);  // Start attack animation
        }
        return damageSuccess;
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public SoundEvent m_7515_() {
        // Each sound is looked up by id in the Forge registry on every call; none are stored in
        // fields.
        return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("wastelands:hunchback_living"));
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("wastelands:hunchback_hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("wastelands:hunchback_death"));
    }

    @Override
    public void m_6667_(DamageSource source) {
        super.m_6667_(source);

        Level level = this.m_9236_();
        // Drops happen only where m_5776_() is false and only for evolved mobs, after the
        // superclass has done its own handling.
        if (!level.m_5776_() && isEvolved()) {
            // Math.random() lies in [0, 1). A roll of 0.7 or more (about 30%) gives 2 items and
            // anything lower gives 3; for example, 0.42 yields 3.
            int goopAmount = (Math.random() >= 0.7) ? 2 : 3;
            for (int i = 0; i < goopAmount; i++) {
                // Each drop is a single-item stack placed half a block above the mob's position.
                ItemEntity goop = new ItemEntity(level, this.m_20185_(), this.m_20186_() + 0.5, this.m_20189_(), new ItemStack(WastelandsModItems.REGENERATIVEGOOP.get()));
                goop.m_32010_(10); // Prevent immediate pick-up
                level.m_7967_(goop);
            }
        }
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
        SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);

        // Rolls once per call, and 0.85 or more (about 15% of calls) marks the mob evolved. The
        // superclass result is returned unchanged.
        if (Math.random() >= 0.85) {
            this.f_19804_.m_135381_(DATA_EVOLVED, true);
        }
        return retval;
    }

    @Override
    public boolean m_5545_(LevelAccessor level, MobSpawnType reason) {
        return true;
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // These keys must match those read in m_7378_. Saving the countdown lets a mob saved at 12
        // resume from 12.
        compound.m_128405_("Dataattack", this.f_19804_.m_135370_(DATA_attack));
        compound.m_128379_("Evolved", this.f_19804_.m_135370_(DATA_EVOLVED));
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Each key is applied only if it is present, so a tag lacking it keeps the defaults from
        // m_8097_ (0 and false).
        if (compound.m_128441_("Dataattack")) {
            this.f_19804_.m_135381_(DATA_attack, compound.m_128451_("Dataattack"));
        }
        if (compound.m_128441_("Evolved")) {
            this.f_19804_.m_135381_(DATA_EVOLVED, compound.m_128471_("Evolved"));
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().m_5776_()) {
            // Reads the synced countdown, because the decrement runs only on the side where
            // m_5776_() is false.
            this.attackAnimationState.m_246184_(this.isAttacking(), this.f_19797_);
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // The countdown advances only here; the new value then reaches the other side through the
        // synced data.
        if (!this.m_9236_().m_5776_()) {
            tickAttackTimer();
        }
    }

    private void tickAttackTimer() {
        int attackDuration = this.f_19804_.m_135370_(DATA_attack);
        // Stops at 0, so the value never goes negative and idle mobs write nothing.
        if (attackDuration > 0) {
            this.f_19804_.m_135381_(DATA_attack, attackDuration - 1);
        }
    }

    public boolean isAttacking() {
        // True for the whole countdown, that is, values 35 down to 1.
        return this.f_19804_.m_135370_(DATA_attack) > 0;
    }

    public boolean isEvolved() {
        return this.f_19804_.m_135370_(DATA_EVOLVED);
    }

    public static void init() {
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob.m_21552_() and overrides seven attributes, returning the builder without
        // building it.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, 30);
        builder = builder.m_22268_(Attributes.f_22284_, 2);
        builder = builder.m_22268_(Attributes.f_22281_, 16);
        builder = builder.m_22268_(Attributes.f_22277_, 16);
        builder = builder.m_22268_(Attributes.f_22278_, 0.35);
        builder = builder.m_22268_(Attributes.f_22282_, 1);
        return builder;
    }
}
