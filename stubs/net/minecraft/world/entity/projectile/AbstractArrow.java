// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: an arrow-like projectile: it flies with gravity and drag, hits the first block or entity on its way, hurts an entity by its speed and stops in a block.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import java.util.List;

import javax.annotation.Nullable;

public abstract class AbstractArrow extends Projectile {
	/** The length of the steps along which the flight is searched for hits. */
	private static final double STEP = 0.1;
	/** inGround */
	protected boolean f_36703_;
	private double baseDamage = 2.0;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	/** Leaves from just below the shooter's eyes. */
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, level);
		m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
		m_5602_(shooter);
	}

	/** setBaseDamage: the damage at a speed of one block a tick. */
	public void m_36781_(double damage) {
		this.baseDamage = damage;
	}

	/** Flies one tick: hits what lies on its way, else moves on, slowed by the air and pulled down. */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_36703_ || m_213877_())
			return;
		Vec3 from = m_20182_();
		Vec3 motion = m_20184_();
		HitResult hit = findHit(from, motion);
		if (hit != null) {
			m_6532_(hit);
			return;
		}
		m_6034_(from.f_82479_ + motion.f_82479_, from.f_82480_ + motion.f_82480_, from.f_82481_ + motion.f_82481_);
		m_20334_(motion.f_82479_ * 0.99, motion.f_82480_ * 0.99 - 0.05, motion.f_82481_ * 0.99);
	}

	/**
	 * The first block with a collision shape or hittable entity met along the motion, searched in short steps; the projectile is
	 * moved up to it. Null if the way is free.
	 */
	@Nullable
	private HitResult findHit(Vec3 from, Vec3 motion) {
		Level level = m_9236_();
		double half = m_20205_() / 2.0;
		AABB swept = new AABB(from, from.m_82520_(motion.f_82479_, motion.f_82480_, motion.f_82481_)).m_82400_(half + m_20206_() + 1.0);
		List<Entity> targets = level.m_6443_(Entity.class, swept, this::m_5603_);
		int steps = Math.max(1, (int) Math.ceil(motion.m_82553_() / STEP));
		Vec3 last = from;
		BlockPos lastPos = BlockPos.m_274561_(from.f_82479_, from.f_82480_, from.f_82481_);
		for (int i = 1; i <= steps; i++) {
			Vec3 at = from.m_82520_(motion.f_82479_ * i / steps, motion.f_82480_ * i / steps, motion.f_82481_ * i / steps);
			BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
			if (!pos.equals(lastPos) && !level.m_8055_(pos).m_60812_(level, pos).m_83281_()) {
				m_6034_(last.f_82479_, last.f_82480_, last.f_82481_);
				return new BlockHitResult(last, face(lastPos, pos), pos, false);
			}
			AABB box = new AABB(at.f_82479_ - half, at.f_82480_, at.f_82481_ - half, at.f_82479_ + half, at.f_82480_ + m_20206_(), at.f_82481_ + half);
			for (Entity target : targets)
				if (target.m_20191_().m_82400_(0.3).m_82381_(box)) {
					m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
					return new EntityHitResult(target);
				}
			last = at;
			lastPos = pos;
		}
		return null;
	}

	/** The face of the hit block that looks back to where the projectile came from. */
	private static Direction face(BlockPos from, BlockPos hit) {
		int dx = from.m_123341_() - hit.m_123341_(), dy = from.m_123342_() - hit.m_123342_(), dz = from.m_123343_() - hit.m_123343_();
		if (dy != 0)
			return dy > 0 ? Direction.UP : Direction.DOWN;
		if (dx != 0)
			return dx > 0 ? Direction.EAST : Direction.WEST;
		return dz > 0 ? Direction.SOUTH : Direction.NORTH;
	}

	/** onHitEntity: hurts it by the speed times the base damage, then is used up. */
	@Override
	protected void m_5790_(EntityHitResult result) {
		Entity target = result.m_82443_();
		Entity owner = m_19749_();
		int damage = (int) Math.ceil(Math.min(m_20184_().m_82553_() * baseDamage, Integer.MAX_VALUE));
		target.m_6469_(m_269291_().arrow(this, owner == null ? this : owner), damage);
		m_146870_();
	}

	/** onHitBlock: stops in the block. */
	@Override
	protected void m_8060_(BlockHitResult result) {
		m_20334_(0.0, 0.0, 0.0);
		f_36703_ = true;
	}
}
