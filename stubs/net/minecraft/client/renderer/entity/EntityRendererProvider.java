// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        private final EntityModelSet models;

        public Context(EntityModelSet models) {
            this.models = models;
        }

        public ModelPart m_174023_(ModelLayerLocation layer) { // bakeLayer
            return models.m_171103_(layer);
        }
    }
}
