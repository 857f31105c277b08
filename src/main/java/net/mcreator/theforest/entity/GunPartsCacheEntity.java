/*
 * A stationary GeckoLib mob whose death is handed to a procedure. After the superclass death
 * handling, GunPartsCacheEntityDiesProcedure receives the level, the entity's position and the
 * entity itself. It adds no goals, sets a single attribute to 4 and loops an idle animation.
 */
package net.mcreator.theforest.entity;

import net.mcreator.theforest.init.TheForestModEntities;
import net.mcreator.theforest.procedures.GunPartsCacheEntityDiesProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.damagesource.DamageSource;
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

public class GunPartsCacheEntity extends PathfinderMob implements GeoEntity {
	/**
	 * Owned by this entity for its whole life and returned by getAnimatableInstanceCache on each
	 * call.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	/**
	 * The type always comes from GUN_PARTS_CACHE; the packet is not read.
	 */
	public GunPartsCacheEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheForestModEntities.GUN_PARTS_CACHE.get(), world);
	}

	public GunPartsCacheEntity(EntityType<GunPartsCacheEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return "gunpartscachetexture";
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * False for every distance to the nearest player.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public void m_6667_(DamageSource source) {
		// The superclass death handling runs first. The procedure then receives the coordinates
		// from m_20185_, m_20186_ and m_20189_, together with this entity.
		super.m_6667_(source);
		GunPartsCacheEntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Only f_22276_ differs from the base builder, set to 4.
		builder = builder.m_22268_(Attributes.f_22276_, 4);
		return builder;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// A 4-tick transition into an idle loop that never changes, since the handler ignores the
		// event's state.
		data.add(new AnimationController<>(this, "movement", 4, event -> event.setAndContinue(RawAnimation.begin().thenLoop("idle"))));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
