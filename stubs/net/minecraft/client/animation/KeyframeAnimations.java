// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.client.animation;

import org.joml.Vector3f;

import net.minecraft.client.model.HierarchicalModel;

// Keyframe math is not rebuilt in the stand-in.
public class KeyframeAnimations {
    public static void m_232319_(HierarchicalModel<?> model, AnimationDefinition definition, long elapsedMillis, float scale, Vector3f cache) { // animate
    }
}
