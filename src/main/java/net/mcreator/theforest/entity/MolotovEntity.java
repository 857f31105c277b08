/*
 * A thrown projectile that shows MOLOTOV_COCKTAIL as its item and hands every impact to
 * MolotovHitProcedure after the superclass hit handling. The two hit paths pass different
 * coordinates and a different entity argument, and a block hit reaches the procedure with null as
 * its entity. The projectile discards itself once f_36703_ is set, and shoot creates, aims, sets
 * damage and spawns it.
 */
package net.mcreator.theforest.entity;

import net.mcreator.theforest.init.TheForestModEntities;
import net.mcreator.theforest.init.TheForestModItems;
import net.mcreator.theforest.procedures.MolotovHitProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Bursts on impact: on an entity at its own position, on a block at that block.
 */
public class MolotovEntity extends AbstractArrow implements ItemSupplier {
	public MolotovEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Ignores the packet's contents and takes its type from MOLOTOV.
		super(TheForestModEntities.MOLOTOV.get(), world);
	}

	public MolotovEntity(EntityType<? extends MolotovEntity> type, Level world) {
		super(type, world);
	}

	public MolotovEntity(EntityType<? extends MolotovEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		// Each call returns a new single MOLOTOV_COCKTAIL stack.
		return new ItemStack(TheForestModItems.MOLOTOV_COCKTAIL.get());
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// Passes the projectile's own coordinates from m_20185_, m_20186_ and m_20189_, plus the
		// entity m_82443_ reports as struck.
		MolotovHitProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_());
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// Passes the struck block's integer coordinates, widened to double, and null for the
		// entity, since this path has no struck entity.
		MolotovHitProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), null);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Checked after the superclass tick; once true, the projectile calls m_146870_.
		if (this.f_36703_)
			this.m_146870_();
	}

	public static MolotovEntity shoot(Level world, LivingEntity entity, float power, double damage) {
		// The constructor sets the thrower as owner. The projectile is then aimed from the
		// thrower's angles at the given power and given its damage before being added to the
		// world.
		MolotovEntity entityarrow = new MolotovEntity(TheForestModEntities.MOLOTOV.get(), entity, world);
		entityarrow.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0.0F, power, 1.0F);
		entityarrow.m_36781_(damage);
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
