/*
 * Defines a hostile mob driven by two synced values: DATA_attack, an integer countdown, and
 * DATA_EVOLVED, a flag. A successful m_7327_ call sets the countdown to 28. m_8107_ lowers it by
 * one per call while m_5776_() is false. isAttacking reads it both to hold back the melee goal and
 * to drive attackAnimationState in m_8119_. DATA_EVOLVED is set by a roll in m_6518_ and, when
 * true, makes m_6667_ spawn extra REGENERATIVEGOOP items; both values round-trip through a
 * CompoundTag.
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
import net.minecraft.world.Difficulty;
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
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.pellatec.wastelands.init.WastelandsModEntities;
import net.pellatec.wastelands.init.WastelandsModItems;

public class ScraperEntity extends Monster {
    /**
     * Countdown of steps left in the current attack, with 0 meaning idle. It lives in synched data
     * rather than a plain field because m_8119_ reads it in the m_5776_() branch, while only the
     * opposite branch in m_8107_ ever decrements it.
     */
    public static final EntityDataAccessor<Integer> DATA_attack = SynchedEntityData.m_135353_(ScraperEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Chosen once in m_6518_ and never cleared by this class; its only effect here is the extra
     * drops in m_6667_.
     */
    public static final EntityDataAccessor<Boolean> DATA_EVOLVED = SynchedEntityData.m_135353_(ScraperEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Started or stopped on each m_8119_ call from isAttacking, keyed to f_19797_.
     */
    public final AnimationState attackAnimationState = new AnimationState();

    /**
     * Delegates with the registered SCRAPER type, so both constructors share the setup below.
     */
    public ScraperEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(WastelandsModEntities.SCRAPER.get(), world);
    }

    public ScraperEntity(EntityType<ScraperEntity> type, Level world) {
        super(type, world);
        f_21364_ = 0;
        m_21557_(false);
        m_274367_(0.6f);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Both accessors need their defaults registered here before any m_135370_ or m_135381_ call
     * elsewhere in the class uses them.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_attack, 0);
        this.f_19804_.m_135372_(DATA_EVOLVED, false);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.m_21573_().m_26575_().m_77355_(true);
        
        // Melee goal at priority 1 and speed 1.2. The overridden m_6639_ returns a fixed 4 for
        // every target. m_8036_ refuses to start while DATA_attack is above 1, so after a hit sets
        // it to 28, a new melee run can begin only after 27 decrements.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2,false) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                return 4;
            }
            @Override
            public boolean m_8036_() {
                return super.m_8036_() && f_19804_.m_135370_(DATA_attack) <= 1;
            }
        });
        // Target goals go on f_21346_ and movement goals on f_21345_, so priorities 2 and 5 only
        // rank against each other: the nearest-player goal sits ahead of HurtByTargetGoal.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
        this.f_21345_.m_25352_(3, new OpenDoorGoal(this, true));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1));
        this.f_21346_.m_25352_(5, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(7, new FloatGoal(this));
    }

    /**
     * Only a true result restarts the countdown, so an attack that fails neither triggers the
     * animation nor pauses the melee goal.
     */
    @Override
    public boolean m_7327_(Entity entityIn) {
        boolean result = super.m_7327_(entityIn);
        if (result) {
            f_19804_.m_135381_(DATA_attack, 28);
        }
        return result;
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public SoundEvent m_7515_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("wastelands:scraper_living"));
    }

    /**
     * The hurt sound is the namespace-default "item.shield.block" sound looked up by name, not one
     * of the mod's own sounds.
     */
    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.withDefaultNamespace("item.shield.block"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("wastelands:scraper_living"));
    }

    /**
     * Runs the base handling first. When m_5776_() is false and the mob is evolved, Math.random()
     * >= 0.7 (about 30%) gives 2 drops and otherwise 3. Each drop is a one-item REGENERATIVEGOOP
     * stack placed 0.5 above the mob's position with m_32010_(10).
     */
    @Override
    public void m_6667_(DamageSource source) {
        super.m_6667_(source);
        if (!this.m_9236_().m_5776_() && this.isEvolved()) {
            int count = Math.random() >= 0.7 ? 2 : 3;
            for(int i = 0; i < count; i++) {
                ItemEntity drop = new ItemEntity(this.m_9236_(), this.m_20185_(), this.m_20186_() + 0.5, this.m_20189_(), 
                    new ItemStack(WastelandsModItems.REGENERATIVEGOOP.get()));
                drop.m_32010_(10);
                this.m_9236_().m_7967_(drop);
            }
        }
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
        // The superclass result is returned unchanged. The roll Math.random() >= 0.85 succeeds
        // about 15% of the time and only ever sets the flag, never clears it.
        SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
        if (Math.random() >= 0.85) {
            this.f_19804_.m_135381_(DATA_EVOLVED, true);
        }
        return retval;
    }

    /**
     * Keys written here must match the ones m_7378_ checks, or saved values are silently ignored
     * on load.
     */
    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("Dataattack", this.f_19804_.m_135370_(DATA_attack));
        compound.m_128379_("Evolved", this.f_19804_.m_135370_(DATA_EVOLVED));
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Each key is tested first, so a tag that lacks it keeps the default registered in
        // m_8097_.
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
        // Only reads the countdown; decrementing happens in m_8107_ under the opposite m_5776_()
        // condition.
        if (this.m_9236_().m_5776_()) {
            this.attackAnimationState.m_246184_(this.isAttacking(), this.f_19797_);
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!this.m_9236_().m_5776_()) {
            tickAttackTimer();
        }
    }

    /**
     * Never goes below 0, one step per call; for example, 28 after a hit reaches 0 after 28 calls,
     * and isAttacking turns false at that point.
     */
    private void tickAttackTimer() {
        int remaining = this.f_19804_.m_135370_(DATA_attack);
        if (remaining > 0) {
            this.f_19804_.m_135381_(DATA_attack, remaining - 1);
        }
    }

    public boolean isAttacking() {
        return this.f_19804_.m_135370_(DATA_attack) > 0;
    }

    public boolean isEvolved() {
        return this.f_19804_.m_135370_(DATA_EVOLVED);
    }

    /**
     * Registers ground spawning at the MOTION_BLOCKING_NO_LEAVES heightmap. Spawning is refused on
     * PEACEFUL difficulty and otherwise needs both the Monster and Mob checks to pass; SCRAPER
     * must already be registered because get() is called here.
     */
    public static void init() {
        SpawnPlacements.m_21754_(WastelandsModEntities.SCRAPER.get(), 
            SpawnPlacements.Type.ON_GROUND, 
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 
            (entityType, world, reason, pos, random) -> (
                world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && 
                Mob.m_217057_(entityType, world, reason, pos, random)
            ));
    }

    /**
     * Starts from Mob.m_21552_() and overrides seven attributes; MobStatsHandler may replace
     * several of these values when the mob joins a level.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.25);
        builder = builder.m_22268_(Attributes.f_22276_, 24);
        builder = builder.m_22268_(Attributes.f_22284_, 0);
        builder = builder.m_22268_(Attributes.f_22281_, 4);
        builder = builder.m_22268_(Attributes.f_22277_, 16);
        builder = builder.m_22268_(Attributes.f_22278_, 0.3);
        builder = builder.m_22268_(Attributes.f_22282_, 0.3);
        return builder;
    }
}
