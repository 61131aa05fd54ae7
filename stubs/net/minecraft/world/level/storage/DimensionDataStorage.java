// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    public final Map<String, CompoundTag> savedTags = new HashMap<>();
    private final Map<String, SavedData> cache = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) { // computeIfAbsent
        return (T) cache.computeIfAbsent(name, n -> savedTags.containsKey(n) ? load.apply(savedTags.get(n)) : create.get());
    }

    /**
     * Writes no files and never clears dirty flags, unlike Minecraft, which does both.
     */
    public Map<String, CompoundTag> save() {
        Map<String, CompoundTag> saved = new HashMap<>(savedTags);
        cache.forEach((name, data) -> {
            if (data.isDirty()) saved.put(name, data.m_7176_(new CompoundTag()));
        });
        return saved;
    }
}
