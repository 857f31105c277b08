// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: tests whether one living entity may target or notice another (alive, filter, range, line of sight).
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class TargetingConditions {
	private final boolean combat;
	private double range = -1.0;
	private boolean checkLineOfSight = true;
	private Predicate<LivingEntity> selector;

	private TargetingConditions(boolean combat) {
		this.combat = combat;
	}

	/** forCombat */
	public static TargetingConditions m_148352_() {
		return new TargetingConditions(true);
	}

	/** forNonCombat */
	public static TargetingConditions m_148353_() {
		return new TargetingConditions(false);
	}

	/** range (negative: any distance) */
	public TargetingConditions m_26883_(double range) {
		this.range = range;
		return this;
	}

	/** ignoreLineOfSight */
	public TargetingConditions m_148355_() {
		this.checkLineOfSight = false;
		return this;
	}

	/** selector */
	public TargetingConditions m_26888_(Predicate<LivingEntity> selector) {
		this.selector = selector;
		return this;
	}

	/** test: attacker may be null (no range or sight check then) */
	public boolean m_26885_(LivingEntity attacker, LivingEntity target) {
		if (attacker == target || !target.m_6084_())
			return false;
		if (this.selector != null && !this.selector.test(target))
			return false;
		if (this.combat && target instanceof Player && target.m_9236_().m_46791_() == Difficulty.PEACEFUL)
			return false;
		if (attacker != null) {
			if (this.range >= 0.0) {
				double max = Math.max(this.range, 2.0);
				if (attacker.m_20280_(target) > max * max)
					return false;
			}
			if (this.checkLineOfSight && attacker instanceof Mob mob && !mob.m_21574_().m_148306_(target))
				return false;
		}
		return true;
	}
}
