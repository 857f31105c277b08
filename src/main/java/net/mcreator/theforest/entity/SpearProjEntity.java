/*
 * An arrow-based projectile whose entity-hit and block-hit handlers each run the default hit logic
 * and then SpearUseProcedure with the current level and the projectile itself. shoot() launches it
 * from the shooter's angles with a fixed 1.0F as the last m_37251_ argument and the given damage.
 * Each tick it calls m_146870_ once f_36703_ is set.
 */
package net.mcreator.theforest.entity;

import net.mcreator.theforest.init.TheForestModEntities;
import net.mcreator.theforest.procedures.SpearUseProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Whatever it hits, it drops back as its item where it stopped and is gone.
 */
public class SpearProjEntity extends AbstractArrow {
	public SpearProjEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(TheForestModEntities.SPEAR_PROJ.get(), world);
	}

	public SpearProjEntity(EntityType<? extends SpearProjEntity> type, Level world) {
		super(type, world);
	}

	public SpearProjEntity(EntityType<? extends SpearProjEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// Called after super, so the procedure sees whatever state the default entity-hit handling
		// left behind.
		SpearUseProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// Block hits go to the same procedure, so both kinds of hit end in one place.
		SpearUseProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.f_36703_)
			this.m_146870_();
	}

	/**
	 * Unlike ShotgunProjEntity.shoot(), there is no inaccuracy parameter: 1.0F is always passed.
	 */
	public static SpearProjEntity shoot(Level world, LivingEntity entity, float power, double damage) {
		SpearProjEntity entityarrow = new SpearProjEntity(TheForestModEntities.SPEAR_PROJ.get(), entity, world);
		entityarrow.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0.0F, power, 1.0F);
		entityarrow.m_36781_(damage);
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
