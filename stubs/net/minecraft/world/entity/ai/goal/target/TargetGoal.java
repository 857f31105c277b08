// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: base of the target-selector goals; keeps the mob's target while it stays alive, in follow range and (if it must be seen) in sight.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public abstract class TargetGoal extends Goal {
	/** mob */
	protected final Mob f_26135_;
	/** mustSee */
	protected final boolean f_26136_;
	/** targetMob */
	protected LivingEntity f_26137_;
	/** unseenMemoryTicks: how long a target that must be seen may stay out of sight */
	protected int f_26138_ = 60;
	private int unseenTicks;

	/** mustReach is not modelled (the mod always passes false). */
	public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) {
		this.f_26135_ = mob;
		this.f_26136_ = mustSee;
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = this.f_26135_.m_5448_();
		if (target == null)
			target = this.f_26137_;
		if (target == null || !target.m_6084_())
			return false;
		double range = this.f_26135_.m_21133_(Attributes.f_22277_);
		if (this.f_26135_.m_20280_(target) > range * range)
			return false;
		if (this.f_26136_) {
			if (this.f_26135_.m_21574_().m_148306_(target))
				this.unseenTicks = 0;
			else if (++this.unseenTicks > this.f_26138_ / 2) // checked every 2nd tick
				return false;
		}
		this.f_26135_.m_6710_(target);
		return true;
	}

	@Override
	public void m_8056_() {
		this.unseenTicks = 0;
	}

	@Override
	public void m_8041_() {
		this.f_26135_.m_6710_(null);
		this.f_26137_ = null;
	}

	/** canAttack */
	protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {
		return target != null && conditions.m_26885_(this.f_26135_, target);
	}
}
