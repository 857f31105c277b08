/*
 * A projectile on AbstractArrow: hitting an entity or a block lets the base class process the hit
 * first and then calls explode. explode blows up at the projectile's current position and calls
 * m_146870_. As an ItemSupplier it reports the BOMB item, and shoot builds, aims, arms and adds
 * one for a shooter in a single call.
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Explodes where it lands, with radius 4.
 */
public class BombProjEntity extends AbstractArrow implements ItemSupplier {
	public BombProjEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(TheForestModEntities.BOMB_PROJ.get(), world);
	}

	public BombProjEntity(EntityType<? extends BombProjEntity> type, Level world) {
		super(type, world);
	}

	public BombProjEntity(EntityType<? extends BombProjEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		// Builds a new BOMB stack on every call rather than handing out one kept instance.
		return new ItemStack(TheForestModItems.BOMB.get());
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		explode();
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		explode();
	}

	private void explode() {
		// The explosion happens only while the level's f_46443_ is false, with this projectile as
		// the source and TNT interaction. m_146870_ sits outside that guard and runs either way.
		if (!this.m_9236_().f_46443_)
			this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 4.0F, Level.ExplosionInteraction.TNT);
		this.m_146870_();
	}

	public static BombProjEntity shoot(Level world, LivingEntity entity, float power, double damage) {
		BombProjEntity entityarrow = new BombProjEntity(TheForestModEntities.BOMB_PROJ.get(), entity, world);
		// Aimed from the shooter's m_146909_ and m_146908_ with the caller's power; the damage is
		// stored before m_7967_ adds the projectile to the world.
		entityarrow.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0.0F, power, 1.0F);
		entityarrow.m_36781_(damage);
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
