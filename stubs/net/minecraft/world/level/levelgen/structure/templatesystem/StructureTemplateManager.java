// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
    private final Map<ResourceLocation, StructureTemplate> templates = new HashMap<>();

    public void put(ResourceLocation id, StructureTemplate template) { templates.put(id, template); }

    public StructureTemplate m_230359_(ResourceLocation id) { // getOrCreate
        // Reads no files; unknown ids get an empty template.
        return templates.computeIfAbsent(id, k -> new StructureTemplate(Map.of()));
    }
}
