// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237115_(String key) { // translatable
        return new MutableComponent(key);
    }

    String getString();
}
