// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final String descriptionId;
    private final double defaultValue;

    protected Attribute(String descriptionId, double defaultValue) {
        this.descriptionId = descriptionId;
        this.defaultValue = defaultValue;
    }

    public String getDescriptionId() { return descriptionId; }

    public double getDefaultValue() { return defaultValue; }

    /**
     * The flag is ignored here; vanilla stores it.
     */
    public Attribute m_22084_(boolean sync) { return this; } // setSyncable

    public double sanitizeValue(double value) { return value; }
}
