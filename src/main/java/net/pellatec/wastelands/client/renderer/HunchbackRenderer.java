/*
 * Renders the hunchback mob from one base texture, adding an extra model pass with the EVOLVED
 * texture and a 1.2 scale while the entity is evolved. The constructor builds the model and
 * registers the overlay layer. The layer and the scale hook each read isEvolved() on their own
 * calls, so the overlay and the size change follow the same flag.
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
import net.pellatec.wastelands.client.model.Modelhunchback;
import net.pellatec.wastelands.entity.HunchbackEntity;

public class HunchbackRenderer extends MobRenderer<HunchbackEntity, Modelhunchback> {
    private static final ResourceLocation TEXTURE = ResourceLocation.parse("wastelands:textures/entities/hunchback.png");
    private static final ResourceLocation EVOLVED = ResourceLocation.parse("wastelands:textures/entities/evolved_hunchback.png");

    public HunchbackRenderer(EntityRendererProvider.Context ctx) {
        // The model is built from the part looked up under Modelhunchback.LAYER_LOCATION, and 0.6f
        // is the shadow radius handed to MobRenderer.
        super(ctx, new Modelhunchback(ctx.m_174023_(Modelhunchback.LAYER_LOCATION)), 0.6f);
        // Draws the evolved texture over the base one while the entity is evolved.
        m_115326_(new RenderLayer<HunchbackEntity, Modelhunchback>(this) {
            @Override
            public void m_6494_(PoseStack pose, MultiBufferSource buffers, int light, HunchbackEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                if (entity.isEvolved()) {
                    // The render type is built around EVOLVED, so this pass uses its own texture
                    // rather than the one returned by m_5478_.
                    VertexConsumer consumer = buffers.m_6299_(RenderType.m_110458_(EVOLVED));
                    // The same model from m_117386_() is drawn again with the incoming pose and
                    // light, and the four 1f values pass full colour and alpha.
                    this.m_117386_().m_7695_(pose, consumer, light, LivingEntityRenderer.m_115338_(entity, 0f), 1f, 1f, 1f, 1f);
                }
            }
        });
    }

    @Override
    protected void m_7546_(HunchbackEntity entity, PoseStack pose, float partialTicks) {
        // An evolved entity gets 1.2 on every axis, so a model one block tall draws 1.2 blocks
        // tall; otherwise 1.0 leaves the size as modelled.
        float scale = entity.isEvolved() ? 1.2f : 1.0f;
        pose.m_85841_(scale, scale, scale);
    }

    @Override
    public ResourceLocation m_5478_(HunchbackEntity entity) {
        // The base texture is returned whatever the state; the evolved look comes only from the
        // layer added in the constructor.
        return TEXTURE;
    }
}
