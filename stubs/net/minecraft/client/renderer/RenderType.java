// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    public final ResourceLocation texture;

    private RenderType(ResourceLocation texture) {
        this.texture = texture;
    }

    public static RenderType m_110458_(ResourceLocation texture) { // entityCutoutNoCull
        return new RenderType(texture);
    }
}
