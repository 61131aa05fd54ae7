// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Effects hold only category and colour, unlike Minecraft, where speed and slowness also modify
 * movement speed.
 */
public class MobEffects {
    public static final MobEffect f_19596_ = register("speed", MobEffectCategory.BENEFICIAL, 3402751); // MOVEMENT_SPEED
    public static final MobEffect f_19597_ = register("slowness", MobEffectCategory.HARMFUL, 9154528); // MOVEMENT_SLOWDOWN
    public static final MobEffect f_19604_ = register("nausea", MobEffectCategory.HARMFUL, 5578058); // CONFUSION
    public static final MobEffect f_19605_ = register("regeneration", MobEffectCategory.BENEFICIAL, 13458603); // REGENERATION
    public static final MobEffect f_19614_ = register("poison", MobEffectCategory.HARMFUL, 8889187); // POISON

    private static MobEffect register(String id, MobEffectCategory category, int color) {
        MobEffect effect = new MobEffect(category, color);
        ForgeRegistries.MOB_EFFECTS.register(ResourceLocation.withDefaultNamespace(id), effect);
        return effect;
    }
}
