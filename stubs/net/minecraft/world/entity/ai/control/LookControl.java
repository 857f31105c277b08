// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: turns a mob's head (and pitch) toward where it was last told to look, at limited speed; the body follows the head when the mob is not walking.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl {
	private static final float MAX_HEAD_TO_BODY = 75.0F;
	private final Mob mob;
	private double wantedX, wantedY, wantedZ;
	private float yMaxRotSpeed, xMaxRotAngle;
	private int lookAtCooldown;

	public LookControl(Mob mob) {
		this.mob = mob;
	}

	/** setLookAt(point) at the default head speeds */
	public void m_24964_(Vec3 pos) {
		this.m_24950_(pos.f_82479_, pos.f_82480_, pos.f_82481_, 10.0F, 40.0F);
	}

	/** setLookAt(entity's eyes, yaw speed, max pitch) */
	public void m_24960_(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {
		this.m_24950_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_(), yMaxRotSpeed, xMaxRotAngle);
	}

	/** setLookAt(x, y, z, yaw speed, max pitch): held for 2 ticks */
	public void m_24950_(double x, double y, double z, float yMaxRotSpeed, float xMaxRotAngle) {
		this.wantedX = x;
		this.wantedY = y;
		this.wantedZ = z;
		this.yMaxRotSpeed = yMaxRotSpeed;
		this.xMaxRotAngle = xMaxRotAngle;
		this.lookAtCooldown = 2;
	}

	/** tick */
	public void m_8128_() {
		Mob mob = this.mob;
		mob.m_146926_(0.0F);
		if (this.lookAtCooldown > 0) {
			--this.lookAtCooldown;
			double dx = this.wantedX - mob.m_20185_(), dy = this.wantedY - mob.m_20188_(), dz = this.wantedZ - mob.m_20189_();
			double horizontal = Math.sqrt(dx * dx + dz * dz);
			if (horizontal > 1.0E-5) {
				float yaw = (float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F;
				float pitch = (float) (-(Math.atan2(dy, horizontal) * (180.0 / Math.PI)));
				mob.f_20885_ = rotateTowards(mob.f_20885_, yaw, this.yMaxRotSpeed);
				mob.m_146926_(rotateTowards(0.0F, pitch, this.xMaxRotAngle));
			}
		} else {
			mob.f_20885_ = rotateTowards(mob.f_20885_, mob.f_20883_, 10.0F);
		}
		float apart = Mth.m_14177_(mob.f_20885_ - mob.f_20883_);
		if (Math.abs(apart) > MAX_HEAD_TO_BODY) {
			float limit = Math.copySign(MAX_HEAD_TO_BODY, apart);
			if (mob.m_21573_().m_26571_())
				mob.f_20883_ = mob.f_20885_ - limit;
			else
				mob.f_20885_ = mob.f_20883_ + limit;
		}
	}

	private static float rotateTowards(float from, float to, float maxStep) {
		return from + Mth.m_14036_(Mth.m_14177_(to - from), -maxStep, maxStep);
	}
}
