// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector(); // goalSelector
    protected final GoalSelector f_21346_ = new GoalSelector(); // targetSelector
    protected int f_21364_; // xpReward
    private final PathNavigation navigation = new PathNavigation();
    private boolean noAi;
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (!level.m_5776_()) m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() { // createMobAttributes
        return LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22277_, 16).m_22268_(Attributes.f_22282_, 0);
    }

    /**
     * Only checks that the block below is not air, while vanilla lets spawner spawns through and
     * asks the block below whether it is a valid spawn for the type.
     */
    public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) { // checkMobSpawnRules
        return !level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50016_);
    }

    protected void m_8099_() {} // registerGoals

    public void m_21557_(boolean noAi) { this.noAi = noAi; } // setNoAi

    /**
     * This does nothing here, so a mob can still despawn; vanilla sets a flag that keeps it from
     * despawning.
     */
    public void m_21530_() {} // setPersistenceRequired

    public PathNavigation m_21573_() { return navigation; } // getNavigation

    public LivingEntity getTarget() { return target; }

    public void setTarget(LivingEntity target) { this.target = target; }

    public boolean m_5545_(LevelAccessor level, MobSpawnType reason) { return true; } // checkSpawnRules

    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) { // finalizeSpawn
        return data;
    }

    public boolean m_6785_(double distSqr) { return true; } // removeWhenFarAway

    protected SoundEvent m_7515_() { return null; } // getAmbientSound

    /**
     * Deals generic damage of the attack-damage value only, while vanilla uses a mob-attack damage
     * source and adds enchantment bonuses, knockback and fire.
     */
    public boolean m_7327_(Entity target) { // doHurtTarget
        AttributeInstance damage = m_21051_(Attributes.f_22281_);
        return target.m_6469_(m_269291_().source(DamageTypes.GENERIC, this), damage == null ? 0 : (float) damage.m_22115_());
    }

    public InteractionResult interact(Player player, InteractionHand hand) { return m_6071_(player, hand); }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; } // mobInteract

    @Override
    public void m_8107_() { // aiStep
        super.m_8107_();
        if (noAi || m_9236_().m_5776_()) return;
        f_21346_.tick();
        f_21345_.tick();
    }
}
