// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T>
        implements RenderLayerParent<T, M> {
    protected final M f_115290_; // model
    public final List<RenderLayer<T, M>> layers = new ArrayList<>();

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.f_115290_ = model;
    }

    @Override
    public M m_7200_() { // getModel
        return f_115290_;
    }

    protected final boolean m_115326_(RenderLayer<T, M> layer) { // addLayer
        return layers.add(layer);
    }

    protected void m_7546_(T entity, PoseStack pose, float partialTick) { // scale
    }

    public static int m_115338_(LivingEntity entity, float whiteOverlay) { // getOverlayCoords
        // Always packs v=10, while Minecraft uses 3 when the entity is hurt or dying.
        return (int) (whiteOverlay * 15) | 10 << 16;
    }

    // The host's frame: scale, pose the model, draw it with its texture, then every layer.
    public void render(T entity, PoseStack pose, MultiBufferSource buffers, int light) {
        float age = entity.f_19797_;
        m_7546_(entity, pose, 0);
        // Limb swing, head yaw and pitch are always 0, unlike Minecraft, which takes them from the
        // entity.
        f_115290_.m_6973_(entity, 0, 0, age, 0, 0);
        f_115290_.m_7695_(pose, buffers.m_6299_(RenderType.m_110458_(m_5478_(entity))), light,
                m_115338_(entity, 0), 1, 1, 1, 1);
        for (RenderLayer<T, M> layer : layers) layer.m_6494_(pose, buffers, light, entity, 0, 0, 0, age, 0, 0);
    }
}
