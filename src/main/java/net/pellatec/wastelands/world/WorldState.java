/*
 * Persists one world-wide flag saying whether the stronghold has been placed, stored as saved data
 * under DATA_NAME. get hands load and the no-argument constructor to the storage lookup for that
 * name. m_7176_ writes the flag under KEY_STRONGHOLD and load reads it back from the same key.
 */
package net.pellatec.wastelands.world;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class WorldState extends SavedData {
    private static final String DATA_NAME = "wastelands_world";
    private static final String KEY_STRONGHOLD = "stronghold_placed";

    private boolean strongholdPlaced;

    public static WorldState get(ServerLevel level) {
        // Always kept in the overworld's data storage, whatever level is passed in
        return level.m_7654_()
                .m_129783_()
                .m_8895_()
                .m_164861_(WorldState::load, WorldState::new, DATA_NAME);
    }

    private static WorldState load(CompoundTag tag) {
        WorldState state = new WorldState();
        // Reads the same key that m_7176_ writes; renaming KEY_STRONGHOLD means values stored
        // under the old name are no longer found.
        state.strongholdPlaced = tag.m_128471_(KEY_STRONGHOLD);
        return state;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128379_(KEY_STRONGHOLD, strongholdPlaced);
        return tag;
    }

    public boolean isStrongholdPlaced() {
        return strongholdPlaced;
    }

    public void setStrongholdPlaced(boolean value) {
        // Callers should change the flag through this setter, which also calls m_77762_; assigning
        // the field directly would skip that call.
        this.strongholdPlaced = value;
        this.m_77762_();
    }
}
