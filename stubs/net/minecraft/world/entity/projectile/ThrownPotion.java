// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ThrownPotion extends Entity {
    public ThrownPotion(Level level, double x, double y, double z) {
        super(EntityType.POTION, level);
        m_7678_(x, y, z, 0, 0);
    }
}
