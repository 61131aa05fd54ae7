/*
 * Renders the mutant pig from a base texture and, while isFertile() is true, draws the model a
 * second time with the FERTILE texture on top. The constructor builds the model and adds that
 * conditional layer, and m_5478_ supplies the base texture for the main pass. Unlike the hunchback
 * and scraper renderers, nothing here changes the scale with the entity's state.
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
import net.pellatec.wastelands.client.model.Modelmutant_pig;
import net.pellatec.wastelands.entity.MutantPigEntity;

public class MutantPigRenderer extends MobRenderer<MutantPigEntity, Modelmutant_pig> {
    private static final ResourceLocation TEXTURE = ResourceLocation.parse("wastelands:textures/entities/mutant_pig_base.png");
    private static final ResourceLocation FERTILE = ResourceLocation.parse("wastelands:textures/entities/mutant_pig.png");

    public MutantPigRenderer(EntityRendererProvider.Context ctx) {
        // 0.6f is the shadow radius passed to MobRenderer; the model is built from the part under
        // Modelmutant_pig.LAYER_LOCATION.
        super(ctx, new Modelmutant_pig(ctx.m_174023_(Modelmutant_pig.LAYER_LOCATION)), 0.6f);
        // Draws the fertile texture over the base one while the entity is fertile.
        m_115326_(new RenderLayer<MutantPigEntity, Modelmutant_pig>(this) {
            @Override
            public void m_6494_(PoseStack pose, MultiBufferSource buffers, int light, MutantPigEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                if (entity.isFertile()) {
                    // The render type wraps FERTILE, so this pass does not reuse the base texture
                    // chosen by m_5478_.
                    VertexConsumer consumer = buffers.m_6299_(RenderType.m_110458_(FERTILE));
                    // The same model from m_117386_() is redrawn with the incoming pose and light,
                    // with all four colour and alpha values at 1f.
                    this.m_117386_().m_7695_(pose, consumer, light, LivingEntityRenderer.m_115338_(entity, 0f), 1f, 1f, 1f, 1f);
                }
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(MutantPigEntity entity) {
        // Always the base texture; the fertile look is only ever added by the layer, so clearing
        // the flag shows this texture alone.
        return TEXTURE;
    }
}
