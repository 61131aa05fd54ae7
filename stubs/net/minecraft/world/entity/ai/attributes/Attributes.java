// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Attributes {
    public static final Attribute f_22276_ = register("generic.max_health", 20, 1, 1024); // MAX_HEALTH
    public static final Attribute f_22277_ = register("generic.follow_range", 32, 0, 2048); // FOLLOW_RANGE
    public static final Attribute f_22278_ = register("generic.knockback_resistance", 0, 0, 1); // KNOCKBACK_RESISTANCE
    public static final Attribute f_22279_ = register("generic.movement_speed", 0.7, 0, 1024); // MOVEMENT_SPEED
    public static final Attribute f_22281_ = register("generic.attack_damage", 2, 0, 2048); // ATTACK_DAMAGE
    public static final Attribute f_22282_ = register("generic.attack_knockback", 0, 0, 5); // ATTACK_KNOCKBACK
    public static final Attribute f_22284_ = register("generic.armor", 0, 0, 30); // ARMOR

    private static Attribute register(String id, double defaultValue, double min, double max) {
        // Every attribute is marked syncable, whereas vanilla leaves some unsynced, such as attack
        // damage and follow range.
        Attribute attribute = new RangedAttribute("attribute.name." + id, defaultValue, min, max).m_22084_(true);
        ForgeRegistries.ATTRIBUTES.register(ResourceLocation.withDefaultNamespace(id), attribute);
        return attribute;
    }
}
