// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.client.model.geom.builders;

import java.util.List;

public class MeshDefinition {
    private final PartDefinition root = new PartDefinition(List.of());

    public PartDefinition m_171576_() { // getRoot
        return root;
    }
}
