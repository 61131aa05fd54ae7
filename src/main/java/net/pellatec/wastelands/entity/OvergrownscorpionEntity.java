/*
 * A hostile melee mob that alternates between two attack animations driven by two synced integers.
 * After each hit that lands on the server, DATA_attack is set to a countdown of 38 or 28 and
 * DATA_attack_type to 1 or 2. The type-2 hit also gives a living victim MobEffects.f_19614_ for
 * 200 ticks at amplifier 1. The server-side m_8107_ decrements the countdown on each call and
 * zeroes the type when it ends, while the client-side m_8119_ starts or stops the matching
 * AnimationState from the synced values. Melee and all three target goals hold back while the
 * countdown is above 1, and both values are saved to and restored from the tag.
 */
package net.pellatec.wastelands.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.pellatec.wastelands.init.WastelandsModEntities;

public class OvergrownscorpionEntity extends Monster {
    /**
     * Remaining length of the current attack, counted down by tickAttackTimer. 0 means idle, and
     * isAttacking is true for any positive value.
     */
    public static final EntityDataAccessor<Integer> DATA_attack = SynchedEntityData.m_135353_(OvergrownscorpionEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Which attack is playing: 0 for none, 1 for the plain hit, 2 for the hit that also applies
     * the effect. It is chosen in m_7327_ and reset to 0 when DATA_attack reaches 0.
     */
    public static final EntityDataAccessor<Integer> DATA_attack_type = SynchedEntityData.m_135353_(OvergrownscorpionEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Both animation states are driven from attackType in m_8119_. Since the type holds a single
     * value, at most one of them runs at a time.
     */
    public final AnimationState attackAnimationState = new AnimationState();
    public final AnimationState poisonAttackAnimationState = new AnimationState();

    public OvergrownscorpionEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(WastelandsModEntities.OVERGROWNSCORPION.get(), world);
    }

    public OvergrownscorpionEntity(EntityType<OvergrownscorpionEntity> type, Level world) {
        super(type, world);
        this.m_274367_(1f);
        this.f_21364_ = 12;
        this.m_21557_(false);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_attack, 0);
        this.f_19804_.m_135372_(DATA_attack_type, 0);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // New attacks and targets wait until the current attack animation has almost run out
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.1, false) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                // A fixed value replaces any size-based reach. Compared with the squared distance
                // passed to m_6739_, 10.24 corresponds to 3.2 blocks.
                return 10.24;
            }

            @Override
            protected void m_6739_(LivingEntity enemy, double distToEnemySqr) {
                // Only a countdown of 1 or 0 lets the attack through. Example: after a 38-tick
                // hit, calls are skipped until tickAttackTimer has brought the value down to 1,
                // which takes 37 decrements.
                if (f_19804_.m_135370_(DATA_attack) <= 1) {
                    super.m_6739_(enemy, distToEnemySqr);
                }
            }
        });


        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, false, false) {
            @Override
            public boolean m_8036_() {
                // Uses the same gate as the melee check, so no new player target is picked while
                // more than one tick of an attack remains.
                return super.m_8036_() && f_19804_.m_135370_(DATA_attack) <= 1;
            }

        });
        // Radroaches are also targeted; the last constructor flag is true here, unlike in the
        // player goal.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, RadroachEntity.class, false, true) {
            @Override
            public boolean m_8036_() {
                return super.m_8036_() && f_19804_.m_135370_(DATA_attack) <= 1;
            }

        });
        // Hunchbacks are targeted at priority 4 under the same countdown gate.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, HunchbackEntity.class, false, true) {
            @Override
            public boolean m_8036_() {
                return super.m_8036_() && f_19804_.m_135370_(DATA_attack) <= 1;
            }

        });
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(7, new FloatGoal(this));
    }

    @Override
    public boolean m_7327_(Entity entity) {
        // The countdown and type are set only when the parent reports that the hit succeeded; a
        // failed hit leaves them unchanged.
        boolean result = super.m_7327_(entity);
        if (result) {
            // Math.random() is uniform in [0, 1), so the 38-tick type-1 hit is picked about 55% of
            // the time and the 28-tick type-2 hit about 45%.
            if (Math.random() >= 0.45) {
                f_19804_.m_135381_(DATA_attack, 38);
                f_19804_.m_135381_(DATA_attack_type, 1);
            } else {
                f_19804_.m_135381_(DATA_attack, 28);
                f_19804_.m_135381_(DATA_attack_type, 2);
                // A target that is not a LivingEntity still sets the countdown and type 2, but
                // gets no effect.
                if (entity instanceof LivingEntity victim) {
                    victim.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 1));
                }
            }
        }
        return result;
    }

    @Override
    public boolean m_5545_(LevelAccessor world, MobSpawnType reason) {
        // Spawning is allowed whatever the world or reason.
        return true;
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    @Override
    public SoundEvent m_7515_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("wastelands:scorpion_living"));
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("wastelands:scorpion_hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("wastelands:scorpion_death"));
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("Dataattack", this.f_19804_.m_135370_(DATA_attack));
        compound.m_128405_("Dataattack_type", this.f_19804_.m_135370_(DATA_attack_type));
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Each key is restored only when present, so a tag that lacks them keeps the 0 defaults.
        if (compound.m_128441_("Dataattack")) this.f_19804_.m_135381_(DATA_attack, compound.m_128451_("Dataattack"));
        if (compound.m_128441_("Dataattack_type"))
            this.f_19804_.m_135381_(DATA_attack_type, compound.m_128451_("Dataattack_type"));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Runs only on the client, where f_19797_ is passed as the starting tick and both states
        // read values the server synced.
        if (m_9236_().m_5776_()) {
            this.attackAnimationState.m_246184_(this.isAttacking() && this.attackType() == 1, this.f_19797_);
            this.poisonAttackAnimationState.m_246184_(this.isAttacking() && this.attackType() == 2, this.f_19797_);

        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // The countdown is advanced only on the server; clients see it through the synced data.
        if (!this.m_9236_().m_5776_()) {
            this.tickAttackTimer();

        }
    }

    /**
     * Example: when the value is 1, it drops to 0 and the type is cleared in the same call. When
     * it is already 0, nothing changes, so the value never goes negative.
     */
    private void tickAttackTimer() {
        int remaining = this.f_19804_.m_135370_(DATA_attack);
        if (remaining > 0) {
            f_19804_.m_135381_(DATA_attack, remaining - 1);
            if (remaining - 1 == 0) {
                f_19804_.m_135381_(DATA_attack_type, 0);
            }
        }
    }

    public boolean isAttacking() {
        return this.f_19804_.m_135370_(DATA_attack) > 0;
    }

    public int attackType() {
        return this.f_19804_.m_135370_(DATA_attack_type);
    }

    /**
     * Empty; calling it has no effect.
     */
    public static void init() {
    }

    /**
     * Overrides seven attributes on the Mob.m_21552_ base, including f_22276_ at 120 and f_22281_
     * at 11, the largest values set here.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.25);
        builder = builder.m_22268_(Attributes.f_22276_, 120);
        builder = builder.m_22268_(Attributes.f_22284_, 2);
        builder = builder.m_22268_(Attributes.f_22281_, 11);
        builder = builder.m_22268_(Attributes.f_22277_, 16);
        builder = builder.m_22268_(Attributes.f_22278_, 0.6);
        builder = builder.m_22268_(Attributes.f_22282_, 1.1);
        return builder;
    }
}
