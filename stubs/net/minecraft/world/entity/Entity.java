// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.extensions.IForgeEntity;

public abstract class Entity implements IForgeEntity {
    protected final SynchedEntityData f_19804_; // entityData
    public int f_19797_; // tickCount
    private final EntityType<?> type;
    private final Level level;
    private double x, y, z;
    private float yRot;
    private boolean removed;
    private CompoundTag persistentData;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData(this);
        m_8097_();
    }

    protected void m_8097_() {} // defineSynchedData

    protected void m_7380_(CompoundTag tag) {} // addAdditionalSaveData

    protected void m_7378_(CompoundTag tag) {} // readAdditionalSaveData

    public Packet<ClientGamePacketListener> m_5654_() { return null; } // getAddEntityPacket

    public void m_8119_() { f_19797_++; } // tick

    public boolean m_6469_(DamageSource source, float amount) { return false; } // hurt

    public Level m_9236_() { return level; } // level

    public EntityType<?> m_6095_() { return type; } // getType

    public double m_20185_() { return x; } // getX

    public double m_20186_() { return y; } // getY

    public double m_20189_() { return z; } // getZ

    public float m_146908_() { return yRot; } // getYRot

    public float m_20205_() { return type.width; } // getBbWidth

    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); } // blockPosition

    public double distanceToSqr(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) { // moveTo
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
    }

    public void m_20334_(double dx, double dy, double dz) {} // setDeltaMovement

    public void m_274367_(float height) {} // setMaxUpStep

    /**
     * Does nothing, while Minecraft plays the sound to nearby players unless the entity is silent.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {} // playSound

    protected void m_7355_(BlockPos pos, BlockState state) {} // playStepSound

    public DamageSources m_269291_() { return new DamageSources(level.m_9598_()); } // damageSources

    public void m_146870_() { removed = true; } // discard

    public boolean isRemoved() { return removed; }

    public boolean m_6084_() { return !removed; } // isAlive

    @Override
    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    public CompoundTag saveWithoutId(CompoundTag tag) {
        // Position and yaw are saved under X, Y, Z and YRot, not Minecraft's Pos and Rotation
        // lists, so saves from one don't load in the other.
        tag.putDouble("X", x);
        tag.putDouble("Y", y);
        tag.putDouble("Z", z);
        tag.putDouble("YRot", yRot);
        // Always writes ForgeData and creates it if absent, while Forge writes it only once it
        // exists.
        tag.m_128365_("ForgeData", getPersistentData());
        m_7380_(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        m_7678_(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"), (float) tag.getDouble("YRot"), 0);
        persistentData = tag.m_128469_("ForgeData");
        m_7378_(tag);
    }
}
