// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.server;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.fml.loading.MixinHost;

public class MinecraftServer {
    public final Path gameDir;
    private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();
    private final RegistryAccess registryAccess = new RegistryAccess() {
        @SuppressWarnings("unchecked")
        public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) { // registryOrThrow
            // An unknown key throws NullPointerException here, where Minecraft's registryOrThrow
            // throws IllegalStateException.
            return (Registry<E>) Objects.requireNonNull(registries.get(key), () -> "Missing registry " + key);
        }
    };
    private final StructureTemplateManager structureManager = new StructureTemplateManager();
    private final ServerLevel overworld;

    public MinecraftServer(Path gameDir) { this(gameDir, Map.of()); }

    public MinecraftServer(Path gameDir, Map<String, CompoundTag> savedData) {
        this.gameDir = gameDir;
        MappedRegistry<DamageType> damageTypes = registry(Registries.f_268580_);
        // Only these two damage types are registered, while Minecraft registers its full set, so
        // keys for any other damage type are absent.
        for (String id : List.of("generic", "drown"))
            damageTypes.register(ResourceKey.m_135785_(Registries.f_268580_, ResourceLocation.withDefaultNamespace(id)), new DamageType(id, 0.0F));
        MappedRegistry<DimensionType> dimensionTypes = registry(Registries.DIMENSION_TYPE);
        MappedRegistry<LevelStem> stems = registry(Registries.f_256862_);
        ResourceKey<Registry<NoiseGeneratorSettings>> noiseSettings = ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("worldgen/noise_settings"));
        SurfaceRules.RuleSource overworldRule = SurfaceRules.m_198272_(
                SurfaceRules.m_189394_(SurfaceRules.f_189375_, SurfaceRules.m_189390_(Blocks.GRASS_BLOCK.m_49966_())),
                SurfaceRules.m_189394_(SurfaceRules.f_189376_, SurfaceRules.m_189390_(Blocks.DIRT.m_49966_())));
        for (ResourceKey<DimensionType> type : List.of(BuiltinDimensionTypes.f_223538_, BuiltinDimensionTypes.f_223540_)) {
            SurfaceRules.RuleSource rule = type == BuiltinDimensionTypes.f_223538_ ? overworldRule : SurfaceRules.m_189390_(Blocks.STONE.m_49966_());
            NoiseGeneratorSettings settings = MixinHost.create(NoiseGeneratorSettings.class, rule);
            stems.register(ResourceKey.m_135785_(Registries.f_256862_, type.location()), new LevelStem(dimensionTypes.register(type, new DimensionType()),
                    new NoiseBasedChunkGenerator(new Holder.Reference<>(ResourceKey.m_135785_(noiseSettings, type.location()), settings))));
        }
        // Only an overworld level is created, while Minecraft's server also runs the nether and
        // end levels.
        overworld = new ServerLevel(this, Level.OVERWORLD);
        overworld.m_8895_().savedTags.putAll(savedData);
    }

    private <T> MappedRegistry<T> registry(ResourceKey<? extends Registry<T>> key) {
        MappedRegistry<T> registry = new MappedRegistry<>();
        registries.put(key, registry);
        return registry;
    }

    public void start() { MinecraftForge.EVENT_BUS.post(new ServerAboutToStartEvent(this)); }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        overworld.tickEntities();
        // Each player's START and END tick events are posted back to back with no player logic
        // between them, unlike Minecraft, where the player's own tick runs between them inside the
        // level tick.
        for (ServerPlayer player : overworld.players()) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }

    public ServerPlayer login(String name, GameType gameMode, double x, double y, double z) {
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        ServerPlayer player = new ServerPlayer(this, overworld, new GameProfile(id, name));
        player.f_8941_.changeGameModeForPlayer(gameMode);
        player.m_7678_(x, y, z, 0, 0);
        overworld.m_7967_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public ServerPlayer respawn(ServerPlayer old) {
        old.m_146870_();
        ServerPlayer player = new ServerPlayer(this, overworld, old.m_36316_());
        player.f_8941_.changeGameModeForPlayer(old.f_8941_.m_9290_());
        player.m_7678_(old.m_20185_(), old.m_20186_(), old.m_20189_(), 0, 0);
        // wasDeath is always true and no PlayerRespawnEvent follows, unlike Forge, which passes
        // the real cause and fires that event after the respawn.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
        overworld.m_7967_(player);
        return player;
    }

    public Map<String, CompoundTag> saveData() { return overworld.m_8895_().save(); }

    public ServerLevel m_129783_() { return overworld; } // overworld

    public RegistryAccess m_206579_() { return registryAccess; } // registryAccess

    public StructureTemplateManager getStructureManager() { return structureManager; }
}
