// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: moves a mob in a straight line toward a reachable spot or entity, at the given speed times its MOVEMENT_SPEED; toward one beyond its follow range, as far as the range reaches.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class PathNavigation {
	private static final int STUCK_CHECK_INTERVAL = 100;
	private final Mob mob;
	private final Level level;
	private boolean moving;
	private double targetX, targetY, targetZ;
	private double reach;
	private double speedModifier;
	private int tick;
	private int lastStuckCheck;
	private double stuckCheckX, stuckCheckZ;

	public PathNavigation(Mob mob, Level level) {
		this.mob = mob;
		this.level = level;
	}

	/** moveTo(x, y, z, speed): false (and stopped) when the column of the spot, or of the end of the part toward it within follow range, has no ground */
	public boolean m_26519_(double x, double y, double z, double speed) {
		return this.moveTo(x, y, z, speed, this.arriveDistance());
	}

	/** moveTo(entity, speed): toward where the entity is now; done within a block of it */
	public boolean m_5624_(Entity entity, double speed) {
		return this.moveTo(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed, this.arriveDistance() + 1.0 + entity.m_20205_() / 2.0);
	}

	/** isDone */
	public boolean m_26571_() {
		return !this.moving;
	}

	/** stop */
	public void m_26573_() {
		this.moving = false;
	}

	/** tick: done on arrival, or when the mob made no headway for 100 ticks; else hands the spot to the move control */
	public void m_7638_() {
		++this.tick;
		if (!this.moving)
			return;
		Mob mob = this.mob;
		double dx = this.targetX - mob.m_20185_(), dz = this.targetZ - mob.m_20189_();
		if (dx * dx + dz * dz <= this.reach * this.reach && Math.abs(this.targetY - mob.m_20186_()) < 1.5) {
			this.moving = false;
			return;
		}
		if (this.tick - this.lastStuckCheck >= STUCK_CHECK_INTERVAL) {
			double mx = mob.m_20185_() - this.stuckCheckX, mz = mob.m_20189_() - this.stuckCheckZ;
			if (mx * mx + mz * mz < 2.25) {
				this.moving = false;
				return;
			}
			this.markStuckCheck();
		}
		mob.m_21566_().m_6849_(this.targetX, this.targetY, this.targetZ, this.speedModifier);
	}

	/** A spot beyond follow range is headed for as a partial path does: to the point toward it where the range ends; the goal asks again from there. */
	private boolean moveTo(double x, double y, double z, double speed, double reach) {
		double range = this.mob.m_21133_(Attributes.f_22277_);
		double dist = Math.sqrt(this.mob.m_20275_(x, y, z));
		if (dist > range) {
			double part = range / dist;
			x = this.mob.m_20185_() + (x - this.mob.m_20185_()) * part;
			y = this.mob.m_20186_() + (y - this.mob.m_20186_()) * part;
			z = this.mob.m_20189_() + (z - this.mob.m_20189_()) * part;
			reach = this.arriveDistance();
		}
		this.moving = this.hasGround(x, y, z);
		if (this.moving) {
			this.targetX = x;
			this.targetY = y;
			this.targetZ = z;
			this.reach = reach;
			this.speedModifier = speed;
			this.markStuckCheck();
		}
		return this.moving;
	}

	private void markStuckCheck() {
		this.lastStuckCheck = this.tick;
		this.stuckCheckX = this.mob.m_20185_();
		this.stuckCheckZ = this.mob.m_20189_();
	}

	/** how close counts as arrived, from the mob's width */
	private double arriveDistance() {
		float width = this.mob.m_20205_();
		return width > 0.75F ? width / 2.0F : 0.75F - width / 2.0F;
	}

	/** some block with a collision shape at or below the spot */
	private boolean hasGround(double x, double y, double z) {
		int bx = (int) Math.floor(x), bz = (int) Math.floor(z);
		for (int by = (int) Math.floor(y); by >= this.level.m_141937_(); --by) {
			BlockPos pos = new BlockPos(bx, by, bz);
			if (!this.level.m_8055_(pos).m_60812_(this.level, pos).m_83281_())
				return true;
		}
		return false;
	}
}
