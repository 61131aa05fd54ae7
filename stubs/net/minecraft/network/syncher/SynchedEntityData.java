// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> LAST_IDS = new HashMap<>();
    private final Map<Integer, Object> values = new HashMap<>();

    public SynchedEntityData(Entity entity) {
    }

    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) { // defineId
        int id = 0;
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
            if (LAST_IDS.containsKey(c)) {
                id = LAST_IDS.get(c) + 1;
                break;
            }
        }
        LAST_IDS.put(owner, id);
        return new EntityDataAccessor<>(id, serializer);
    }

    /**
     * Silently overwrites a repeated id, where Minecraft's define throws on a duplicate.
     */
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) { values.put(key.id(), value); } // define

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) { return (T) values.get(key.id()); } // get

    public <T> void m_135381_(EntityDataAccessor<T> key, T value) { values.put(key.id(), value); } // set
}
