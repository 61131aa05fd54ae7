// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Holder<DamageType> type;
    private final Entity entity;

    public DamageSource(Holder<DamageType> type) {
        this(type, null);
    }

    public DamageSource(Holder<DamageType> type, Entity entity) {
        this.type = type;
        this.entity = entity;
    }

    public Holder<DamageType> typeHolder() { return type; }

    public Entity getEntity() { return entity; }

    /**
     * Returns the causing entity too, while Minecraft tracks the direct and causing entities
     * separately.
     */
    public Entity m_7640_() { return entity; } // getDirectEntity
}
