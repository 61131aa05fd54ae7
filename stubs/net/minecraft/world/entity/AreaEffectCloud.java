// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class AreaEffectCloud extends Entity {
    public AreaEffectCloud(Level level, double x, double y, double z) {
        super(EntityType.AREA_EFFECT_CLOUD, level);
        m_7678_(x, y, z, 0, 0);
    }
}
