// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource create() {
        Random random = new Random();
        return () -> random;
    }

    Random random();

    default int nextInt(int bound) { return random().nextInt(bound); }

    default float nextFloat() { return random().nextFloat(); }

    default double nextDouble() { return random().nextDouble(); }
}
