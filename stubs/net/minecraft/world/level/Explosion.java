// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: an explosion: it hurts and pushes living entities near by and breaks the blocks its power overcomes.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Minecraft, whose explosion casts rays from the centre, scales damage by each entity's
 * exposure and hits non-living entities too, this stub tests each block of a cube directly, treats
 * living entities as fully exposed and sets blocks to air without drops.
 */
public class Explosion {
	private final Level level;
	private final Entity source;
	private final double x;
	private final double y;
	private final double z;
	private final float radius;
	private final boolean breaksBlocks;
	private final List<BlockPos> toBlow = new ArrayList<>();

	public Explosion(Level level, Entity source, double x, double y, double z, float radius, boolean breaksBlocks) {
		this.level = level;
		this.source = source;
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
		this.breaksBlocks = breaksBlocks;
	}

	public void explode() {
		if (breaksBlocks) {
			int r = Mth.m_14107_(radius) + 1;
			BlockPos centre = BlockPos.m_274561_(x, y, z);
			for (BlockPos pos : BlockPos.m_121976_(centre.m_123341_() - r, centre.m_123342_() - r, centre.m_123343_() - r, centre.m_123341_() + r,
					centre.m_123342_() + r, centre.m_123343_() + r)) {
				BlockState state = level.m_8055_(pos);
				double distance = Math.sqrt(Vec3.m_82512_(pos).m_82557_(new Vec3(x, y, z)));
				float power = radius * (0.7F + 0.6F * level.m_213780_().m_188501_()) - (float) distance - (state.m_60734_().m_7325_() + 0.3F) * 0.3F;
				if (!state.m_60795_() && distance <= radius && power > 0)
					toBlow.add(pos.m_7949_());
			}
		}
		double diameter = radius * 2.0F;
		// The hit is caused by whoever set it off: the owner of a thrown or shot explosive, else the source itself.
		Entity causer = source instanceof Projectile projectile ? projectile.m_19749_() : source;
		for (LivingEntity entity : level.m_45976_(LivingEntity.class, new AABB(x, y, z, x, y, z).m_82400_(diameter + 1))) {
			double distance = Math.sqrt(entity.m_20275_(x, y, z)) / diameter;
			if (distance > 1.0)
				continue;
			double impact = 1.0 - distance;
			entity.m_6469_(level.m_269111_().m_269104_(source, causer), (float) ((impact * impact + impact) / 2.0 * 7.0 * diameter + 1.0));
			Vec3 push = new Vec3(entity.m_20185_() - x, entity.m_20188_() - y, entity.m_20189_() - z).m_82541_().m_82490_(impact);
			entity.m_5997_(push.f_82479_, push.f_82480_, push.f_82481_);
		}
		for (BlockPos pos : toBlow)
			level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}
}
