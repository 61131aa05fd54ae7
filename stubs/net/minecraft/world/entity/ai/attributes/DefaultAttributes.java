// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

// Per-type attribute suppliers: the vanilla ones below, the mod's from EntityAttributeCreation/ModificationEvent.
public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    static {
        put(EntityType.f_20532_, Player.createAttributes().m_22265_());
        put(EntityType.f_20557_, animal(10, 0.2));
        put(EntityType.f_20520_, animal(8, 0.23));
        put(EntityType.f_20555_, animal(4, 0.25));
        put(EntityType.f_20510_, animal(10, 0.25));
    }

    private static AttributeSupplier animal(double health, double speed) {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, health).m_22268_(Attributes.f_22279_, speed).m_22265_();
    }

    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
        SUPPLIERS.put(type, supplier);
    }

    public static void add(EntityType<? extends LivingEntity> type, Attribute attribute) {
        getSupplier(type).values().putIfAbsent(attribute, attribute.getDefaultValue());
    }

    // Types without an entry get plain living-entity attributes.
    public static AttributeSupplier getSupplier(EntityType<?> type) {
        // Vanilla has no such fallback, so there a living type with no registered attributes fails
        // when it is created.
        return SUPPLIERS.computeIfAbsent(type, t -> LivingEntity.createLivingAttributes().m_22265_());
    }
}
