/*
 * Renders the mutant sheep with the sheared texture as its base and draws a second model pass with
 * the WOOL texture while isWoolly() is true. Shearing or regrowing thus needs only the entity's
 * flag to change, not a different model or base texture. The pose is scaled uniformly by the
 * entity's m_6134_() value each frame.
 */
package net.pellatec.wastelands.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.pellatec.wastelands.client.model.Modelmutant_sheep;
import net.pellatec.wastelands.entity.MutantSheepEntity;

public class MutantSheepRenderer extends MobRenderer<MutantSheepEntity, Modelmutant_sheep> {
    private static final ResourceLocation TEXTURE = ResourceLocation.parse("wastelands:textures/entities/mutant_sheep_sheared.png");
    private static final ResourceLocation WOOL = ResourceLocation.parse("wastelands:textures/entities/mutant_sheep.png");

    public MutantSheepRenderer(EntityRendererProvider.Context ctx) {
        // 0.8f is the shadow radius for MobRenderer, larger than the 0.6f used by the pig, cow and
        // chicken renderers.
        super(ctx, new Modelmutant_sheep(ctx.m_174023_(Modelmutant_sheep.LAYER_LOCATION)), 0.8f);
        // Draws the wool texture over the sheared one while the entity has wool.
        m_115326_(new RenderLayer<MutantSheepEntity, Modelmutant_sheep>(this) {
            @Override
            public void m_6494_(PoseStack pose, MultiBufferSource buffers, int packed, MutantSheepEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                if (entity.isWoolly()) {
                    // The render type wraps WOOL, so the wool pass uses its own texture on top of
                    // the sheared base.
                    VertexConsumer consumer = buffers.m_6299_(RenderType.m_110458_(WOOL));
                    // The same model from m_117386_() is redrawn with the incoming pose and packed
                    // light, at full colour and alpha.
                    this.m_117386_().m_7695_(pose, consumer, packed, LivingEntityRenderer.m_115338_(entity, 0f), 1f, 1f, 1f, 1f);
                }
            }
        });
    }

    @Override
    protected void m_7546_(MutantSheepEntity entity, PoseStack pose, float partialTicks) {
        // The m_6134_() value is applied on every axis, so a value of 2.0 doubles the sheep in
        // each direction.
        pose.m_85841_(entity.m_6134_(), entity.m_6134_(), entity.m_6134_());
    }

    @Override
    public ResourceLocation m_5478_(MutantSheepEntity entity) {
        // The sheared texture is returned in every state; wool appears only through the layer
        // added in the constructor.
        return TEXTURE;
    }
}
