// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    @SuppressWarnings("unchecked")
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modid) {
        // Any key other than the creative tab registry throws here, whereas Forge's create accepts
        // any registry key.
        if ((Object) key != Registries.f_279569_) throw new IllegalArgumentException("no stand-in registry for " + key);
        return new DeferredRegister<>((IForgeRegistry<T>) ForgeRegistries.CREATIVE_MODE_TABS, modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        RegistryObject<I> obj = new RegistryObject<>(ResourceLocation.fromNamespaceAndPath(modid, name));
        entries.put(obj, sup);
        return obj;
    }

    public void register(IEventBus bus) {
        bus.register(this);
    }

    @SuppressWarnings("unchecked")
    @SubscribeEvent
    public void addEntries(RegisterEvent event) {
        if (event.getForgeRegistry() != registry) return;
        entries.forEach((obj, sup) -> {
            T value = sup.get();
            registry.register(obj.getId(), value);
            ((RegistryObject<T>) obj).value = value;
        });
    }
}
