// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a mob goal with control flags, run by GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
	private final EnumSet<Goal.Flag> flags = EnumSet.noneOf(Goal.Flag.class);

	/** canUse */
	public abstract boolean m_8036_();

	/** canContinueToUse */
	public boolean m_8045_() {
		return this.m_8036_();
	}

	/** requiresUpdateEveryTick: false means the goal ticks every 2nd tick */
	public boolean m_183429_() {
		return false;
	}

	/** start */
	public void m_8056_() {
	}

	/** tick */
	public void m_8037_() {
	}

	/** stop */
	public void m_8041_() {
	}

	/** setFlags */
	public void m_7021_(EnumSet<Goal.Flag> flags) {
		this.flags.clear();
		this.flags.addAll(flags);
	}

	/** getFlags */
	public EnumSet<Goal.Flag> m_7684_() {
		return this.flags;
	}

	public static enum Flag {
		MOVE, LOOK, JUMP, TARGET
	}
}
