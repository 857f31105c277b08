// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: walks a mob to its target and, within reach, strikes it (doHurtTarget) once a second with a swing of the arm.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
	private static final int ATTACK_INTERVAL = 20;
	private final PathfinderMob mob;
	private final double speedModifier;
	private final boolean followingTargetEvenIfNotSeen;
	private boolean reachable;
	private int ticksUntilNextPathRecalculation;
	private int ticksUntilNextAttack;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity target = this.mob.m_5448_();
		return target != null && target.m_6084_();
	}

	/** goes on while the target lives and, unless it is followed unseen, stays in sight */
	@Override
	public boolean m_8045_() {
		LivingEntity target = this.mob.m_5448_();
		return target != null && target.m_6084_() && (this.followingTargetEvenIfNotSeen || this.mob.m_21574_().m_148306_(target));
	}

	@Override
	public boolean m_183429_() {
		return true;
	}

	@Override
	public void m_8056_() {
		this.ticksUntilNextPathRecalculation = 0;
		this.ticksUntilNextAttack = 0;
	}

	@Override
	public void m_8041_() {
		this.mob.m_21573_().m_26573_();
	}

	@Override
	public void m_8037_() {
		LivingEntity target = this.mob.m_5448_();
		if (target == null)
			return;
		this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
		double distance = this.mob.m_20280_(target);
		double width = this.mob.m_20205_() * 2.0;
		double reach = width * width + target.m_20205_();
		if (distance > reach) {
			if (--this.ticksUntilNextPathRecalculation <= 0) {
				this.ticksUntilNextPathRecalculation = 4 + this.mob.m_217043_().m_188503_(7);
				this.reachable = this.mob.m_21573_().m_5624_(target, this.speedModifier);
				if (!this.reachable)
					this.ticksUntilNextPathRecalculation += 15;
			}
			// the navigation counts an entity reached about a block short of it: the last steps go straight at it
			if (this.reachable && this.mob.m_21573_().m_26571_())
				this.mob.m_21566_().m_6849_(target.m_20185_(), target.m_20186_(), target.m_20189_(), this.speedModifier);
		}
		this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
		if (distance <= reach && this.ticksUntilNextAttack == 0) {
			this.ticksUntilNextAttack = ATTACK_INTERVAL;
			this.mob.m_6674_(InteractionHand.MAIN_HAND);
			this.mob.m_7327_(target);
		}
	}
}
