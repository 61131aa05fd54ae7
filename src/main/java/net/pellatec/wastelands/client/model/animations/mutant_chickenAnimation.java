package net.pellatec.wastelands.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Placeholder clips without keyframes, so they leave every part in its pose.
 */
public class mutant_chickenAnimation {
	public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();
	public static final AnimationDefinition walk = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();
}
