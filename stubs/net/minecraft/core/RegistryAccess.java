// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface RegistryAccess {
    <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key); // registryOrThrow
}
