// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: now and then targets the nearest living entity of a class within follow range that passes the filter (and, if it must be seen, is in sight).
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	private final Class<T> targetType;
	private final int randomInterval;
	private final TargetingConditions targetConditions;
	private LivingEntity target;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		this(mob, targetType, 10, mustSee, mustReach, null);
	}

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, Selector selector) {
		super(mob, mustSee, mustReach);
		this.targetType = targetType;
		// polled every 2nd tick: about once in randomInterval ticks
		this.randomInterval = (randomInterval + 1) / 2;
		this.targetConditions = TargetingConditions.m_148352_().m_26888_(selector);
		if (!mustSee)
			this.targetConditions.m_148355_();
		this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
	}

	/**
	 * The target filter. The host takes a {@code Predicate<LivingEntity>}, but the mod passes a method reference through a raw
	 * {@code new NearestAttackableTargetGoal(...)}, where a generic parameter type is erased; this non-generic one keeps its
	 * LivingEntity argument.
	 */
	@FunctionalInterface
	public interface Selector extends Predicate<LivingEntity> {
	}

	@Override
	public boolean m_8036_() {
		if (this.randomInterval > 0 && this.f_26135_.m_217043_().m_188503_(this.randomInterval) != 0)
			return false;
		double d = this.f_26135_.m_21133_(Attributes.f_22277_);
		this.target = this.f_26135_.m_9236_().m_45963_(this.targetType, this.targetConditions.m_26883_(d), this.f_26135_, this.f_26135_.m_20185_(),
				this.f_26135_.m_20188_(), this.f_26135_.m_20189_(), this.f_26135_.m_20191_().m_82400_(d));
		return this.target != null;
	}

	@Override
	public void m_8056_() {
		this.f_26135_.m_6710_(this.target);
		super.m_8056_();
	}
}
