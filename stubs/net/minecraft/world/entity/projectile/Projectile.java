// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: an entity that is shot or thrown: its owner, its launch and its hit hooks.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import javax.annotation.Nullable;

public abstract class Projectile extends Entity {
	@Nullable
	private Entity owner;
	/** Set once the projectile is clear of its owner, who cannot be hit before. */
	private boolean leftOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	/** setOwner */
	public void m_5602_(@Nullable Entity owner) {
		this.owner = owner;
	}

	/** getOwner */
	@Nullable
	public Entity m_19749_() {
		return owner;
	}

	@Override
	public void m_8119_() {
		if (!leftOwner)
			leftOwner = owner == null || !owner.m_20191_().m_82381_(m_20191_().m_82400_(1.0));
		super.m_8119_();
	}

	/** shoot: sends it along the direction at that speed, spread at random by the inaccuracy. */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		double spread = 0.0172275 * inaccuracy;
		Vec3 direction = new Vec3(x, y, z).m_82541_();
		m_20256_(direction.m_82520_(triangle(spread), triangle(spread), triangle(spread)).m_82490_(velocity));
	}

	private double triangle(double spread) {
		return (f_19796_.m_188500_() - f_19796_.m_188500_()) * spread;
	}

	/** shootFromRotation: along the shooter's pitch and yaw (degrees), plus the shooter's own motion. */
	public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
		double toRad = Math.PI / 180.0;
		double x = -Math.sin(yRot * toRad) * Math.cos(xRot * toRad);
		double y = -Math.sin((xRot + zRot) * toRad);
		double z = Math.cos(yRot * toRad) * Math.cos(xRot * toRad);
		m_6686_(x, y, z, velocity, inaccuracy);
		Vec3 motion = shooter.m_20184_();
		m_20256_(m_20184_().m_82520_(motion.f_82479_, shooter.m_20096_() ? 0.0 : motion.f_82480_, motion.f_82481_));
	}

	/** canHitEntity: living entities, but not the owner while the projectile is still leaving it. */
	protected boolean m_5603_(Entity target) {
		return target != this && target instanceof LivingEntity && target.m_6084_() && (leftOwner || target != owner);
	}

	/** onHit: hands the hit to the block or entity hook. */
	protected void m_6532_(HitResult result) {
		if (result instanceof EntityHitResult entityHit)
			m_5790_(entityHit);
		else if (result instanceof BlockHitResult blockHit)
			m_8060_(blockHit);
	}

	/** onHitEntity */
	protected void m_5790_(EntityHitResult result) {
	}

	/** onHitBlock */
	protected void m_8060_(BlockHitResult result) {
	}
}
