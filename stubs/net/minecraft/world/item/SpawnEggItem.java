// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public class SpawnEggItem extends Item {
    private final EntityType<?> type;

    /**
     * The colors are ignored; Minecraft stores them for tinting.
     */
    public SpawnEggItem(EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.type = type;
    }

    protected EntityType<?> getDefaultType() { return type; }
}
