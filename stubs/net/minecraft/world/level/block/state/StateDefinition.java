// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final List<S> states;

    private StateDefinition(List<S> states) { this.states = states; }

    public S m_61090_() { return states.get(0); } // any

    public List<S> getPossibleStates() { return states; }

    public interface Factory<O, S> {
        S create(O owner, Map<Property<?>, Comparable<?>> values, Map<Map<Property<?>, Comparable<?>>, S> states);
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }

        /**
         * Adds properties without the checks Minecraft's builder makes, which throws
         * IllegalArgumentException on a repeated property name; here a repeat is simply iterated
         * twice in create.
         */
        public Builder<O, S> m_61104_(Property<?>... properties) { // add
            this.properties.addAll(List.of(properties));
            return this;
        }

        public StateDefinition<O, S> create(Factory<O, S> factory) {
            List<Map<Property<?>, Comparable<?>>> combinations = List.of(Map.of());
            for (Property<?> property : properties) {
                List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
                for (Map<Property<?>, Comparable<?>> combination : combinations) {
                    for (Comparable<?> value : property.getPossibleValues()) {
                        Map<Property<?>, Comparable<?>> values = new HashMap<>(combination);
                        values.put(property, value);
                        next.add(values);
                    }
                }
                combinations = next;
            }
            Map<Map<Property<?>, Comparable<?>>, S> all = new HashMap<>();
            List<S> states = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> values : combinations) {
                S state = factory.create(owner, values, all);
                all.put(values, state);
                states.add(state);
            }
            return new StateDefinition<>(states);
        }
    }
}
