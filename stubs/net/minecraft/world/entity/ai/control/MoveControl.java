// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: turns a mob toward the spot its navigation wants and sets its walking velocity; hops when it bumps into a wall.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class MoveControl {
	private final Mob mob;
	private double wantedX, wantedZ;
	private double speedModifier;
	private boolean moveTo;

	public MoveControl(Mob mob) {
		this.mob = mob;
	}

	/** setWantedPosition: for this tick */
	public void m_6849_(double x, double y, double z, double speed) {
		this.wantedX = x;
		this.wantedZ = z;
		this.speedModifier = speed;
		this.moveTo = true;
	}

	/** tick */
	public void m_8126_() {
		if (!this.moveTo)
			return;
		this.moveTo = false;
		Mob mob = this.mob;
		double dx = this.wantedX - mob.m_20185_(), dz = this.wantedZ - mob.m_20189_();
		double dist = Math.sqrt(dx * dx + dz * dz);
		if (dist < 1.0E-4)
			return;
		float yaw = (float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F;
		float turn = Mth.m_14036_(Mth.m_14177_(yaw - mob.m_146908_()), -90.0F, 90.0F);
		mob.m_146922_(mob.m_146908_() + turn);
		mob.f_20883_ = mob.m_146908_();
		double speed = Math.min(this.speedModifier * mob.m_21133_(Attributes.f_22279_), dist);
		Vec3 motion = mob.m_20184_();
		mob.m_20334_(dx / dist * speed, motion.f_82480_, dz / dist * speed);
		if (mob.f_19862_ && mob.m_20096_())
			mob.m_21569_().m_24901_();
	}
}
