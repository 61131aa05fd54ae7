// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Registry<T> extends Iterable<T> {
    Holder.Reference<T> m_246971_(ResourceKey<T> key); // getHolderOrThrow
}
