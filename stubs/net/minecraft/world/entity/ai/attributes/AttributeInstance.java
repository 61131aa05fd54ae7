// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;

    public AttributeInstance(Attribute attribute, double baseValue) {
        this.attribute = attribute;
        m_22100_(baseValue);
    }

    public double m_22115_() { return baseValue; } // getBaseValue

    public void m_22100_(double value) { baseValue = attribute.sanitizeValue(value); } // setBaseValue
}
