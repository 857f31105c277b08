/*
 * A passive GeckoLib mob that panics, wanders, looks around and floats through four prioritised
 * goals. It sets two attributes, 0.3 and 4. Its animation controller checks on every poll whether
 * the entity is moving and switches between a run loop and an idle loop.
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
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ForestRabbitEntity extends PathfinderMob implements GeoEntity {
	/**
	 * One cache per rabbit, created at construction and returned as-is to GeckoLib.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	/**
	 * Builds from the FOREST_RABBIT registry entry and ignores the packet's contents.
	 */
	public ForestRabbitEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheForestModEntities.FOREST_RABBIT.get(), world);
	}

	public ForestRabbitEntity(EntityType<ForestRabbitEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * A fixed texture name that does not change with state.
	 */
	public String getTexture() {
		return "forestrabbittexture";
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lower numbers take precedence, so panic at 1 overrides strolling at 2 and looking around
		// at 3. Panic moves at a 1.2 speed multiplier, against 1.0 for strolling.
		this.f_21345_.m_25352_(1, new PanicGoal(this, 1.2));
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0));
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(4, new FloatGoal(this));
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// These two calls are the only changes to the base Mob builder: f_22279_ becomes 0.3 and
		// f_22276_ becomes 4.
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 4);
		return builder;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// The choice is remade on every poll. If event.isMoving() is true the run loop plays,
		// otherwise idle, and switching between them blends over 4 ticks.
		data.add(new AnimationController<>(this, "movement", 4, event -> event.setAndContinue(RawAnimation.begin().thenLoop(event.isMoving() ? "run" : "idle"))));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
