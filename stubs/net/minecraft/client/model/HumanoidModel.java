// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    public final ModelPart f_102808_; // head

    public HumanoidModel(ModelPart root) {
        // Looks up only head, while Minecraft's also requires hat, body, arms and legs.
        f_102808_ = root.m_171324_("head");
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) { // setupAnim
    }

    @Override
    public void m_7695_(PoseStack pose, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) { // renderToBuffer
    }
}
