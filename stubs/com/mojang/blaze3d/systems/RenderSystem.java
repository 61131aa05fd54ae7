// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static boolean blend;

    public static void enableBlend() {
        blend = true;
    }
}
