/*
 * Renders the mutant chicken with one fixed texture, scaling its pose on all three axes by the
 * value the entity returns from m_6134_().
 */
package net.pellatec.wastelands.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.pellatec.wastelands.client.model.Modelmutant_chicken;
import net.pellatec.wastelands.entity.MutantChickenEntity;

public class MutantChickenRenderer extends MobRenderer<MutantChickenEntity, Modelmutant_chicken> {
    private static final ResourceLocation TEXTURE = ResourceLocation.parse("wastelands:textures/entities/mutant_chicken.png");

    public MutantChickenRenderer(EntityRendererProvider.Context ctx) {
        // 0.6f is the shadow radius given to MobRenderer, and the model comes from the part under
        // Modelmutant_chicken.LAYER_LOCATION.
        super(ctx, new Modelmutant_chicken(ctx.m_174023_(Modelmutant_chicken.LAYER_LOCATION)), 0.6f);
    }

    @Override
    protected void m_7546_(MutantChickenEntity entity, PoseStack pose, float partialTicks) {
        // The same factor goes on every axis, so proportions hold; a value of 0.5 halves the model
        // in each direction.
        pose.m_85841_(entity.m_6134_(), entity.m_6134_(), entity.m_6134_());
    }

    @Override
    public ResourceLocation m_5478_(MutantChickenEntity entity) {
        return TEXTURE;
    }
}
