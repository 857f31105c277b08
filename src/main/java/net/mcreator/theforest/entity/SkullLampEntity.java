/*
 * A mob with no goals of its own and a single attribute value of 4. m_6785_ answers false for
 * every distance. init() registers no spawn placement.
 */
package net.mcreator.theforest.entity;

import net.mcreator.theforest.init.TheForestModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class SkullLampEntity extends PathfinderMob {
	/**
	 * As in the other entities, the packet is not read; the type comes from the SKULL_LAMP
	 * registry object.
	 */
	public SkullLampEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheForestModEntities.SKULL_LAMP.get(), world);
	}

	public SkullLampEntity(EntityType<SkullLampEntity> type, Level world) {
		super(type, world);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Empty, unlike PaleMutantEntity.init(): no spawn placement is registered here.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22276_, 4);
		return builder;
	}
}
