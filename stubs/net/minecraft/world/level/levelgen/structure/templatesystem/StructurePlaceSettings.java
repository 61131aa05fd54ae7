// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;

public class StructurePlaceSettings {
    public Rotation rotation = Rotation.NONE;
    public Mirror mirror = Mirror.NONE;
    public boolean ignoreEntities;

    public StructurePlaceSettings m_74379_(Rotation rotation) { // setRotation
        this.rotation = rotation;
        return this;
    }

    public StructurePlaceSettings m_74377_(Mirror mirror) { // setMirror
        this.mirror = mirror;
        return this;
    }

    public StructurePlaceSettings m_74392_(boolean ignoreEntities) { // setIgnoreEntities
        this.ignoreEntities = ignoreEntities;
        return this;
    }
}
