// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

// Each tick, the first goal by priority whose canUse holds is ticked.
public class GoalSelector {
    private record Entry(int priority, Goal goal) {}

    private final List<Entry> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) { // addGoal
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(Entry::priority));
    }

    public void tick() {
        for (Entry e : goals) {
            if (e.goal().m_8036_()) {
                e.goal().tick();
                return;
            }
        }
    }
}
