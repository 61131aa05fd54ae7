/*
 * Defines a Monster that plays the default-namespace pig sounds. Feeding it Items.f_42619_ in
 * m_6071_ makes it fertile, and once fertile it summons two or three new MUTANT_PIG entities at
 * its position in m_6667_. Fertility lives in the synced DATA_fertile flag, which starts false and
 * is saved to and read from the compound tag. Only feeding or loading a saved tag sets it true.
 * The same item also drives a TemptGoal, so holding it draws the mob in before it is fed.
 */
package net.pellatec.wastelands.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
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
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.pellatec.wastelands.init.WastelandsModEntities;

public class MutantPigEntity extends Monster {
    /**
     * Checked in m_6667_ to decide whether offspring are summoned.
     */
    public static final EntityDataAccessor<Boolean> DATA_fertile = SynchedEntityData.m_135353_(MutantPigEntity.class, EntityDataSerializers.f_135035_);

    /**
     * Ignores the packet and delegates with the registered MUTANT_PIG type.
     */
    public MutantPigEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(WastelandsModEntities.MUTANT_PIG.get(), world);
    }

    public MutantPigEntity(EntityType<MutantPigEntity> type, Level world) {
        super(type, world);
        f_21364_ = 2;
        m_21557_(false);
        m_274367_(0.8F);
        m_21530_();
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Must be defined here before any read. It starts false, so pigs summoned in m_6667_ also
        // begin infertile and cannot multiply until fed themselves.
        this.f_19804_.m_135372_(DATA_fertile, false);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();

        // Melee Attack
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, false) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                // Reach is a fixed 2.25 for every target, whatever its size.
                return 2.25D;
            }
        });

        // Target whatever attacked it
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));

        // Tempting / Feeding logic
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.0D,
                Ingredient.m_43929_(Items.f_42619_), false));

        // Standard wandering / looking
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new FloatGoal(this));
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        // Returns false for every distance, ignoring its argument.
        return false;
    }

    @Override
    public SoundEvent m_7515_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.withDefaultNamespace("entity.pig.ambient"));
    }

    @Override
    public void m_7355_(BlockPos pos, BlockState blockIn) {
        // Plays the step sound directly at volume 0.15 and pitch 1.0; the position and block state
        // passed in are unused.
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.withDefaultNamespace("entity.pig.step")), 0.15F, 1.0F);
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.withDefaultNamespace("entity.pig.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.withDefaultNamespace("entity.pig.death"));
    }

    @Override
    public void m_6667_(DamageSource source) {
        super.m_6667_(source);
        Level level = this.m_9236_();

        // Offspring need three conditions: m_5776_() false, a fertile pig, and a ServerLevel for
        // the spawn call, which the pattern match binds as serverLevel.
        if (!level.m_5776_() && isFertile() && (level instanceof ServerLevel serverLevel)) {
            // The test is a strict > 0.3. Rolls above 0.3 (about 70%) give 2 pigs, and 0.3 or
            // below gives 3; for example, 0.9 yields 2.
            int mutantPigCount = Math.random() > 0.3 ? 2 : 3;
            for (int i = 0; i < mutantPigCount; i++) {
                // Each pig spawns at a BlockPos built from the mob's coordinates with y raised by
                // 0.2, using MOB_SUMMONED as the reason.
                Entity entityToSpawn = WastelandsModEntities.MUTANT_PIG.get().m_262496_(
                        serverLevel,
                        BlockPos.m_274561_(m_20185_(), m_20186_() + 0.2, m_20189_()),
                        MobSpawnType.MOB_SUMMONED
                );

                // The spawn call can return null. That skips only this pig, and the loop still
                // tries the remaining ones.
                if (entityToSpawn != null) {
                    entityToSpawn.m_20334_(0, 0, 0);
                }
            }
        }
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // The key must match the one read in m_7378_; without it fertility would be lost on
        // reload.
        compound.m_128379_("Datafertile", this.f_19804_.m_135370_(DATA_fertile));
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Read only when present, so a tag without the key keeps the default false.
        if (compound.m_128441_("Datafertile")) {
            this.f_19804_.m_135381_(DATA_fertile, compound.m_128471_("Datafertile"));
        }
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        // Only this exact item triggers feeding. Any other item, or an empty hand, falls through
        // to the superclass.
        if (itemstack.m_41720_() == Items.f_42619_) {
            // Where m_5776_() is true, only five particles appear, each with an upward motion of
            // 0.1. The other side consumes the item and sets the flag without checking whether the
            // pig is already fertile, so each feed uses one item either way.
            if (this.m_9236_().m_5776_()) {
                // Spawn particles on the client
                for (int i = 0; i < 5; i++) {
                    this.m_9236_().m_7106_(
                            ParticleTypes.f_123750_,
                            m_20185_(), m_20186_() + 0.5, m_20189_(),
                            0.0, 0.1, 0.0
                    );
                }
            } else {
                // Consume one item
                itemstack.m_41774_(1);

                // Mark as fertile
                this.f_19804_.m_135381_(DATA_fertile, true);

                // Play feeding sound
                this.m_9236_().m_5594_(
                        null,
                        this.m_20183_(),
                        SoundEvents.f_12392_,
                        SoundSource.NEUTRAL,
                        1.0F,
                        1.0F
                );
            }

            // Success on the client, consume on the server
            return InteractionResult.m_19078_(this.m_9236_().m_5776_());
        }

        // Default interaction
        return super.m_6071_(player, hand);
    }



    public boolean isFertile() {
        // Reads the synced flag, so the result reflects feeding on both sides.
        return this.f_19804_.m_135370_(DATA_fertile);
    }

    public static void init() {
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob.m_21552_() and overrides seven attributes, returning the builder without
        // building it.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.25D);
        builder = builder.m_22268_(Attributes.f_22276_, 12);
        builder = builder.m_22268_(Attributes.f_22284_, 0);
        builder = builder.m_22268_(Attributes.f_22281_, 2);
        builder = builder.m_22268_(Attributes.f_22277_, 16);
        builder = builder.m_22268_(Attributes.f_22278_, 0.2);
        builder = builder.m_22268_(Attributes.f_22282_, 0.1);
        return builder;
    }
}
