// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

public final class ModelPart {
    public record Cube(int u, int v, float x, float y, float z, float width, float height, float depth, float grow) {
    }

    public final List<Cube> cubes;
    public final Map<String, ModelPart> children;
    public float f_104203_; // xRot
    public float f_104204_; // yRot

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart m_171324_(String name) { // getChild
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public Stream<ModelPart> m_171331_() { // getAllParts
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    // Parts are posed by offsets only (PartPose), so the initial pose has no rotation.
    public void m_233569_() { // resetPose
        f_104203_ = 0;
        f_104204_ = 0;
    }
}
