// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: makes a mob jump off the ground (or swim up in a fluid) on the tick after it is asked.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class JumpControl {
	private final Mob mob;
	private boolean jump;

	public JumpControl(Mob mob) {
		this.mob = mob;
	}

	/** jump */
	public void m_24901_() {
		this.jump = true;
	}

	/** tick */
	public void m_8124_() {
		if (!this.jump)
			return;
		this.jump = false;
		Vec3 motion = this.mob.m_20184_();
		if (!this.mob.m_9236_().m_6425_(this.mob.m_20183_()).m_76178_())
			this.mob.m_20334_(motion.f_82479_, motion.f_82480_ + 0.04, motion.f_82481_);
		else if (this.mob.m_20096_())
			this.mob.m_20334_(motion.f_82479_, 0.42, motion.f_82481_);
	}
}
