// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraftforge.common;

public final class PlantType {
    public static final PlantType PLAINS = new PlantType();

    private PlantType() {
    }
}
