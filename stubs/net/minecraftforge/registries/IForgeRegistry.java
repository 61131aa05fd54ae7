// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    V getValue(ResourceLocation key);

    void register(ResourceLocation id, V value);

    ResourceLocation getKey(V value);

    Collection<V> getValues();
}
