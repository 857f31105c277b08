/*
 * An arrow-based projectile created by the static shoot() helper, which aims it from the shooter's
 * angles, sets its damage and adds it to the world. Each tick runs the arrow tick and then calls
 * m_146870_ once f_36703_ is set. m_7846_ gives a new SHOTGUN_SHELL stack as its item.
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
 * A shotgun pellet or slug: it hurts what it hits and is gone.
 */
public class ShotgunProjEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * The packet is not read; the entity is built from the registered SHOTGUN_PROJ type.
	 */
	public ShotgunProjEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(TheForestModEntities.SHOTGUN_PROJ.get(), world);
	}

	public ShotgunProjEntity(EntityType<? extends ShotgunProjEntity> type, Level world) {
		super(type, world);
	}

	public ShotgunProjEntity(EntityType<? extends ShotgunProjEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(TheForestModItems.SHOTGUN_SHELL.get());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.f_36703_)
			this.m_146870_();
	}

	/**
	 * power and inaccuracy become the last two arguments of m_37251_, after the shooter's
	 * m_146909_ and m_146908_ angles and 0.0F. damage is set through m_36781_ before the entity is
	 * added. The spawned entity is returned so callers can adjust it further.
	 */
	public static ShotgunProjEntity shoot(Level world, LivingEntity entity, float power, double damage, float inaccuracy) {
		ShotgunProjEntity entityarrow = new ShotgunProjEntity(TheForestModEntities.SHOTGUN_PROJ.get(), entity, world);
		entityarrow.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0.0F, power, inaccuracy);
		entityarrow.m_36781_(damage);
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
