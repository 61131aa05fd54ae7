// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final String key;

    public MutableComponent(String key) { this.key = key; }

    public String getString() { return key; }
}
