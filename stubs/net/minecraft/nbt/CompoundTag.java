// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public Tag m_128365_(String key, Tag value) { return values.put(key, value) instanceof Tag old ? old : null; } // put

    public void m_128379_(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); } // putBoolean

    public void m_128405_(String key, int value) { values.put(key, value); } // putInt

    public void putDouble(String key, double value) { values.put(key, value); }

    public boolean m_128441_(String key) { return values.containsKey(key); } // contains

    /**
     * A stored double is truncated toward zero here (-1.5 gives -1), while Minecraft floors it
     * (-2).
     */
    public int m_128451_(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; } // getInt

    public double getDouble(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0; }

    public boolean m_128471_(String key) { return values.get(key) instanceof Number n && n.byteValue() != 0; } // getBoolean

    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); } // getCompound

    public boolean m_128456_() { return values.isEmpty(); } // isEmpty

    public CompoundTag m_6426_() { // copy
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key, value instanceof Tag tag ? tag.m_6426_() : value));
        return copy;
    }

    public boolean equals(Object o) { return o instanceof CompoundTag tag && tag.values.equals(values); }

    public int hashCode() { return values.hashCode(); }

    public String toString() { return values.toString(); }
}
