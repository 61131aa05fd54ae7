// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.level.levelgen;

public class NoiseGeneratorSettings {
    private final SurfaceRules.RuleSource surfaceRule;

    public NoiseGeneratorSettings(SurfaceRules.RuleSource surfaceRule) { this.surfaceRule = surfaceRule; }

    public SurfaceRules.RuleSource surfaceRule() { return surfaceRule; }
}
