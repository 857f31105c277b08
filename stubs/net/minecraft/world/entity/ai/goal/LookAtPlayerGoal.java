// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: now and then looks at the mob's target or the nearest visible entity of a class.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class LookAtPlayerGoal extends Goal {
	private final Mob mob;
	private final Class<? extends LivingEntity> lookAtType;
	private final float lookDistance;
	private final TargetingConditions lookAtContext;
	private LivingEntity lookAt;
	private int lookTime;

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
		this.mob = mob;
		this.lookAtType = lookAtType;
		this.lookDistance = lookDistance;
		// Unlike the host, which leaves players riding the mob out as look targets when the class
		// is Player, this stub adds no such check to the conditions.
		this.lookAtContext = TargetingConditions.m_148353_().m_26883_(lookDistance);
		this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (this.mob.m_217043_().m_188501_() >= 0.02F)
			return false;
		this.lookAt = this.mob.m_5448_();
		if (this.lookAt == null)
			this.lookAt = this.mob.m_9236_().m_45963_(this.lookAtType, this.lookAtContext, this.mob, this.mob.m_20185_(), this.mob.m_20188_(), this.mob.m_20189_(),
					this.mob.m_20191_().m_82400_(this.lookDistance));
		return this.lookAt != null;
	}

	@Override
	public boolean m_8045_() {
		return this.lookAt.m_6084_() && this.mob.m_20280_(this.lookAt) <= (double) (this.lookDistance * this.lookDistance) && this.lookTime > 0;
	}

	@Override
	public void m_8056_() {
		// counted down every 2nd tick: 40 to 79 ticks
		this.lookTime = 20 + this.mob.m_217043_().m_188503_(20);
	}

	@Override
	public void m_8041_() {
		this.lookAt = null;
	}

	@Override
	public void m_8037_() {
		if (this.lookAt.m_6084_())
			this.mob.m_21563_().m_24950_(this.lookAt.m_20185_(), this.lookAt.m_20188_(), this.lookAt.m_20189_(), 10.0F, 40.0F);
		--this.lookTime;
	}
}
