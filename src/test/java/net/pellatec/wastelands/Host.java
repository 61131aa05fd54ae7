package net.pellatec.wastelands;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** The host's part for the tests: the mod loaded once as the client, and fresh servers on a grass floor at noon. */
final class Host {
    static final Path GAME_DIR;

    static {
        try {
            GAME_DIR = Files.createTempDirectory("wastelands-test");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ModLoader.load(Dist.CLIENT, GAME_DIR);
    }

    private Host() {
    }

    /** A started server whose overworld has a 9x9 grass floor at y 63 and stands at noon. */
    static MinecraftServer server() {
        MinecraftServer server = new MinecraftServer(GAME_DIR);
        server.start();
        ServerLevel level = server.m_129783_();
        for (int x = -4; x <= 4; x++)
            for (int z = -4; z <= 4; z++)
                level.m_7731_(new BlockPos(x, 63, z), Blocks.GRASS_BLOCK.m_49966_(), 3);
        level.setDayTime(6000);
        return server;
    }

    static ServerPlayer login(MinecraftServer server, GameType mode) {
        return server.login("Survivor", mode, 0.5, 64, 0.5);
    }

    interface Check {
        void run() throws Exception;
    }

    /** Sets the given keys in the config file, reloads, runs the check; then restores the file and reloads. */
    static void withConfig(Map<String, Object> values, Check check) throws Exception {
        Path file = GAME_DIR.resolve("config/wastelands-common.toml");
        String original = Files.readString(file);
        try {
            try (CommentedFileConfig c = CommentedFileConfig.of(file)) {
                c.load();
                values.forEach(c::set);
                c.save();
            }
            ModLoader.reloadConfigs();
            check.run();
        } finally {
            Files.writeString(file, original);
            ModLoader.reloadConfigs();
        }
    }

    static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }
}
