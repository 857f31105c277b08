// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: whether a mob can see an entity (no block with a collision shape on the eye-to-eye line), cached for one tick.
package net.minecraft.world.entity.ai.sensing;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Sensing {
	private static final double MAX_SIGHT = 128.0;
	private static final double STEP = 0.25;
	private final Mob mob;
	private final Map<Entity, Boolean> seen = new HashMap<>();

	public Sensing(Mob mob) {
		this.mob = mob;
	}

	/** tick: forget last tick's answers */
	public void m_26789_() {
		this.seen.clear();
	}

	/** hasLineOfSight */
	public boolean m_148306_(Entity entity) {
		return this.seen.computeIfAbsent(entity, this::lineOfSight);
	}

	private boolean lineOfSight(Entity entity) {
		Level level = this.mob.m_9236_();
		if (entity.m_9236_() != level)
			return false;
		double x0 = this.mob.m_20185_(), y0 = this.mob.m_20188_(), z0 = this.mob.m_20189_();
		double dx = entity.m_20185_() - x0, dy = entity.m_20188_() - y0, dz = entity.m_20189_() - z0;
		double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (dist > MAX_SIGHT)
			return false;
		int steps = Math.max(1, (int) Math.ceil(dist / STEP));
		BlockPos last = null;
		for (int i = 0; i <= steps; ++i) {
			double t = (double) i / steps;
			BlockPos pos = new BlockPos((int) Math.floor(x0 + dx * t), (int) Math.floor(y0 + dy * t), (int) Math.floor(z0 + dz * t));
			if (pos.equals(last))
				continue;
			last = pos;
			if (!level.m_8055_(pos).m_60812_(level, pos).m_83281_())
				return false;
		}
		return true;
	}
}
