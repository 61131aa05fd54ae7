// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> ids = new IdentityHashMap<>();

    /**
     * Unknown keys give null here, unlike Forge, whose defaulted registries (blocks, items) return
     * air.
     */
    @Override
    public V getValue(ResourceLocation key) {
        return byId.get(key);
    }

    @Override
    public void register(ResourceLocation id, V value) {
        byId.put(id, value);
        ids.put(value, id);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return ids.get(value);
    }

    @Override
    public Collection<V> getValues() {
        return Collections.unmodifiableCollection(byId.values());
    }
}
