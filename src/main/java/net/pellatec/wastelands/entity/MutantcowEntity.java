/*
 * A breedable animal. Both constructors lead to the same setup. The goal list ties tempting and
 * breeding to the one item m_6898_ accepts, and breeding always yields another mutant cow prepared
 * with MobSpawnType.BREEDING. Its sounds are the vanilla cow's, looked up by name in the Forge
 * sound registry on every call, and createAttributes supplies its base values.
 */
package net.pellatec.wastelands.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.pellatec.wastelands.init.WastelandsModEntities;

/**
 * Animal that breeds into mutant cows on wheat.
 */
public class MutantcowEntity extends Animal {
    /**
     * The spawn packet is not read; the type is always MUTANTCOW.
     */
    public MutantcowEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(WastelandsModEntities.MUTANTCOW.get(), world);
    }

    /**
     * Both constructors end here, so the four calls below run for every instance, whether it was
     * made from the entity type or from a spawn packet.
     */
    public MutantcowEntity(EntityType<MutantcowEntity> type, Level world) {
        super(type, world);
        this.m_274367_(0.6F);
        this.f_21364_ = 1;
        this.m_21557_(false);
        this.m_21530_();
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge's NetworkHooks builds the spawn packet, the same message kind as the
        // PlayMessages.SpawnEntity the first constructor takes.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        // Keeps whatever the superclass registers, then adds seven goals, one for each priority
        // from 1 to 7.
        super.m_8099_();
        this.f_21345_.m_25352_(1, new FollowParentGoal(this, 0.8));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1));
        // Uses the same item that m_6898_ accepts.
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1, Ingredient.m_43929_(Items.f_42405_), false));
        // PanicGoal runs at 1.2, the fastest speed here. Following a parent is the slowest at 0.8,
        // and breeding, tempting and strolling all use 1.
        this.f_21345_.m_25352_(4, new PanicGoal(this, 1.2));
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(7, new FloatGoal(this));
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        // Returns false for any distance passed in.
        return false;
    }

    @Override
    public SoundEvent m_7515_() {
        // Looked up by name in the default namespace each time; no sound is kept on the entity.
        return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.withDefaultNamespace("entity.cow.ambient"));
    }

    @Override
    public void m_7355_(BlockPos pos, BlockState blockIn) {
        // Plays the cow step sound with 0.15f and 1 as its float arguments; pos and blockIn are
        // not read.
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.withDefaultNamespace("entity.cow.step")), 0.15f, 1);
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.withDefaultNamespace("entity.cow.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.withDefaultNamespace("entity.cow.death"));
    }

    @Override
    public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
        // The child is always a MutantcowEntity, whatever the partner passed in.
        MutantcowEntity baby = WastelandsModEntities.MUTANTCOW.get().m_20615_(serverWorld);
        // Before the child is returned, it is prepared with MobSpawnType.BREEDING at the level's
        // m_6436_ for its own position, with the last two arguments null.
        baby.m_6518_(serverWorld, serverWorld.m_6436_(baby.m_20183_()), MobSpawnType.BREEDING, null, null);
        return baby;
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        // Builds a one-item Ingredient on each call and tests the stack against it, so a stack of
        // any other item gives false.
        return Ingredient.m_43927_(new ItemStack(Items.f_42405_)).test(stack);
    }

    public static void init() {
    }

    /**
     * The defaults match this mob's stats in WastelandsConfig, which MobStatsHandler applies on join.
     */
    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob.m_21552_ and sets six values. MutantChickenEntity differs only in the
        // first two, using 0.2 and 4 where this uses 0.25 and 10.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.25);
        builder = builder.m_22268_(Attributes.f_22276_, 10);
        builder = builder.m_22268_(Attributes.f_22284_, 0);
        builder = builder.m_22268_(Attributes.f_22281_, 0);
        builder = builder.m_22268_(Attributes.f_22277_, 16);
        builder = builder.m_22268_(Attributes.f_22278_, 0.2);
        return builder;
    }
}
