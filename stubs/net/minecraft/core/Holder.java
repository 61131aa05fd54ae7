// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T m_203334_(); // value

    boolean m_203565_(ResourceKey<T> key); // is

    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final T value;

        public Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public ResourceKey<T> key() { return key; }

        public T m_203334_() { return value; } // value

        public boolean m_203565_(ResourceKey<T> key) { return this.key == key; } // is
    }
}
