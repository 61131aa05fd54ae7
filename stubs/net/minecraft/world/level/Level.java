// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.m_135785_(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
    private static final int BUILD_HEIGHT = 320;
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final RandomSource random = RandomSource.create();
    private final boolean clientSide;
    private Difficulty difficulty = Difficulty.NORMAL;
    private long dayTime;

    protected Level(boolean clientSide) { this.clientSide = clientSide; }

    public List<Entity> getEntities() { return entities; }

    public void tickEntities() {
        for (Entity entity : new ArrayList<>(entities))
            if (!entity.isRemoved()) entity.m_8119_();
        entities.removeIf(Entity::isRemoved);
    }

    public boolean m_7967_(Entity entity) { // addFreshEntity
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        entities.add(entity);
        return true;
    }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); } // getBlockState

    /**
     * Flags are ignored and every change updates the shapes of all six neighbors with no depth
     * limit, unlike Minecraft, which honors the flags.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) { // setBlock
        if (m_8055_(pos) == state) return false;
        if (state.m_60713_(Blocks.f_50016_)) blocks.remove(pos);
        else blocks.put(pos, state);
        for (Direction direction : Direction.values()) {
            BlockPos neighborPos = pos.relative(direction);
            BlockState neighbor = m_8055_(neighborPos);
            BlockState updated = neighbor.getBlock().m_7417_(neighbor, direction.getOpposite(), m_8055_(pos), this, neighborPos, pos);
            if (updated != neighbor) m_7731_(neighborPos, updated, flags);
        }
        return true;
    }

    public boolean m_46861_(BlockPos pos) { // canSeeSkyFromBelowWater
        return blocks.keySet().stream().noneMatch(p -> p.getX() == pos.getX() && p.getZ() == pos.getZ()
                && p.getY() > pos.getY() && p.getY() < BUILD_HEIGHT);
    }

    /**
     * No light engine: by day under open sky the result is 15 minus the darkening, e.g. 4 gives
     * 11, else 0, ignoring block light.
     */
    public int m_45524_(BlockPos pos, int skyDarken) { return m_46461_() && m_46861_(pos) ? Math.max(0, 15 - skyDarken) : 0; } // getRawBrightness

    public void setDayTime(long dayTime) { this.dayTime = dayTime; }

    public long m_46468_() { return dayTime; } // getDayTime

    /**
     * Judged by the time alone, unlike Minecraft, which uses the sky darkening; e.g. 37000 wraps
     * to 13000 and counts as night.
     */
    public boolean m_46461_() { return Math.floorMod(dayTime, 24000L) < 13000; } // isDay

    public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }

    public Difficulty m_46791_() { return difficulty; } // getDifficulty

    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(difficulty); } // getCurrentDifficultyAt

    public RandomSource m_213780_() { return random; } // getRandom

    public boolean m_5776_() { return clientSide; } // isClientSide

    public MinecraftServer m_7654_() { return null; } // getServer

    public RegistryAccess m_9598_() { return m_7654_().m_206579_(); } // registryAccess

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { // playSound
        sounds.add(sound);
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { // addParticle
        particles.add(particle);
    }
}
