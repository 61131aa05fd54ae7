// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends LevelReader {
    DifficultyInstance m_6436_(BlockPos pos); // getCurrentDifficultyAt

    Difficulty m_46791_(); // getDifficulty

    MinecraftServer m_7654_(); // getServer

    RandomSource m_213780_(); // getRandom

    boolean m_7731_(BlockPos pos, BlockState state, int flags); // setBlock

    boolean m_7967_(Entity entity); // addFreshEntity

    void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch); // playSound

    void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz); // addParticle
}
