// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.resources.ResourceLocation;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type); // getBuffer

    // The host's buffers: records the texture of every buffer asked for, in order.
    class Recording implements MultiBufferSource {
        public final List<ResourceLocation> textures = new ArrayList<>();

        @Override
        public VertexConsumer m_6299_(RenderType type) { // getBuffer
            textures.add(type.texture);
            return new VertexConsumer() {
            };
        }
    }
}
