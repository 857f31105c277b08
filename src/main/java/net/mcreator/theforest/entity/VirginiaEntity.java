/*
 * Defines a hostile GeckoLib-animated monster whose combat is split into custom AI goals that
 * share one entity and its fields. The goal selector picks among block breaking, a sprinting
 * charge, a leg swipe, a leap with area damage, orbiting stalk movement and spawning of mutant
 * babies, while target goals pick whoever hurt it, players, and mobs whose registry path contains
 * "cannibal". Several goals write the animationprocedure string, which procedurePredicate plays
 * once and then resets to "empty", handing control back to movementPredicate. The tick counts how
 * long the entity has had no target, and the baby-spawning goal reads and resets that count. The
 * texture string is synced entity data and is saved to and loaded from NBT.
 */
package net.mcreator.theforest.entity;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.mcreator.theforest.init.TheForestModEntities;
import net.mcreator.theforest.procedures.CannibalOnEntityTickUpdateProcedure;
import net.mcreator.theforest.procedures.VirginiaNaturalEntitySpawnConditionProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class VirginiaEntity extends Monster implements GeoEntity {
	/**
	 * Three synced keys registered against this class; m_8097_ gives them their starting values,
	 * and only TEXTURE is written to NBT.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(VirginiaEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(VirginiaEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(VirginiaEntity.class,
			EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of a one-shot animation requested by a goal; "empty" means none, and procedurePredicate
	 * sets it back to "empty" once the clip has stopped.
	 */
	public String animationprocedure = "empty";
	/**
	 * Counted up each server tick while m_5448_ is null and zeroed while it is not;
	 * VirginiaSpawnBabiesGoal needs at least 100 before it can start.
	 */
	private int ticksWithoutTarget;

	public VirginiaEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheForestModEntities.VIRGINIA.get(), world);
	}

	public VirginiaEntity(EntityType<VirginiaEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(1f);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Defaults are SHOOT false, ANIMATION "undefined" and TEXTURE "virginiatexture";
		// getTexture returns the last one until setTexture or a saved "Texture" tag replaces it.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "virginiatexture");
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lower numbers take precedence in the goal selector. The block breaker claims no flags,
		// so it runs beside whichever of the MOVE and LOOK goals below holds control, and a
		// lower-numbered goal that becomes usable can take over from a higher one.
		this.f_21345_.m_25352_(0, new VirginiaBreakBlocksGoal(this));
		this.f_21345_.m_25352_(0, new VirginiaChargeTargetGoal(this, 1.4D));
		this.f_21345_.m_25352_(1, new VirginiaLegSwipeGoal(this));
		this.f_21345_.m_25352_(2, new VirginiaLeapAttackGoal(this));
		this.f_21345_.m_25352_(3, new VirginiaStalkGoal(this, 1.0D));
		this.f_21345_.m_25352_(4, new VirginiaSpawnBabiesGoal(this));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		// Target goals: retaliate first, then the nearest Player, then the nearest Mob accepted by
		// isCannibal.
		this.f_21346_.m_25352_(0, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true, false));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Mob.class, 1, true, false,
				VirginiaEntity::isCannibal));
	}

	/**
	 * Accepts only Mob instances whose entity-type registry path, lowercased, contains "cannibal";
	 * a path such as "Big_Cannibal" matches, the namespace is ignored, and a null key or any
	 * non-Mob is rejected.
	 */
	private static boolean isCannibal(LivingEntity entity) {
		if (entity instanceof Mob mob) {
			ResourceLocation key = BuiltInRegistries.f_256780_.m_7981_(mob.m_6095_());
			return key != null && key.m_135815_().toLowerCase().contains("cannibal");
		}
		return false;
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SoundEvent m_7515_() {
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.ambient"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.step")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.death"));
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Only the texture is persisted; ANIMATION and SHOOT start from their defaults after a
		// reload.
		compound.m_128359_("Texture", getTexture());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Guarded so a tag without "Texture" keeps the default texture instead of overwriting it.
		if (compound.m_128441_("Texture")) {
			setTexture(compound.m_128461_("Texture"));
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The shared cannibal tick procedure runs every tick on both sides, given this entity and
		// its position.
		CannibalOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		this.m_6210_();
		// The idle counter only advances where f_46443_ is false, and a target held for a single
		// tick is enough to reset it to zero.
		if (!this.m_9236_().f_46443_) {
			if (this.m_5448_() == null) {
				ticksWithoutTarget++;
			} else {
				ticksWithoutTarget = 0;
			}
		}
	}

	/**
	 * Smoothly rotate the body towards the current target
	 */
	@Override
	public void m_8107_() {
		super.m_8107_();

		// Only rotate body if actively pursuing (charging) a target
		if (this.m_20142_() && this.m_5448_() != null) {
			LivingEntity target = this.m_5448_();

			double dx = target.m_20185_() - this.m_20185_();
			double dz = target.m_20189_() - this.m_20189_();

			// Yaw the body should face, computed from the horizontal offsets dz and dx to the
			// target.
			float targetYaw = (float) (Mth.m_14136_(dz, dx) * 57.2957763671875) - 90.0f;

			// Adjust this value to make the turn snappier or slower
			float turnSpeed = 6.0f;

			// m_21376_ moves the yaw by at most turnSpeed per call; the two body and head fields
			// are then set to the same value so they never lag behind it.
			this.m_146922_(this.m_21376_(this.m_146908_(), targetYaw, turnSpeed));
			this.f_20883_ = this.m_146908_();
			this.f_20885_ = this.m_146908_();
		}
	}

	/**
	 * Steps angle toward targetAngle by the m_14177_-adjusted difference, clamped to plus or minus
	 * maxIncrease. With angle 10, target 30 and a max of 6, the difference 20 is clamped and 16 is
	 * returned; a difference of 4 would be returned whole as 14.
	 */
	private float m_21376_(float angle, float targetAngle, float maxIncrease) {
		float f = Mth.m_14177_(targetAngle - angle);

		if (f > maxIncrease) {
			f = maxIncrease;
		}

		if (f < -maxIncrease) {
			f = -maxIncrease;
		}

		return angle + f;
	}

	int getTicksWithoutTarget() {
		return ticksWithoutTarget;
	}

	void resetTicksWithoutTarget() {
		this.ticksWithoutTarget = 0;
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Scaling by 1 leaves the base dimensions unchanged.
		return super.m_6972_(pose).m_20388_(1f);
	}

	public static void init() {
		// Natural spawns stand on the ground and must pass all four checks: a difficulty other
		// than peaceful, the stock Monster and Mob checks, and the mod's own spawn condition at
		// the block position.
		SpawnPlacements.m_21754_(TheForestModEntities.VIRGINIA.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL
						&& Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)
						&& VirginiaNaturalEntitySpawnConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_())));
	}

	/**
	 * The f_22281_ value of 5 is read back by VirginiaChargeTargetGoal, whose hit multiplies it by
	 * 1.5.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.27);
		builder = builder.m_22268_(Attributes.f_22276_, 55);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 5);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 20);
		return builder;
	}

	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		super.m_7472_(source, looting, recentlyHitIn);
		// Drops two mutant_skin items on top of the normal loot, and only when that item id is
		// registered.
		Item mutantSkin = ForgeRegistries.ITEMS.getValue(new ResourceLocation("the_forest:mutant_skin"));
		if (mutantSkin != null) {
			this.m_19983_(new ItemStack(mutantSkin, 2));
		}
	}

	/**
	 * Sprints at a target 6 to 16 away and deals one boosted hit on contact. It ends on that hit,
	 * on losing the target or after 60 ticks, and then blocks itself for 70 polls.
	 */
	public static class VirginiaChargeTargetGoal extends Goal {
		private static final int SPEED_RAMP_TICKS = 5;
		private final VirginiaEntity virginia;
		private final double speedModifier;
		private int chargeCooldown = 0;
		private int executionTimer = 0;
		private boolean struckTarget = false;

		public VirginiaChargeTargetGoal(VirginiaEntity virginia, double speedModifier) {
			this.virginia = virginia;
			this.speedModifier = speedModifier;
			this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			// The cooldown only counts down when the selector polls this method, so 70 means 70
			// polls rather than a fixed span of time.
			if (chargeCooldown > 0) {
				chargeCooldown--;
				return false;
			}
			LivingEntity target = virginia.m_5448_();
			if (target == null || !target.m_6084_())
				return false;

			double dist = virginia.m_20270_(target);
			// Distance must lie between 6 and 16 inclusive and m_20096_ must be true; closer
			// targets are left to the swipe and leap goals.
			return dist >= 6.0 && dist <= 16.0 && virginia.m_20096_();
		}

		@Override
		public boolean m_8045_() {
			LivingEntity target = virginia.m_5448_();
			if (target == null || !target.m_6084_())
				return false;
			// A landed hit ends the charge at once instead of running on to the 60-tick limit.
			if (struckTarget)
				return false;
			return executionTimer < 60;
		}

		@Override
		public void m_8056_() {
			executionTimer = 0;
			struckTarget = false;
			// Set to true for the charge and cleared in m_8041_; the stalk, leap and spawn goals
			// also clear it when they start.
			virginia.m_6858_(true);
			LivingEntity target = virginia.m_5448_();
			if (target != null) {
				// Initial push to break stationary inertia
				virginia.m_21573_().m_5624_(target, speedModifier);
			}
		}

		@Override
		public void m_8037_() {
			executionTimer++;

			LivingEntity target = virginia.m_5448_();
			if (target == null)
				return;

			// Continuously look at target (Head snap is fine, body will follow via aiStep)
			virginia.m_21563_().m_24960_(target, 30f, 30f);

			// Ramp speed for smooth acceleration (0 to 5 ticks ramp up)
			double rampFactor = Math.min(1.0, (double) executionTimer / SPEED_RAMP_TICKS);
			// Speed ramps linearly over SPEED_RAMP_TICKS: with 1.4, tick 1 gives 0.28, tick 3
			// gives 0.84, and tick 5 onward gives the full 1.4.
			double currentSpeed = speedModifier * rampFactor;

			// Dynamic pathing allows the NavigationGoal to refresh its path frequently
			// allowing us to curve around corners while sprinting
			virginia.m_21573_().m_5624_(target, currentSpeed);

			// Collision Detection
			if (virginia.m_20191_().m_82400_(0.75).m_82381_(target.m_20191_())) {
				// Contact means its own box grown by 0.75 overlaps the target's box. The hit deals
				// the f_22281_ attribute times 1.5, which is 7.5 with the value set in
				// createAttributes.
				float damage = (float) virginia.m_21133_(Attributes.f_22281_) * 1.5f;
				// struckTarget and the momentum stop apply only when m_6469_ reports the damage
				// landed; a refused hit leaves the charge running.
				if (target.m_6469_(virginia.m_269291_().m_269333_(virginia), damage)) {
					virginia.m_19970_(virginia, target);
					struckTarget = true;
					// Kill momentum on hit to prevent ramming throughs
					virginia.m_20334_(0, virginia.m_20184_().f_82480_, 0);
				}
			}
		}

		@Override
		public void m_8041_() {
			virginia.m_6858_(false);
			virginia.m_21573_().m_26573_();
			// Applied on every stop, whether the charge hit, timed out or lost its target.
			chargeCooldown = 70;
		}
	}

	/**
	 * Circles a live target at a random radius, choosing a new waypoint every 20 ticks and playing
	 * a high-pitched spider click at intervals of at least 50 ticks.
	 */
	public static class VirginiaStalkGoal extends Goal {
		private static final double MIN_ORBIT_RADIUS = 8.0;
		private static final double MAX_ORBIT_RADIUS = 14.0;
		private static final int WAYPOINT_INTERVAL_TICKS = 20;
		private static final int CLICK_SOUND_MIN_INTERVAL = 50;
		private static final int CLICK_SOUND_MAX_INTERVAL = 90;

		private final VirginiaEntity virginia;
		private final double speed;

		private double orbitAngle;
		private int waypointCooldown;
		private int clickSoundCooldown;

		public VirginiaStalkGoal(VirginiaEntity virginia, double speed) {
			this.virginia = virginia;
			this.speed = speed;
			this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			LivingEntity target = virginia.m_5448_();
			return target != null && target.m_6084_();
		}

		@Override
		public boolean m_8045_() {
			// Keeps running for as long as a live target exists, so the attack goals have to take
			// control from it.
			return m_8036_();
		}

		@Override
		public void m_8056_() {
			virginia.m_6858_(false);
			// Random start angle in radians, as consumed by Math.cos and Math.sin below.
			orbitAngle = virginia.m_217043_().m_188500_() * Math.PI * 2.0;
			waypointCooldown = 0;
			clickSoundCooldown = randomClickInterval();
		}

		@Override
		public void m_8037_() {
			LivingEntity target = virginia.m_5448_();
			if (target == null)
				return;

			virginia.m_21563_().m_24960_(target, 30f, 30f);

			// Pre-decrement: the sound fires on the tick the countdown reaches zero, then a fresh
			// interval of 50 plus m_188503_(40) is drawn.
			if (--clickSoundCooldown <= 0) {
				clickSoundCooldown = randomClickInterval();
				Level level = virginia.m_9236_();
				level.m_6263_(null, virginia.m_20185_(), virginia.m_20186_(), virginia.m_20189_(),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.ambient")), SoundSource.HOSTILE, 0.8f,
						1.4f + virginia.m_217043_().m_188501_() * 0.3f);
			}

			// waypointCooldown starts at 0, so the first tick drops it to -1 and picks a waypoint
			// at once; after that a new one follows every 20 ticks.
			if (--waypointCooldown > 0) {
				return;
			}

			waypointCooldown = WAYPOINT_INTERVAL_TICKS;

			// Turns the orbit angle clockwise or counter-clockwise at random by 0.6 plus 0.6 times
			// a random double, so the path jumps around the target instead of tracing a smooth
			// circle.
			orbitAngle += (virginia.m_217043_().m_188499_() ? 1.0 : -1.0) * (0.6 + (virginia.m_217043_().m_188500_() * 0.6));

			// Radius is 8 plus 6 times a random double, and the waypoint sits at the target's
			// height; an angle of 0 with radius 10 puts it 10 blocks along +X from the target.
			double radius = MIN_ORBIT_RADIUS + virginia.m_217043_().m_188500_() * (MAX_ORBIT_RADIUS - MIN_ORBIT_RADIUS);
			double waypointX = target.m_20185_() + Math.cos(orbitAngle) * radius;
			double waypointZ = target.m_20189_() + Math.sin(orbitAngle) * radius;

			virginia.m_21573_().m_26519_(waypointX, target.m_20186_(), waypointZ, speed);
		}

		@Override
		public void m_8041_() {
			virginia.m_6858_(false);
		}

		private int randomClickInterval() {
			return CLICK_SOUND_MIN_INTERVAL + virginia.m_217043_().m_188503_(CLICK_SOUND_MAX_INTERVAL - CLICK_SOUND_MIN_INTERVAL);
		}
	}

	/**
	 * Leap: stops, winds up for 8 ticks, launches so it covers the horizontal gap by tick 32,
	 * snaps onto the target, then damages and knocks back every live entity nearby. The goal lasts
	 * 38 ticks, then waits 55 polls.
	 */
	public static class VirginiaLeapAttackGoal extends Goal {
		private static final String LEAP_ANIMATION = "leap_attack";
		private static final double MIN_TRIGGER_DISTANCE = 4.0;
		private static final double MAX_TRIGGER_DISTANCE = 18.0;
		private static final int CHARGE_TICKS = 8;
		private static final int LAND_TICK = 32;
		private static final int GOAL_END_TICK = 38;
		private static final int COOLDOWN_TICKS = 55;
		private static final double AOE_RADIUS = 3.2;
		private static final float AOE_DAMAGE = 14.0f;
		private static final double KNOCKBACK_STRENGTH = 1.2;
		private static final double JUMP_VERTICAL_VELOCITY = 0.75;

		private final VirginiaEntity virginia;
		private int ticksRunning;
		private int cooldown;
		private boolean hasLanded;

		public VirginiaLeapAttackGoal(VirginiaEntity virginia) {
			this.virginia = virginia;
			this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			if (cooldown > 0) {
				cooldown--;
				return false;
			}

			LivingEntity target = virginia.m_5448_();
			if (target == null || !target.m_6084_()) {
				return false;
			}

			double distance = virginia.m_20270_(target);
			// Fires for targets 4 to 18 away while m_20096_ is true; this range overlaps the
			// charge, which sits at priority 0 and is preferred when both are usable.
			return distance >= MIN_TRIGGER_DISTANCE && distance <= MAX_TRIGGER_DISTANCE && virginia.m_20096_();
		}

		@Override
		public boolean m_8045_() {
			// Fixed length: it runs to GOAL_END_TICK even if the target dies, leaving six ticks
			// after landing.
			return ticksRunning < GOAL_END_TICK;
		}

		@Override
		public void m_8056_() {
			ticksRunning = 0;
			hasLanded = false;
			virginia.m_21573_().m_26573_();
			virginia.m_6858_(false);
			// Requests the leap clip through the procedure controller.
			virginia.animationprocedure = LEAP_ANIMATION;

			LivingEntity target = virginia.m_5448_();
			if (target != null) {
				virginia.m_21563_().m_24960_(target, 180f, 180f);
			}
		}

		@Override
		public void m_8037_() {
			ticksRunning++;
			LivingEntity target = virginia.m_5448_();
			if (target != null) {
				virginia.m_21563_().m_24960_(target, 30f, 30f);
			}

			// The launch happens once, on the eighth tick, aimed at where the target stands at
			// that moment.
			if (ticksRunning == CHARGE_TICKS && target != null) {
				Vec3 startPos = virginia.m_20182_();
				Vec3 landingSpot = target.m_20182_();
				Vec3 direction = landingSpot.m_82546_(startPos);

				// Calculate velocity to reach target without aggressive vector inversion
				// We allow free movement in XZ, but fix Y velocity to allow clearing obstacles
				Vec3 horizontalDir = new Vec3(direction.f_82479_, 0, direction.f_82481_);
				double distance = horizontalDir.m_82553_();

				// Avoid division by zero
				if (distance > 0.1) {
					// Below 0.1 the vector is left unnormalised; its tiny length times the tiny
					// speed gives almost no horizontal motion.
					horizontalDir = horizontalDir.m_82541_();
				}

				// Physics: Time to land (t) = LAND_TICK - CHARGE_TICKS
				// Simple timing model: Distance = Speed * Time
				double timeInAir = LAND_TICK - CHARGE_TICKS;
				// Horizontal speed spreads the gap over the 24 airborne ticks: a target 12 away
				// gives 0.5 per tick, and one 18 away gives 0.75.
				double horizontalVelocity = distance / timeInAir;

				// Apply velocity with fixed upward lift
				virginia.m_20334_(
						horizontalDir.f_82479_ * horizontalVelocity,
						JUMP_VERTICAL_VELOCITY,
						horizontalDir.f_82481_ * horizontalVelocity);
			}

			// hasLanded makes the landing run only once, even though ticks 32 to 37 all pass the
			// tick check.
			if (ticksRunning >= LAND_TICK && !hasLanded) {
				hasLanded = true;
				
				// Snap to target logic: Before doing damage, we "snap" the entity
				// to the target to ensure the damage hitbox check succeeds regardless 
				// of minor pathing deviation or physics drift.
				LivingEntity landingTarget = virginia.m_5448_();
				if (landingTarget != null) {
					// Moves onto the target's current position while keeping its own rotation,
					// which centres the area box below on the target.
					virginia.m_7678_(landingTarget.m_20185_(), landingTarget.m_20186_(), landingTarget.m_20189_(), virginia.m_146908_(), virginia.m_146909_());
					// Kill momentum immediately to prevent sliding past target on landing
					virginia.m_20334_(0, virginia.m_20184_().f_82480_, 0);
				}

				applyAoEImpact();
			}
		}

		/**
		 * Plays the generic explosion sound, then hits every live entity except itself with 14
		 * damage and knockback. The box reaches 3.2 each way horizontally and spans from 1 below
		 * to 2 above its position.
		 */
		private void applyAoEImpact() {
			Level level = virginia.m_9236_();
			level.m_6263_(null, virginia.m_20185_(), virginia.m_20186_(), virginia.m_20189_(),
					(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.HOSTILE, 1f,
					0.8f);

			AABB area = new AABB(
					virginia.m_20182_().m_82520_(-AOE_RADIUS, -1.0, -AOE_RADIUS),
					virginia.m_20182_().m_82520_(AOE_RADIUS, 2.0, AOE_RADIUS));

			List<LivingEntity> targets = level.m_6443_(LivingEntity.class, area, e -> e != virginia && e.m_6084_());

			for (LivingEntity target : targets) {
				target.m_6469_(virginia.m_269291_().m_269333_(virginia), AOE_DAMAGE);
				// Knockback points from her to each target, normalised and scaled, so an entity 2
				// blocks along +X is pushed 1.2 along +X. With the facing fallback, a yaw of 0
				// gives (0, 0, 1.2) and a yaw of 90 gives roughly (-1.2, 0, 0).
				Vec3 knockback = target.m_20182_().m_82546_(virginia.m_20182_()).m_82541_().m_82490_(KNOCKBACK_STRENGTH);
				// The target she landed on stands at her own position and is pushed the way she
				// faces instead.
				if (knockback.m_82556_() == 0)
					knockback = new Vec3(-Math.sin(Math.toRadians(virginia.m_146908_())), 0, Math.cos(Math.toRadians(virginia.m_146908_()))).m_82490_(KNOCKBACK_STRENGTH);
				// The vertical push is a fixed 0.2 whatever the direction.
				target.m_5997_(knockback.f_82479_, 0.2, knockback.f_82481_);
			}
		}

		@Override
		public void m_8041_() {
			// Reset here as well, so a leap interrupted mid-air starts clean next time; the
			// cooldown counts polls of m_8036_.
			cooldown = COOLDOWN_TICKS;
			ticksRunning = 0;
			hasLanded = false;
		}
	}

	/**
	 * Close-range swipe: within 3.5 of the target it stops moving and plays the attack clip for 15
	 * ticks. It hits once during ticks 5 to 8 if the target is still within 4.5, then waits 20
	 * polls.
	 */
	public static class VirginiaLegSwipeGoal extends Goal {

		private static final String SWIPE_ANIMATION = "attack";
		private static final double TRIGGER_DISTANCE = 3.5;
		private static final int ANIMATION_LENGTH_TICKS = 15;
		private static final int DAMAGE_WINDOW_START = 5;
		private static final int DAMAGE_WINDOW_END = 8;
		private static final int ATTACK_COOLDOWN_TICKS = 20;
		private static final float DAMAGE = 8.0f;

		private final VirginiaEntity virginia;
		private int ticksRunning;
		private int attackCooldown;
		private boolean hasHitThisSwipe;

		public VirginiaLegSwipeGoal(VirginiaEntity virginia) {
			this.virginia = virginia;
			this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			if (attackCooldown > 0) {
				attackCooldown--;
				return false;
			}

			LivingEntity target = virginia.m_5448_();
			return target != null && target.m_6084_() && virginia.m_20270_(target) <= TRIGGER_DISTANCE;
		}

		@Override
		public boolean m_8045_() {
			return ticksRunning < ANIMATION_LENGTH_TICKS;
		}

		@Override
		public void m_8056_() {
			ticksRunning = 0;
			hasHitThisSwipe = false;
			virginia.m_21573_().m_26573_();
			virginia.animationprocedure = SWIPE_ANIMATION;
		}

		@Override
		public void m_8037_() {
			ticksRunning++;
			LivingEntity target = virginia.m_5448_();
			if (target != null) {
				virginia.m_21563_().m_24960_(target, 30f, 30f);
				// The extra 1.0 of reach lets the hit land if the target steps back after the
				// swipe began; hasHitThisSwipe limits it to one hit even though the window spans
				// four ticks.
				if (!hasHitThisSwipe && ticksRunning >= DAMAGE_WINDOW_START && ticksRunning <= DAMAGE_WINDOW_END
						&& virginia.m_20270_(target) <= (TRIGGER_DISTANCE + 1.0)) {
					target.m_6469_(virginia.m_269291_().m_269333_(virginia), DAMAGE);
					hasHitThisSwipe = true;
				}
			}
		}

		@Override
		public void m_8041_() {
			// hasHitThisSwipe is not reset here; m_8056_ clears it when the next swipe starts.
			attackCooldown = ATTACK_COOLDOWN_TICKS;
			ticksRunning = 0;
		}
	}

	/**
	 * Summons mutant babies after at least 100 ticks without a target while a Player is within 24.
	 * It stands still through a 40-tick wind-up, spawns once, then resets the idle counter and
	 * waits 50 polls.
	 */
	public static class VirginiaSpawnBabiesGoal extends Goal {
		private static final String SPAWN_ANIMATION = "spawn_babies";
		private static final ResourceLocation MUTANT_BABY_ID = new ResourceLocation("the_forest:mutant_baby");
		private static final int IDLE_THRESHOLD_TICKS = 100;
		private static final double NEARBY_PLAYER_RADIUS = 24.0;
		private static final int ANIMATION_WINDUP_TICKS = 40;
		private static final int COOLDOWN_TICKS = 50;

		private final VirginiaEntity virginia;
		private int ticksRunning;
		private int cooldown;
		private boolean hasSpawned;

		public VirginiaSpawnBabiesGoal(VirginiaEntity virginia) {
			this.virginia = virginia;
			this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			if (cooldown > 0) {
				cooldown--;
				return false;
			}

			if (virginia.m_5448_() != null) {
				return false;
			}

			// Reads the counter kept by the entity's tick method.
			if (virginia.getTicksWithoutTarget() < IDLE_THRESHOLD_TICKS) {
				return false;
			}

			Player nearbyPlayer = virginia.m_9236_().m_45930_(virginia, NEARBY_PLAYER_RADIUS);
			return nearbyPlayer != null;
		}

		@Override
		public boolean m_8045_() {
			return ticksRunning < ANIMATION_WINDUP_TICKS;
		}

		@Override
		public void m_8056_() {
			ticksRunning = 0;
			hasSpawned = false;
			virginia.m_21573_().m_26573_();
			virginia.m_6858_(false);
			virginia.animationprocedure = SPAWN_ANIMATION;
		}

		@Override
		public void m_8037_() {
			ticksRunning++;
			// Spawning happens on the last tick of the wind-up, and hasSpawned guards against a
			// second batch.
			if (ticksRunning >= ANIMATION_WINDUP_TICKS && !hasSpawned) {
				hasSpawned = true;
				spawnBabies();
			}
		}

		private void spawnBabies() {
			Level level = virginia.m_9236_();
			// Runs only where the level is a ServerLevelAccessor and f_46443_ is false, since
			// m_6518_ needs that accessor.
			if (level.f_46443_ || !(level instanceof ServerLevelAccessor serverLevel)) {
				return;
			}

			EntityType<?> babyType = ForgeRegistries.ENTITY_TYPES.getValue(MUTANT_BABY_ID);
			// An unregistered mutant_baby id skips spawning, but the goal still finishes and
			// applies its cooldown.
			if (babyType == null) {
				return;
			}

			// Batch size is 1 plus m_188503_(3). Each baby gets its own random angle and a radius
			// of 1.5 plus 1.5 times a random double, at her own height.
			int count = 1 + virginia.m_217043_().m_188503_(3);
			for (int i = 0; i < count; i++) {
				double angle = virginia.m_217043_().m_188500_() * Math.PI * 2.0;
				double radius = 1.5 + virginia.m_217043_().m_188500_() * 1.5;
				double x = virginia.m_20185_() + Math.cos(angle) * radius;
				double z = virginia.m_20189_() + Math.sin(angle) * radius;

				Entity spawned = babyType.m_20615_(level);
				// A type that creates no entity is skipped, and the loop goes on with the next
				// baby.
				if (spawned == null) {
					continue;
				}

				spawned.m_7678_(x, virginia.m_20186_(), z, virginia.m_217043_().m_188501_() * 360f, 0.0f);
				// Mobs get MOB_SUMMONED spawn setup with the local difficulty before being added;
				// other entity kinds are added as created.
				if (spawned instanceof Mob spawnedMob) {
					spawnedMob.m_6518_(serverLevel, level.m_6436_(spawnedMob.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				}
				level.m_7967_(spawned);
			}
		}

		@Override
		public void m_8041_() {
			cooldown = COOLDOWN_TICKS;
			ticksRunning = 0;
			// Resetting the idle count means another batch needs 100 more target-free ticks, on
			// top of the 50-poll cooldown.
			virginia.resetTicksWithoutTarget();
		}
	}

	/**
	 * Every 5 ticks it scans a 5 by 5 by 5 cube around the entity's block. On the first tree or
	 * tagged wood block found, it breaks the whole connected group including leaves, up to 128
	 * blocks, then pauses 20 ticks.
	 */
	public static class VirginiaBreakBlocksGoal extends Goal {
		private static final String TREE_CUT_BLOCK_ID = "the_forest:tree_cut_block";
		private static final String TREE_BLOCK_ID = "the_forest:tree_block";
		private static final int SCAN_RADIUS = 2;
		private static final int SCAN_INTERVAL_TICKS = 5;
		private static final int BREAK_COOLDOWN_TICKS = 20;
		private static final int MAX_CONNECTED_BREAK = 128;

		private final VirginiaEntity virginia;
		private int scanCooldown;
		private int breakCooldown;

		public VirginiaBreakBlocksGoal(VirginiaEntity virginia) {
			this.virginia = virginia;
			// It claims no flags, so it never competes with the movement goals, and its m_8036_
			// and m_8045_ always return true.
			this.m_7021_(EnumSet.noneOf(Flag.class));
		}

		@Override
		public boolean m_8036_() {
			return true;
		}

		@Override
		public boolean m_8045_() {
			return true;
		}

		@Override
		public void m_8037_() {
			// After a break the scan waits BREAK_COOLDOWN_TICKS ticks, and the scan counter is
			// frozen during that time.
			if (breakCooldown > 0) {
				breakCooldown--;
				return;
			}

			// Pre-decrement: starting from 0 the first tick scans at once, and then every fifth
			// tick.
			if (--scanCooldown > 0) {
				return;
			}
			scanCooldown = SCAN_INTERVAL_TICKS;

			Level level = virginia.m_9236_();
			if (level.f_46443_) {
				return;
			}

			BlockPos originPos = virginia.m_20183_();
			// Covers 125 positions from -2 to +2 on each axis; the first match in x, then y, then
			// z order is broken, and the scan stops.
			for (int x = -SCAN_RADIUS; x <= SCAN_RADIUS; x++) {
				for (int y = -SCAN_RADIUS; y <= SCAN_RADIUS; y++) {
					for (int z = -SCAN_RADIUS; z <= SCAN_RADIUS; z++) {
						BlockPos checkPos = originPos.m_7918_(x, y, z);
						BlockState state = level.m_8055_(checkPos);
						// States for which m_60795_ is true, and blocks that are neither tree nor
						// wood, are skipped; leaves never start a break, they only join one.
						if (state.m_60795_() || !isConnectableBreakable(state)) {
							continue;
						}
						breakConnected(level, checkPos);
						breakCooldown = BREAK_COOLDOWN_TICKS;
						return;
					}
				}
			}
		}

		/**
		 * Breadth-first flood fill over the six face neighbours that stops after 128 broken
		 * blocks; anything still queued at that point stays in place.
		 */
		private void breakConnected(Level level, BlockPos start) {
			final Deque<BlockPos> queue = new ArrayDeque<>();
			Set<BlockPos> visited = new HashSet<>();
			queue.add(start);
			visited.add(start);
			int broken = 0;

			while (!queue.isEmpty() && broken < MAX_CONNECTED_BREAK) {
				BlockPos pos = queue.poll();
				BlockState state = level.m_8055_(pos);
				// The state is read again when dequeued, so a position whose block changed after
				// it was queued is passed over without counting.
				if (!isConnectableBreakable(state) && !isLeaf(state)) {
					continue;
				}

				// 'true' makes the destroyed block drop its items.
				level.m_46953_(pos, true, this.virginia);
				broken++;

				for (Direction dir : Direction.values()) {
					BlockPos neighbor = pos.m_121945_(dir);
					// visited.add returns false for positions already seen, so each position is
					// read and queued at most once per fill.
					if (visited.add(neighbor)) {
						BlockState neighborState = level.m_8055_(neighbor);
						if (isConnectableBreakable(neighborState) || isLeaf(neighborState)) {
							queue.add(neighbor);
						}
					}
				}
			}
		}

		private static boolean isConnectableBreakable(BlockState state) {
			return isTreeCutBlock(state) || isBreakableWood(state);
		}

		private static boolean isLeaf(BlockState state) {
			return state.m_204336_(BlockTags.f_13035_);
		}

		private static boolean isTreeCutBlock(BlockState state) {
			ResourceLocation key = BuiltInRegistries.f_256975_.m_7981_(state.m_60734_());
			// Matches either of the two mod block ids by their full namespaced string.
			return key != null && (key.toString().equals(TREE_CUT_BLOCK_ID) || key.toString().equals(TREE_BLOCK_ID));
		}

		private static boolean isBreakableWood(BlockState state) {
			// True when the state carries any of nine block tags.
			return state.m_204336_(BlockTags.f_13106_) || state.m_204336_(BlockTags.f_13090_) || state.m_204336_(BlockTags.f_13098_) || state.m_204336_(BlockTags.f_13095_)
					|| state.m_204336_(BlockTags.f_13102_) || state.m_204336_(BlockTags.f_13096_) || state.m_204336_(BlockTags.f_13097_)
					|| state.m_204336_(BlockTags.f_13092_) || state.m_204336_(BlockTags.f_13100_);
		}
	}

	/**
	 * Base-movement clip, used only while no one-shot procedure animation is requested; otherwise
	 * it stops so the procedure controller plays alone. The order matters: death, then the
	 * run_target loop while m_20142_ is true, then idle when barely moving, else run.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			if (this.m_21224_()) {
				return event.setAndContinue((RawAnimation.begin().thenPlay("death")));
			}
			if (this.m_20142_() && !this.m_21224_()) {
				return event.setAndContinue((RawAnimation.begin().thenLoop("run_target")));
			}
			if ((!event.isMoving()) && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F) {
				return event.setAndContinue((RawAnimation.begin().thenLoop("idle")));
			}
			return event.setAndContinue((RawAnimation.begin().thenLoop("run")));
		}
		return PlayState.STOP;
	}

	private PlayState attackingPredicate(AnimationState event) {
		float partialTicks = event.getPartialTick();
		// Starts a swing latch on the first frame m_21324_ is positive and records the level's
		// m_46467_ value.
		if (this.m_21324_(partialTicks) > 0f && !this.swinging) {
			this.swinging = true;
			this.lastSwing = this.m_9236_().m_46467_();
		}
		// The latch clears once 7 units of that time have passed, so each swing keeps it set for
		// that span.
		if (this.swinging && this.lastSwing + 7L <= this.m_9236_().m_46467_()) {
			this.swinging = false;
		}

		// The attack clip starts only when the controller has stopped, so a running clip is never
		// restarted mid-swing.
		if (this.swinging && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().forceAnimationReset();
			return event.setAndContinue(RawAnimation.begin().thenPlay("attack"));
		}
		return PlayState.CONTINUE;
	}

	/**
	 * Last procedure animation seen, used to tell when a newly requested one arrives.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Plays animationprocedure when it is new or when a requested clip has stopped. A change
		// from the previous name forces a reset, so the new clip starts from its first frame.
		if ((!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			// Once the controller reports stopped after the clip was set, the request is cleared
			// to "empty", and movementPredicate takes over on its next call.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			// With nothing requested the controller stops and prevAnim resets, so asking for the
			// same name again later counts as new.
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		// Removal happens when the death counter reaches exactly 20, giving the death clip that
		// many ticks before the entity is removed with KILLED.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Three controllers, each with a 4-tick transition: base movement, attack swing, and
		// one-shot procedure clips.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "attacking", 4, this::attackingPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
