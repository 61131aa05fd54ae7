// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public class MappedRegistry<T> implements Registry<T> {
    private final Map<ResourceKey<T>, Holder.Reference<T>> holders = new LinkedHashMap<>();

    public Holder.Reference<T> register(ResourceKey<T> key, T value) {
        Holder.Reference<T> holder = new Holder.Reference<>(key, value);
        // Replaces a duplicate key, while Minecraft's registry throws on duplicate keys or values.
        holders.put(key, holder);
        return holder;
    }

    public Holder.Reference<T> m_246971_(ResourceKey<T> key) { // getHolderOrThrow
        Holder.Reference<T> holder = holders.get(key);
        if (holder == null) throw new IllegalStateException("Missing key in registry: " + key);
        return holder;
    }

    public Iterator<T> iterator() { return holders.values().stream().map(Holder.Reference::m_203334_).iterator(); }
}
