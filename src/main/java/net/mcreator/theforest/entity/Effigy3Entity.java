/*
 * A stationary GeckoLib mob shaped like Effigy2Entity. It differs only in its registered type and
 * its texture name. Each instance owns its own animation cache, which it returns whenever GeckoLib
 * polls it, and it plays nothing but an idle loop.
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

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class Effigy3Entity extends PathfinderMob implements GeoEntity {
	/**
	 * Created with the entity and never replaced, so each effigy keeps separate GeckoLib animation
	 * state.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	/**
	 * The spawn packet's contents are not read; the type is always looked up from the EFFIGY_3
	 * registry entry.
	 */
	public Effigy3Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheForestModEntities.EFFIGY_3.get(), world);
	}

	public Effigy3Entity(EntityType<Effigy3Entity> type, Level world) {
		super(type, world);
	}

	/**
	 * A constant texture name, the same for every instance and state.
	 */
	public String getTexture() {
		return "effigy3texture";
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Returns false for any distance value, near or far.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	public static void init() {
	}

	/**
	 * The base Mob builder with only f_22276_ changed, to 20, the same value as in Effigy2Entity.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		return builder;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// The handler ignores whether the entity moves and keeps the idle loop playing, blending
		// over 4 ticks when it changes.
		data.add(new AnimationController<>(this, "movement", 4, event -> event.setAndContinue(RawAnimation.begin().thenLoop("idle"))));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
