/*
 * Renders the radroach with one fixed texture and no extra layers or scaling.
 */
package net.pellatec.wastelands.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.pellatec.wastelands.client.model.Modelradroach;
import net.pellatec.wastelands.entity.RadroachEntity;

public class RadroachRenderer extends MobRenderer<RadroachEntity, Modelradroach> {
    private static final ResourceLocation TEXTURE = ResourceLocation.parse("wastelands:textures/entities/radroach.png");

    public RadroachRenderer(EntityRendererProvider.Context ctx) {
        // 0.5f is the shadow radius for MobRenderer, the smallest in these renderers.
        super(ctx, new Modelradroach(ctx.m_174023_(Modelradroach.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(RadroachEntity entity) {
        // Every radroach draws with this one texture.
        return TEXTURE;
    }
}
