/*
 * A projectile on AbstractArrow whose two hit overrides first let the base class act and then call
 * CraftedArrowUseProcedure with the level and this entity. Its tick override calls m_146870_
 * whenever f_36703_ is true after the base tick. shoot makes, aims, arms and adds one in a single
 * call. The packet constructor discards the Forge message and uses the registered
 * CRAFTED_ARROW_PROJ type.
 */
package net.mcreator.theforest.entity;

import net.mcreator.theforest.init.TheForestModEntities;
import net.mcreator.theforest.procedures.CraftedArrowUseProcedure;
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
public class CraftedArrowProjEntity extends AbstractArrow {
	public CraftedArrowProjEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(TheForestModEntities.CRAFTED_ARROW_PROJ.get(), world);
	}

	public CraftedArrowProjEntity(EntityType<? extends CraftedArrowProjEntity> type, Level world) {
		super(type, world);
	}

	public CraftedArrowProjEntity(EntityType<? extends CraftedArrowProjEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// The procedure comes after super, so it works on the state the base entity-hit logic
		// leaves; block hits keep the same order.
		CraftedArrowUseProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		CraftedArrowUseProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.f_36703_)
			this.m_146870_();
	}

	public static CraftedArrowProjEntity shoot(Level world, LivingEntity entity, float power, double damage) {
		// The shooter becomes owner through the constructor. power goes straight into the aim call
		// and damage into m_36781_ with no scaling, and m_7967_ runs last, so the entity is added
		// fully set up.
		CraftedArrowProjEntity entityarrow = new CraftedArrowProjEntity(TheForestModEntities.CRAFTED_ARROW_PROJ.get(), entity, world);
		entityarrow.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0.0F, power, 1.0F);
		entityarrow.m_36781_(damage);
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
