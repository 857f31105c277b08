/*
 * An arrow-based projectile whose behaviour comes from procedures. On each tick it passes its
 * position to the flying-tick procedure. When it hits a block, the hit procedure receives that
 * block's coordinates. On removal, the same flying-tick procedure's cleanupLight runs before the
 * superclass removal. shoot is the entry point: it builds, aims, sets damage and adds the
 * projectile to the world, in that order.
 */
package net.mcreator.theforest.entity;

import net.mcreator.theforest.init.TheForestModEntities;
import net.mcreator.theforest.procedures.FlareProjProjectileHitsBlockProcedure;
import net.mcreator.theforest.procedures.FlareProjWhileProjectileFlyingTickProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Carries a light while it flies and bursts where it hits a block. Its light goes with it, however
 * it is removed.
 */
public class FlareProjEntity extends AbstractArrow {
	/**
	 * Spawn messages go through here; the packet is unused and the type comes from FLARE_PROJ.
	 */
	public FlareProjEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(TheForestModEntities.FLARE_PROJ.get(), world);
	}

	public FlareProjEntity(EntityType<? extends FlareProjEntity> type, Level world) {
		super(type, world);
	}

	public FlareProjEntity(EntityType<? extends FlareProjEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// Runs after the superclass has handled the hit, and passes the integer coordinates of the
		// struck block rather than the projectile's own position.
		FlareProjProjectileHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// When f_36703_ is true, m_146870_ is called and the flying procedure is skipped. The
		// procedure runs only on ticks where f_36703_ is false and m_213877_ returns false.
		if (this.f_36703_)
			this.m_146870_();
		else if (!this.m_213877_())
			FlareProjWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void m_142687_(Entity.RemovalReason reason) {
		// Placed before the superclass call and not conditioned on the reason, so the cleanup runs
		// for every removal reason.
		FlareProjWhileProjectileFlyingTickProcedure.cleanupLight(this.m_9236_(), this);
		super.m_142687_(reason);
	}

	public static FlareProjEntity shoot(Level world, LivingEntity entity, float power, double damage) {
		// The shooter becomes the owner through the constructor. The projectile is aimed from the
		// shooter's m_146909_ and m_146908_ angles at the given power and given its damage, and
		// only then added to the world. The same instance is returned.
		FlareProjEntity entityarrow = new FlareProjEntity(TheForestModEntities.FLARE_PROJ.get(), entity, world);
		entityarrow.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0.0F, power, 1.0F);
		entityarrow.m_36781_(damage);
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
