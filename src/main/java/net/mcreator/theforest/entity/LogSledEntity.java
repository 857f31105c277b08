/*
 * A mob that carries a 27-slot container. Interacting with it on the server opens LogSledGUIMenu
 * backed by that container. Saving writes the container under the Inventory key and loading reads
 * it back. When the mob drops its loot, each slot is emptied and dropped as well. The entity
 * passes this same container object to every menu it opens.
 */
package net.mcreator.theforest.entity;

import net.mcreator.theforest.init.TheForestModEntities;
import net.mcreator.theforest.world.inventory.LogSledGUIMenu;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class LogSledEntity extends PathfinderMob {
	/**
	 * 27 slots. The anonymous subclass only changes the m_6542_ check that a player may still use
	 * the container.
	 */
	private final SimpleContainer inventory = new SimpleContainer(27) {
		@Override
		public boolean m_6542_(Player player) {
			// Fails once m_6084_ returns false for the sled or once the value of player.m_20280_
			// for the sled exceeds 64.0.
			return LogSledEntity.this.m_6084_() && player.m_20280_(LogSledEntity.this) <= 64.0;
		}
	};

	public LogSledEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheForestModEntities.LOG_SLED.get(), world);
	}

	public LogSledEntity(EntityType<LogSledEntity> type, Level world) {
		super(type, world);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Returns false at every distance, so the result never depends on how far away the closest
	 * player is.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		// The menu opens only when the level's f_46443_ flag is false, and that same flag chooses
		// the InteractionResult on both sides.
		if (!this.m_9236_().f_46443_)
			player.m_5893_(new SimpleMenuProvider((id, inventory, p) -> new LogSledGUIMenu(id, inventory, this.inventory), this.m_5446_()));
		return InteractionResult.m_19078_(this.m_9236_().f_46443_);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// The key Inventory must match the one read in m_7378_, or saved contents will not load
		// back.
		compound.m_128365_("Inventory", this.inventory.m_7927_());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Reads the list stored under the same Inventory key back into the container, after the
		// superclass has loaded its own data.
		this.inventory.m_7797_(compound.m_128437_("Inventory", 10));
	}

	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
		super.m_7472_(source, looting, recentlyHit);
		// Runs after the superclass drops. Every slot index from 0 up to the container size is
		// emptied with m_8016_, and its stack is passed to m_19983_. Empty slots are passed on the
		// same way.
		for (int i = 0; i < this.inventory.m_6643_(); i++)
			this.m_19983_(this.inventory.m_8016_(i));
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// The only attribute changed from the base builder is f_22276_, set to 10.
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}
}
