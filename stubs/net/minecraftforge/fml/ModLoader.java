// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.MixinHost;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

// The stand-in loader: finds the mods on the classpath (entries holding META-INF/mods.toml), constructs them,
// wires their @EventBusSubscriber classes and configs, then posts the loading events in Forge's order.
public final class ModLoader {
    /**
     * All mods share this one bus, whereas Forge gives each mod its own mod event bus.
     */
    private static final IEventBus MOD_BUS = new EventBus();
    private static Path configDir;

    public static IEventBus modBus() {
        return MOD_BUS;
    }

    public static synchronized void load(Dist dist, Path gameDir) {
        if (configDir != null) return;
        configDir = gameDir.resolve("config");
        try {
            // Bootstrap: the vanilla constants register themselves into ForgeRegistries as their classes load.
            for (Class<?> c : List.of(Blocks.class, Items.class, EntityType.class, MobEffects.class, Attributes.class,
                    SoundEvents.class, CreativeModeTabs.class)) {
                Class.forName(c.getName(), true, c.getClassLoader());
            }
            List<Class<?>> classes = new ArrayList<>();
            for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
                scan(url, classes);
            }
            if (classes.isEmpty()) throw new IllegalStateException("no mod found beside a META-INF/mods.toml");
            for (Class<?> c : classes) {
                Mod mod = c.getAnnotation(Mod.class);
                if (mod == null) continue;
                ModLoadingContext.get().activeModId = mod.value();
                var ctor = c.getDeclaredConstructor();
                ctor.setAccessible(true);
                ctor.newInstance();
            }
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                // The modid element is never read, so every subscriber class found is registered,
                // whereas Forge registers a class only for the mod it names.
                if (sub != null && Arrays.asList(sub.value()).contains(dist)) {
                    (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(c);
                }
            }
            Files.createDirectories(configDir);
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("mod loading failed", e);
        }
        // Every config type, SERVER included, is loaded from the game's config folder at startup,
        // whereas Forge loads SERVER configs per world when the server starts.
        for (ModConfig config : ModLoadingContext.get().configs) {
            config.getSpec().load(configDir.resolve(config.getFileName()));
        }
        ForgeRegistries.ALL.forEach(r -> MOD_BUS.post(new RegisterEvent(r)));
        MOD_BUS.post(new EntityAttributeCreationEvent());
        MOD_BUS.post(new EntityAttributeModificationEvent());
        MOD_BUS.post(new SpawnPlacementRegisterEvent());
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        // Listeners run one after another on this thread, whereas Forge dispatches setup events to
        // mods in parallel.
        MOD_BUS.post(setup);
        setup.runEnqueuedWork();
        if (dist != Dist.CLIENT) return;
        Minecraft mc = Minecraft.m_91087_();
        MOD_BUS.post(new EntityRenderersEvent.RegisterLayerDefinitions(mc.layerDefinitions));
        MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers(mc.rendererProviders));
        MOD_BUS.post(new RegisterGuiOverlaysEvent(mc.overlays));
        // Tab contents are built once here, whereas vanilla rebuilds them when the display
        // parameters change.
        for (CreativeModeTab tab : ForgeRegistries.CREATIVE_MODE_TABS.getValues()) {
            List<ItemStack> items = tab.buildContents();
            ResourceKey<CreativeModeTab> key = ResourceKey.m_135785_(Registries.f_279569_,
                    ForgeRegistries.CREATIVE_MODE_TABS.getKey(tab));
            MOD_BUS.post(new BuildCreativeModeTabContentsEvent(key, items));
            tab.setDisplayItems(items);
        }
    }

    /**
     * Configs reload only when this is called, whereas Forge also reloads them when a config file
     * changes on disk.
     */
    public static synchronized void reloadConfigs() {
        for (ModConfig config : ModLoadingContext.get().configs) {
            config.getSpec().load(configDir.resolve(config.getFileName()));
            MOD_BUS.post(new ModConfigEvent.Reloading(config));
        }
    }

    // Loads the classes carrying @Mod or @Mod.EventBusSubscriber (found by their descriptor in the class file)
    // and hands the root's *.mixins.json files to MixinHost.
    private static void scan(URL modsToml, List<Class<?>> out) throws IOException, ReflectiveOperationException {
        String s = modsToml.toString();
        s = s.substring(0, s.length() - "META-INF/mods.toml".length());
        URI uri = URI.create(s);
        Path root = s.startsWith("jar:") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/") : Path.of(uri);
        List<String> names = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                String rel = root.relativize(p).toString().replace('\\', '/');
                if (rel.endsWith(".class") && new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1)
                        .contains("Lnet/minecraftforge/fml/common/Mod")) {
                    names.add(rel.substring(0, rel.length() - 6).replace('/', '.'));
                } else if (!rel.contains("/") && rel.endsWith(".mixins.json")) {
                    MixinHost.addConfig(Files.readString(p));
                }
            }
        }
        Collections.sort(names);
        for (String name : names) out.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
    }
}
