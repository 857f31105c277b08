// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: now and then walks to a random standing spot near by.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
	private final PathfinderMob mob;
	private final double speedModifier;
	private Vec3 wanted;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		// polled every 2nd tick: once in about 120 ticks
		if (this.mob.m_217043_().m_188503_(60) != 0)
			return false;
		this.wanted = randomStandingPos(this.mob, 10, 7);
		return this.wanted != null;
	}

	@Override
	public boolean m_8045_() {
		return !this.mob.m_21573_().m_26571_();
	}

	@Override
	public void m_8056_() {
		this.mob.m_21573_().m_26519_(this.wanted.f_82479_, this.wanted.f_82480_, this.wanted.f_82481_, this.speedModifier);
	}

	@Override
	public void m_8041_() {
		this.mob.m_21573_().m_26573_();
	}

	/** A random spot within h blocks across and v blocks up or down with room for the mob's feet and head over solid ground; null after 10 misses. */
	static Vec3 randomStandingPos(PathfinderMob mob, int h, int v) {
		RandomSource random = mob.m_217043_();
		Level level = mob.m_9236_();
		int baseY = (int) Math.floor(mob.m_20186_());
		for (int attempt = 0; attempt < 10; ++attempt) {
			int x = (int) Math.floor(mob.m_20185_()) + random.m_188503_(2 * h + 1) - h;
			int z = (int) Math.floor(mob.m_20189_()) + random.m_188503_(2 * h + 1) - h;
			for (int y = baseY + v; y >= baseY - v; --y) {
				if (!isOpen(level, new BlockPos(x, y, z)))
					continue;
				if (isOpen(level, new BlockPos(x, y + 1, z)) && !isOpen(level, new BlockPos(x, y - 1, z)))
					return new Vec3(x + 0.5, y, z + 0.5);
			}
		}
		return null;
	}

	private static boolean isOpen(Level level, BlockPos pos) {
		return level.m_8055_(pos).m_60812_(level, pos).m_83281_();
	}
}
