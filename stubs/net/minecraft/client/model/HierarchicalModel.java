// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

// Keyframe animation is not rebuilt: animate and animateWalk leave the pose as it is.
public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public abstract ModelPart m_142109_(); // root

    @Override
    public void m_7695_(PoseStack pose, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) { // renderToBuffer
    }

    protected void m_267799_(AnimationDefinition definition, float limbSwing, float limbSwingAmount, float maxAnimationSpeed, float animationScaleFactor) { // animateWalk
    }

    protected void m_233385_(AnimationState state, AnimationDefinition definition, float ageInTicks, float speed) { // animate
    }
}
