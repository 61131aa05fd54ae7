/*
 * A breedable wool-bearing animal that a player can shear once with Items.f_42574_, which drops
 * two MATTEDWOOL items and sets the synced DATA_sheared flag. While that flag is true, the
 * server-side m_8107_ adds one to regrowTimer on each call and clears the flag once the count
 * reaches 2400, then resets the timer. The flag and the timer are both written to and read from
 * the compound tag, so a shorn sheep keeps its regrowth progress across a save and reload. m_6898_
 * and the TemptGoal both test against the same item, Items.f_42405_, and breeding always yields a
 * fresh MUTANT_SHEEP.
 */
package net.pellatec.wastelands.entity;

import net.minecraft.core.BlockPos;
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
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.EatBlockGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.pellatec.wastelands.init.WastelandsModBlocks;
import net.pellatec.wastelands.init.WastelandsModEntities;

public class MutantSheepEntity extends Animal {
    /**
     * Synced boolean that is true from shearing until the wool regrows; isWoolly returns its
     * negation. It starts as false in m_8097_ and is stored under the tag key "Datasheared".
     */
    public static final EntityDataAccessor<Boolean> DATA_sheared = SynchedEntityData.m_135353_(MutantSheepEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Counts m_8107_ calls while the sheep is sheared. It is reset to 0 both on shearing and on
     * regrowth, so in normal play it stays within 0..2399. It is saved to the tag but not synced,
     * so clients never see it.
     */
    private int regrowTimer;

    /**
     * The packet is ignored; this delegates to the main constructor with the registered
     * MUTANT_SHEEP type.
     */
    public MutantSheepEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(WastelandsModEntities.MUTANT_SHEEP.get(), world);
    }

    public MutantSheepEntity(EntityType<MutantSheepEntity> type, Level world) {
        super(type, world);
        this.m_274367_(0.8F);
        this.f_21364_ = 1;
        this.m_21557_(false);
        this.m_21530_();
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // A newly created sheep starts woolly.
        this.f_19804_.m_135372_(DATA_sheared, false);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Goals are added with priorities 1 to 8 in the order listed, from following a parent
        // first to FloatGoal last.
        this.f_21345_.m_25352_(1, new FollowParentGoal(this, 0.8));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1));
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1, Ingredient.m_43929_(Items.f_42405_), false));
        this.f_21345_.m_25352_(4, new EatBlockGoal(this));
        this.f_21345_.m_25352_(5, new PanicGoal(this, 1.2));
        this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 1));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(8, new FloatGoal(this));
    }
    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    public SoundEvent m_7515_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.withDefaultNamespace("entity.sheep.ambient"));
    }

    @Override
    public void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.withDefaultNamespace("entity.sheep.step")), 0.15f, 1);
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.withDefaultNamespace("entity.sheep.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.withDefaultNamespace("entity.sheep.death"));
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128379_("Datasheared", this.f_19804_.m_135370_(DATA_sheared));
        compound.m_128405_("RegrowTimer", this.regrowTimer);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // The flag is restored only when the key exists, so a tag without it keeps the default
        // false. regrowTimer is read with no such presence check.
        if (compound.m_128441_("Datasheared"))
            this.f_19804_.m_135381_(DATA_sheared, compound.m_128471_("Datasheared"));
        this.regrowTimer = compound.m_128451_("RegrowTimer");
    }

    @Override
    public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
        ItemStack itemstack = sourceentity.m_21120_(hand);
        // Defers to the parent interaction when m_6162_ is true, when the held item is anything
        // other than Items.f_42574_, or when the sheep is already sheared. A second shear attempt
        // therefore gets no wool until regrowth clears the flag.
        if (this.m_6162_() || itemstack.m_41720_() != Items.f_42574_ || f_19804_.m_135370_(DATA_sheared)) {
            return super.m_6071_(sourceentity, hand);
        } else {
            // The flag change, item damage, drops and sound all happen only where m_5776_ is
            // false. Both sides still return the result of m_19078_, given their own side flag.
            if (!this.m_9236_().m_5776_()) {
                this.f_19804_.m_135381_(DATA_sheared, true);
                // Restarts the count, so the full 2400 calls are measured from this shear.
                this.regrowTimer = 0;
                // Damages the held stack by 2; the lambda passes the used hand to the player's
                // m_21190_.
                itemstack.m_41622_(2, sourceentity, entity -> entity.m_21190_(hand));
                for (int count = 0; count < 2; count++) {
                    // Each of the two loop passes spawns its own item entity holding one
                    // MATTEDWOOL, 1.4 blocks above the sheep's position.
                    ItemEntity entityToSpawn = new ItemEntity(this.m_9236_(), this.m_20185_(), this.m_20186_() + 1.4, this.m_20189_(), new ItemStack(WastelandsModBlocks.MATTEDWOOL.get()));
                    entityToSpawn.m_32010_(10);
                    this.m_9236_().m_7967_(entityToSpawn);
                }
                // Played once after both drops, at the sheep's block position, in the PLAYERS
                // sound source.
                this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_12344_, SoundSource.PLAYERS, 1.0F, 1.0F);
            }
            return InteractionResult.m_19078_(this.m_9236_().m_5776_());
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Regrowth runs only on the server side; the synced flag carries the result to clients.
        if (!this.m_9236_().m_5776_()) {
            // Wool grows back 2400 ticks after shearing
            if (this.f_19804_.m_135370_(DATA_sheared)) {
                this.regrowTimer += 1;
                // Example: after shearing at 0, the 2400th call raises the timer to 2400, which
                // clears the flag and sets the timer back to 0.
                if (this.regrowTimer >= 2400) {
                    this.f_19804_.m_135381_(DATA_sheared, false);
                    this.regrowTimer = 0;
                }
            }
        }
    }

    /**
     * Reads synced data, so it gives the same answer on client and server.
     */
    public boolean isWoolly() {
        return !this.f_19804_.m_135370_(DATA_sheared);
    }

    @Override
    public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
        // The partner argument is not used. The offspring is initialised with the BREEDING spawn
        // type and null for both extra arguments.
        MutantSheepEntity baby = WastelandsModEntities.MUTANT_SHEEP.get().m_20615_(serverWorld);
        baby.m_6518_(serverWorld, serverWorld.m_6436_(baby.m_20183_()), MobSpawnType.BREEDING, null, null);
        return baby;
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        // Accepts only stacks that match Items.f_42405_, the same item the TemptGoal at priority 3
        // uses.
        return Ingredient.m_43927_(new ItemStack(Items.f_42405_)).test(stack);
    }
    /**
     * Empty; calling it has no effect.
     */
    public static void init() {
    }

    /**
     * Starts from the Mob.m_21552_ base and overrides six attributes. For example, f_22276_
     * becomes 10, while f_22284_ and f_22281_ are both 0.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.2);
        builder = builder.m_22268_(Attributes.f_22276_, 10);
        builder = builder.m_22268_(Attributes.f_22284_, 0);
        builder = builder.m_22268_(Attributes.f_22281_, 0);
        builder = builder.m_22268_(Attributes.f_22277_, 16);
        builder = builder.m_22268_(Attributes.f_22278_, 0.2);
        return builder;
    }
}
