/*
 * A small hostile melee mob that leaps at players and attacks them, with an attack animation that
 * plays on clients. The leap has priority 1 and a short-reach melee has priority 3, followed by
 * wandering, looking around and floating, while a single target goal picks the nearest player.
 * Damage whose m_7640_ entity is a ThrownPotion or an AreaEffectCloud is refused before it reaches
 * the parent. Spawning is allowed whatever the world or reason. On clients m_8119_ drives
 * attackAnimationState from isAttacking, which returns the inherited f_20911_ field.
 */
package net.pellatec.wastelands.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.pellatec.wastelands.init.WastelandsModEntities;

public class RadroachEntity extends Monster {

    /**
     * Started and stopped on each client tick from isAttacking; this entity defines no synced data
     * of its own.
     */
    public final AnimationState attackAnimationState = new AnimationState();

    public RadroachEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(WastelandsModEntities.RADROACH.get(), world);
    }

    public RadroachEntity(EntityType<RadroachEntity> type, Level world) {
        super(type, world);
        this.m_274367_(0.8f);
        this.f_21364_ = 3;
        this.m_21557_(false);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new LeapAtTargetGoal(this, 0.5f));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.2, false) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                // A fixed 1.96 replaces the size-based reach; it is the square of 1.4, far shorter
                // than the scorpion's 10.24.
                return 1.96;
            }
        });
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new FloatGoal(this));
    }

    @Override
    public boolean m_5545_(LevelAccessor world, MobSpawnType reason) {
        // Spawning is allowed whatever the world or reason.
        return true;
    }

    public boolean isAttacking() {
        // Returns the inherited f_20911_ field as is.
        return this.f_20911_;
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    @Override
    public SoundEvent m_7515_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.withDefaultNamespace("entity.silverfish.ambient"));
    }

    @Override
    public void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.withDefaultNamespace("entity.silverfish.step")), 0.15f, 1);
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.withDefaultNamespace("entity.silverfish.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.withDefaultNamespace("entity.silverfish.death"));
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Immune to thrown potions and lingering effect clouds
        if (source.m_7640_() instanceof ThrownPotion || source.m_7640_() instanceof AreaEffectCloud)
            return false;
        // Only sources that pass the check above reach the parent's damage handling.
        return super.m_6469_(source, amount);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Runs on the client only, with f_19797_ passed as the tick the animation starts from.
        if (m_9236_().m_5776_()) {
            this.attackAnimationState.m_246184_(this.isAttacking(), this.f_19797_);

        }
    }

    public static void init() {
    }

    /**
     * Overrides seven attributes on the Mob.m_21552_ base; f_22277_ is 8 here, half the 16 used by
     * the other two entities.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.27);
        builder = builder.m_22268_(Attributes.f_22276_, 20);
        builder = builder.m_22268_(Attributes.f_22284_, 1);
        builder = builder.m_22268_(Attributes.f_22281_, 2);
        builder = builder.m_22268_(Attributes.f_22277_, 8);
        builder = builder.m_22268_(Attributes.f_22278_, 0.1);
        builder = builder.m_22268_(Attributes.f_22282_, 0.3);
        return builder;
    }
}
