// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type {
        COMMON, CLIENT, SERVER
    }

    private final Type type;
    private final IConfigSpec<?> spec;
    private final String modId;

    public ModConfig(Type type, IConfigSpec<?> spec, String modId) {
        this.type = type;
        this.spec = spec;
        this.modId = modId;
    }

    public IConfigSpec<?> getSpec() {
        return spec;
    }

    public String getFileName() {
        return modId + "-" + type.name().toLowerCase() + ".toml";
    }
}
