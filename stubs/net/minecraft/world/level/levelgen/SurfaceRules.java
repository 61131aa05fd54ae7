// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.level.levelgen;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;

public final class SurfaceRules {
    public static final ConditionSource f_189375_ = new StoneDepthCheck(0, false); // ON_FLOOR
    public static final ConditionSource f_189376_ = new StoneDepthCheck(0, true); // UNDER_FLOOR

    public static RuleSource m_198272_(RuleSource... rules) { return new SequenceRuleSource(List.of(rules)); } // sequence

    public static RuleSource m_189394_(ConditionSource ifTrue, RuleSource thenRun) { return new TestRuleSource(ifTrue, thenRun); } // ifTrue

    public static RuleSource m_189390_(BlockState state) { return new BlockRuleSource(state); } // state

    public interface RuleSource {
    }

    public interface ConditionSource {
    }

    public record SequenceRuleSource(List<RuleSource> sequence) implements RuleSource {
    }

    public record TestRuleSource(ConditionSource ifTrue, RuleSource thenRun) implements RuleSource {
    }

    public record BlockRuleSource(BlockState resultState) implements RuleSource {
    }

    /**
     * Holds fewer fields than Minecraft's StoneDepthCheck, which also records a cave surface side.
     */
    public record StoneDepthCheck(int offset, boolean addSurfaceDepth) implements ConditionSource {
    }
}
