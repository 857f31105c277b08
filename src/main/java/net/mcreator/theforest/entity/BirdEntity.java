/*
 * A GeckoLib-animated mob built on the vanilla Bat, which supplies all of its behaviour. This
 * class adds only a texture name, the Forge spawn packet and the animation hookup. Its init is
 * empty, so unlike the hostile mobs it registers no spawn placement here.
 */
package net.mcreator.theforest.entity;

import net.mcreator.theforest.init.TheForestModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class BirdEntity extends Bat implements GeoEntity {
	/**
	 * One cache per entity, created with this and returned unchanged by
	 * getAnimatableInstanceCache, so GeckoLib always finds the same animation state.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public BirdEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheForestModEntities.BIRD.get(), world);
	}

	public BirdEntity(EntityType<BirdEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return "birdtexture";
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public static void init() {
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// No goals are set here, so event.isMoving() reflects Bat's own movement when the handler
		// picks looping "run" over "idle".
		data.add(new AnimationController<>(this, "movement", 4, event -> event.setAndContinue(RawAnimation.begin().thenLoop(event.isMoving() ? "run" : "idle"))));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
