// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: targets the mob's last attacker once per hit, unless its class is ignored.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class HurtByTargetGoal extends TargetGoal {
	private static final TargetingConditions HURT_BY_TARGETING = TargetingConditions.m_148352_().m_148355_();
	private final Class<?>[] toIgnoreDamage;
	private int timestamp;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true, false);
		this.toIgnoreDamage = toIgnoreDamage;
		this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity attacker = this.f_26135_.m_21188_();
		// Unlike vanilla, this stub never skips a player attacker when the universalAnger game
		// rule is on.
		if (attacker == null || this.f_26135_.m_21213_() == this.timestamp)
			return false;
		for (Class<?> ignored : this.toIgnoreDamage) {
			if (ignored.isAssignableFrom(attacker.getClass()))
				return false;
		}
		return this.m_26150_(attacker, HURT_BY_TARGETING);
	}

	@Override
	public void m_8056_() {
		this.f_26137_ = this.f_26135_.m_21188_();
		this.f_26135_.m_6710_(this.f_26137_);
		this.timestamp = this.f_26135_.m_21213_();
		this.f_26138_ = 300;
		// Allies of the same type are never alerted here, unlike vanilla.
		super.m_8056_();
	}
}
