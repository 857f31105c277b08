// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: runs a mob's goals by priority and control flags.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
	private final Set<WrappedGoal> goals = new LinkedHashSet<>();
	private final Map<Goal.Flag, WrappedGoal> locked = new EnumMap<>(Goal.Flag.class);

	/** addGoal: a lower priority number wins a contested flag */
	public void m_25352_(int priority, Goal goal) {
		this.goals.add(new WrappedGoal(priority, goal));
	}

	/** tick: stop goals that may not go on, start usable goals whose flags are free or held by a lower-priority goal, then tick all running */
	public void m_25373_() {
		for (WrappedGoal w : this.goals) {
			if (w.running && !w.goal.m_8045_())
				w.stop();
		}
		this.locked.values().removeIf(w -> !w.running);
		for (WrappedGoal w : this.goals) {
			if (w.running || !this.canReplaceAll(w) || !w.goal.m_8036_())
				continue;
			for (Goal.Flag flag : w.goal.m_7684_()) {
				WrappedGoal holder = this.locked.get(flag);
				if (holder != null)
					holder.stop();
				this.locked.put(flag, w);
			}
			w.running = true;
			w.goal.m_8056_();
		}
		this.m_186081_(true);
	}

	/** tickRunningGoals: all running goals, or only those that need every tick */
	public void m_186081_(boolean all) {
		for (WrappedGoal w : this.goals) {
			if (w.running && (all || w.goal.m_183429_()))
				w.goal.m_8037_();
		}
	}

	private boolean canReplaceAll(WrappedGoal w) {
		for (Goal.Flag flag : w.goal.m_7684_()) {
			WrappedGoal holder = this.locked.get(flag);
			if (holder != null && holder.running && holder.priority <= w.priority)
				return false;
		}
		return true;
	}

	private static class WrappedGoal {
		final int priority;
		final Goal goal;
		boolean running;

		WrappedGoal(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}

		void stop() {
			if (this.running) {
				this.running = false;
				this.goal.m_8041_();
			}
		}
	}
}
