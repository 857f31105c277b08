/*
 * A projectile with no hit hooks of its own: every impact is left to AbstractArrow. Through
 * ItemSupplier it reports GUN_AMMO as its item. Each tick it runs the superclass tick and then
 * discards itself once f_36703_ is set.
 */
package net.mcreator.theforest.entity;

import net.mcreator.theforest.init.TheForestModEntities;
import net.mcreator.theforest.init.TheForestModItems;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * A flintlock ball: it hurts what it hits and is gone.
 */
public class GunProjEntity extends AbstractArrow implements ItemSupplier {
	public GunProjEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(TheForestModEntities.GUN_PROJ.get(), world);
	}

	public GunProjEntity(EntityType<? extends GunProjEntity> type, Level world) {
		super(type, world);
	}

	public GunProjEntity(EntityType<? extends GunProjEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		// A new stack holding GUN_AMMO is built on each call; no stack is cached.
		return new ItemStack(TheForestModItems.GUN_AMMO.get());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Checked after super.m_8119_(), so any change the superclass made to f_36703_ on this
		// tick is acted on immediately by calling m_146870_.
		if (this.f_36703_)
			this.m_146870_();
	}

	public static GunProjEntity shoot(Level world, LivingEntity entity, float power, double damage) {
		// The shooter is set as owner, the projectile is aimed from its two angles at the given
		// power, the damage is applied, and the projectile is added to the world last. The same
		// instance is returned.
		GunProjEntity entityarrow = new GunProjEntity(TheForestModEntities.GUN_PROJ.get(), entity, world);
		entityarrow.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0.0F, power, 1.0F);
		entityarrow.m_36781_(damage);
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
