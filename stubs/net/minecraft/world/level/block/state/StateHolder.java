// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
    protected final O owner;
    private final Map<Property<?>, Comparable<?>> values;
    private final Map<Map<Property<?>, Comparable<?>>, S> states;

    protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values, Map<Map<Property<?>, Comparable<?>>, S> states) {
        this.owner = owner;
        this.values = values;
        this.states = states;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) { // getValue
        if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property.name + " on " + owner);
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) { // setValue
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        S state = states.get(changed);
        if (state == null) throw new IllegalArgumentException("Cannot set " + property.name + " to " + value + " on " + owner);
        return state;
    }

    /**
     * Prints the values map with default object text for each property, not Minecraft's
     * owner[name=value,...] form.
     */
    public String toString() { return owner + "" + values; }
}
