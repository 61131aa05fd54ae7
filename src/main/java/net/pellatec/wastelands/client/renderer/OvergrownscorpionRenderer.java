/*
 * Renders the overgrown scorpion with one fixed texture and no extra layers or scaling.
 */
package net.pellatec.wastelands.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.pellatec.wastelands.client.model.Modelovergrown_scorpion;
import net.pellatec.wastelands.entity.OvergrownscorpionEntity;

public class OvergrownscorpionRenderer extends MobRenderer<OvergrownscorpionEntity, Modelovergrown_scorpion> {
    private static final ResourceLocation TEXTURE = ResourceLocation.parse("wastelands:textures/entities/overgrown_scorpion.png");

    public OvergrownscorpionRenderer(EntityRendererProvider.Context ctx) {
        // 1.2f is the shadow radius for MobRenderer, the largest in these renderers.
        super(ctx, new Modelovergrown_scorpion(ctx.m_174023_(Modelovergrown_scorpion.LAYER_LOCATION)), 1.2f);
    }

    @Override
    public ResourceLocation m_5478_(OvergrownscorpionEntity entity) {
        // Every scorpion draws with this one texture.
        return TEXTURE;
    }
}
