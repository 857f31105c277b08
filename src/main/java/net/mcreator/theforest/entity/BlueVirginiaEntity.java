/*
 * Defines a hostile animated creature whose behaviour comes from a set of prioritized goals: a
 * charge, a close leg swipe, a timed leap with area damage, stalking circles around the target,
 * summoning baby mobs after a long idle spell, and a background goal that tears down connected
 * wood and leaves. The goals share state with the entity. The charge turns on the flag that
 * m_8107_ and movementPredicate read. The leap, swipe and spawn goals write animationprocedure.
 * The tick method counts idle ticks, which the spawn goal reads and resets. Three animation
 * controllers read the same state, and the procedure controller plays a named clip once before
 * handing control back to the movement controller. The texture name lives in synced data and is
 * saved under "Texture".
 */
package net.mcreator.theforest.entity;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.mcreator.theforest.init.TheForestModEntities;
import net.mcreator.theforest.procedures.BlueVirginiaNaturalEntitySpawnConditionProcedure;
import net.mcreator.theforest.procedures.CannibalOnEntityTickUpdateProcedure;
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

public class BlueVirginiaEntity extends Monster implements GeoEntity {

	/**
	 * Synced data keys registered against this class; each gets its default value in m_8097_
	 * before anything reads it.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(BlueVirginiaEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(BlueVirginiaEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(BlueVirginiaEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of a one-shot clip for the procedure controller. "empty" means no clip, which is the
	 * only state in which movementPredicate plays anything; the leap, swipe and spawn goals set it
	 * and procedurePredicate clears it.
	 */
	public String animationprocedure = "empty";
	/**
	 * Consecutive ticks with no target, counted only on the server side in m_6075_; the spawn goal
	 * needs at least 800 and resets it when it stops.
	 */
	private int ticksWithoutTarget;

	/**
	 * Spawn-packet constructor; it delegates to the main constructor with the registered type, so
	 * both creation paths run the same setup.
	 */
	public BlueVirginiaEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheForestModEntities.BLUE_VIRGINIA.get(), world);
	}

	public BlueVirginiaEntity(EntityType<BlueVirginiaEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(1f);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		// The parent call comes first so the inherited keys are defined before these three
		// defaults are added to the same synced data.
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "bluevirginiatexture");
	}

	/**
	 * Writing through synced data lets clients see the change; m_7380_ saves the value and m_7378_
	 * restores it.
	 */
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		// Lower numbers win. The swipe, leap, stalk and spawn goals all claim MOVE and LOOK, as
		// does the charge, so only one of them runs at a time, and a goal with a lower number can
		// take over from one with a higher number. The break goal claims no flags and runs beside
		// them. Targeting tries revenge first, then players, then cannibal mobs.
		super.m_8099_();
		this.f_21345_.m_25352_(0, new BlueVirginiaBreakBlocksGoal(this));
		this.f_21345_.m_25352_(0, new BlueVirginiaChargeTargetGoal(this, 1.4D));
		this.f_21345_.m_25352_(1, new BlueVirginiaLegSwipeGoal(this));
		this.f_21345_.m_25352_(2, new BlueVirginiaLeapAttackGoal(this));
		this.f_21345_.m_25352_(3, new BlueVirginiaStalkGoal(this, 1.0D));
		this.f_21345_.m_25352_(4, new BlueVirginiaSpawnBabiesGoal(this));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(0, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true, false));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Mob.class, 1, true, false, BlueVirginiaEntity::isCannibal));
	}

	/**
	 * Accepts any mob whose registry path, lower-cased, contains "cannibal": a path such as
	 * "cannibal_female" passes and "mutant_baby" fails. Non-mobs and types without a key return
	 * false.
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
		// The sound is looked up by id on every call, and whatever the registry returns is passed
		// on.
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.ambient"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// Footstep sound at volume 0.15 and pitch 1.
		this.m_5496_((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.step")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource damageSource) {
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.death"));
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		// Adds the texture name to the parent's save data.
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// The texture is set only when the key exists, so saves without it keep the
		// "bluevirginiatexture" default.
		if (compound.m_128441_("Texture")) {
			this.setTexture(compound.m_128461_("Texture"));
		}
	}

	@Override
	public void m_6075_() {
		// Each tick runs the parent update, then the shared cannibal procedure with the current
		// position, then m_6210_. The idle count is skipped on the client so client ticks never
		// change the value the spawn goal reads.
		super.m_6075_();
		CannibalOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		this.m_6210_();
		if (!this.m_9236_().f_46443_) {
			if (this.m_5448_() == null) {
				// The count grows by one on each tick without a target, and any tick with a target
				// sets it back to 0. Reaching 800 therefore takes 800 unbroken target-free ticks,
				// which is 40 seconds at 20 ticks per second.
				ticksWithoutTarget++;
			} else {
				ticksWithoutTarget = 0;
			}
		}
	}

	@Override
	public void m_8107_() {
		// While the flag read by m_20142_ is on and a target exists, yaw turns toward the target
		// and is copied onto the body and head rotations. This makes the charging body face its
		// prey rather than its path.
		super.m_8107_();
		if (this.m_20142_() && this.m_5448_() != null) {
			LivingEntity target = this.m_5448_();
			double dx = target.m_20185_() - this.m_20185_();
			double dz = target.m_20189_() - this.m_20189_();
			float targetYaw = (float) (Mth.m_14136_(dz, dx) * 57.2957763671875) - 90.0F;
			// The turn is capped at 6 degrees per call. A target 90 degrees to the side takes 15
			// calls to face.
			this.m_146922_(m_21376_(this.m_146908_(), targetYaw, 6.0F));
			this.f_20883_ = this.m_146908_();
			this.f_20885_ = this.m_146908_();
		}
	}

	// Turns from current towards target by at most maxChange degrees.
	private float m_21376_(float current, float target, float maxChange) {
		// Example: current 170 and target -170 give a raw difference of -340, which wraps to 20
		// and clamps to 6, so the result is 176.
		float f = Mth.m_14177_(target - current);
		if (f > maxChange) {
			f = maxChange;
		}
		if (f < -maxChange) {
			f = -maxChange;
		}
		return current + f;
	}

	/**
	 * Package-level accessors used only by the spawn goal.
	 */
	int getTicksWithoutTarget() {
		return ticksWithoutTarget;
	}

	void resetTicksWithoutTarget() {
		ticksWithoutTarget = 0;
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Scaling by 1 keeps the parent's size for every pose.
		return super.m_6972_(pose).m_20388_((float) 1);
	}

	public static void init() {
		// Registers ground spawning. The conditions are checked left to right and all must pass,
		// so the mod procedure runs only off peaceful difficulty and after both inherited checks
		// succeed.
		SpawnPlacements.m_21754_(TheForestModEntities.BLUE_VIRGINIA.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL
						&& Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)
						&& (BlueVirginiaNaturalEntitySpawnConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()))));
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.27);
		builder = builder.m_22268_(Attributes.f_22276_, 70);
		builder = builder.m_22268_(Attributes.f_22284_, 2);
		// This attribute value, 6, is what the charge reads and multiplies by 1.5, giving 9
		// damage.
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 25);
		return builder;
	}

	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		// Two mutant_skin items are added after the parent's drops, whatever the looting level or
		// recent-hit state, and none are added if that id is not registered.
		super.m_7472_(source, looting, recentlyHitIn);
		Item mutantSkin = ForgeRegistries.ITEMS.getValue(new ResourceLocation("the_forest:mutant_skin"));
		if (mutantSkin != null) {
			this.m_19983_(new ItemStack(mutantSkin, 2));
		}
	}

	/**
	 * Charge: starts only when the target is alive, 6 to 16 blocks away, and she stands on the
	 * ground. She chases at a speed that ramps up over the first 5 ticks, and the goal ends after
	 * one landed hit or after 60 ticks.
	 */
	public static class BlueVirginiaChargeTargetGoal extends Goal {
		private static final int SPEED_RAMP_TICKS = 5;

		private final BlueVirginiaEntity blue_virginia;
		private final double speedModifier;
		/**
		 * Counts down only while m_8036_ is polled, so after each stop it takes 70 polls before
		 * the goal can start again; the leap, swipe and spawn goals use the same pattern.
		 */
		private int chargeCooldown = 0;
		private int executionTimer = 0;
		private boolean struckTarget = false;

		public BlueVirginiaChargeTargetGoal(BlueVirginiaEntity blue_virginia, double speedModifier) {
			this.blue_virginia = blue_virginia;
			this.speedModifier = speedModifier;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			if (chargeCooldown > 0) {
				chargeCooldown--;
				return false;
			}
			LivingEntity target = blue_virginia.m_5448_();
			if (target == null || !target.m_6084_())
				return false;
			double dist = blue_virginia.m_20270_(target);
			return dist >= 6.0 && dist <= 16.0 && blue_virginia.m_20096_();
		}

		@Override
		public boolean m_8045_() {
			LivingEntity target = blue_virginia.m_5448_();
			// Setting struckTarget ends the goal right after a hit, so each charge deals at most
			// one blow.
			if (target == null || !target.m_6084_() || struckTarget)
				return false;
			return executionTimer < 60;
		}

		@Override
		public void m_8056_() {
			executionTimer = 0;
			struckTarget = false;
			// Raises the flag that m_8107_ and movementPredicate read; m_8041_ lowers it again.
			blue_virginia.m_6858_(true);
			LivingEntity target = blue_virginia.m_5448_();
			if (target != null) {
				blue_virginia.m_21573_().m_5624_(target, speedModifier);
			}
		}

		@Override
		public void m_8037_() {
			executionTimer++;
			LivingEntity target = blue_virginia.m_5448_();
			if (target == null)
				return;

			blue_virginia.m_21563_().m_24960_(target, 30F, 30F);
			// Ramp example: tick 1 gives 0.2 × 1.4 = 0.28, tick 3 gives 0.84, and tick 5 onward
			// gives the full 1.4. The path is re-issued every tick so it follows a moving target.
			double rampFactor = Math.min(1.0, executionTimer / (double) SPEED_RAMP_TICKS);
			double currentSpeed = speedModifier * rampFactor;
			blue_virginia.m_21573_().m_5624_(target, currentSpeed);
			// Contact means her bounding box, grown by 0.75 on every side, overlaps the target's
			// box.
			if (blue_virginia.m_20191_().m_82400_(0.75).m_82381_(target.m_20191_())) {
				float damage = (float) blue_virginia.m_21133_(Attributes.f_22281_) * 1.5f;
				// Only an accepted hurt call runs m_19970_, marks the strike and zeroes horizontal
				// velocity while keeping the current vertical speed.
				if (target.m_6469_(blue_virginia.m_269291_().m_269333_(blue_virginia), damage)) {
					blue_virginia.m_19970_(blue_virginia, target);
					struckTarget = true;
					blue_virginia.m_20334_(0, blue_virginia.m_20184_().f_82480_, 0);
				}
			}
		}

		@Override
		public void m_8041_() {
			blue_virginia.m_6858_(false);
			blue_virginia.m_21573_().m_26573_();
			chargeCooldown = 70;
		}
	}

	/**
	 * Stalk: while the target is alive she circles it at 8 to 14 blocks, picking a new waypoint
	 * every 20 ticks and clicking every 50 to 89 ticks. It is the last of the target-driven
	 * movement goals, so it runs whenever none of the goals above it does.
	 */
	public static class BlueVirginiaStalkGoal extends Goal {
		private static final double MIN_ORBIT_RADIUS = 8.0;
		private static final double MAX_ORBIT_RADIUS = 14.0;
		private static final int WAYPOINT_INTERVAL_TICKS = 20;
		private static final int CLICK_SOUND_MIN_INTERVAL = 50;
		private static final int CLICK_SOUND_MAX_INTERVAL = 90;

		private final BlueVirginiaEntity blue_virginia;
		private final double speed;
		private double orbitAngle;
		private int waypointCooldown;
		private int clickSoundCooldown;

		public BlueVirginiaStalkGoal(BlueVirginiaEntity blue_virginia, double speed) {
			this.blue_virginia = blue_virginia;
			this.speed = speed;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			LivingEntity target = blue_virginia.m_5448_();
			return target != null && target.m_6084_();
		}

		@Override
		public boolean m_8045_() {
			// Uses the same test as starting, so it lasts until the target is gone or dead or a
			// lower-numbered goal takes over.
			return this.m_8036_();
		}

		@Override
		public void m_8056_() {
			blue_virginia.m_6858_(false);
			// Random start angle in [0, 2π).
			orbitAngle = blue_virginia.m_217043_().m_188500_() * Math.PI * 2.0;
			waypointCooldown = 0;
			clickSoundCooldown = randomClickInterval();
		}

		@Override
		public void m_8037_() {
			LivingEntity target = blue_virginia.m_5448_();
			if (target == null)
				return;

			blue_virginia.m_21563_().m_24960_(target, 30F, 30F);

			// Pre-decrement: the sound plays when the counter reaches 0, at a pitch between 1.4
			// and 1.7.
			if (--clickSoundCooldown <= 0) {
				clickSoundCooldown = randomClickInterval();
				Level level = blue_virginia.m_9236_();
				level.m_6263_(null, blue_virginia.m_20185_(), blue_virginia.m_20186_(), blue_virginia.m_20189_(),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.ambient")), SoundSource.HOSTILE,
						0.8f, 1.4f + blue_virginia.m_217043_().m_188501_() * 0.3f);
			}

			// waypointCooldown starts at 0, so the first tick drops it to -1 and picks a waypoint
			// at once.
			if (--waypointCooldown > 0)
				return;
			waypointCooldown = WAYPOINT_INTERVAL_TICKS;
			// The angle moves 0.6 to 1.2 radians in a random direction. Example: angle 0 and
			// radius 10 put the waypoint 10 blocks along +x from the target, at the target's
			// height.
			orbitAngle += (blue_virginia.m_217043_().m_188499_() ? 1 : -1) * (0.6 + blue_virginia.m_217043_().m_188500_() * 0.6);
			double radius = MIN_ORBIT_RADIUS + blue_virginia.m_217043_().m_188500_() * (MAX_ORBIT_RADIUS - MIN_ORBIT_RADIUS);
			double waypointX = target.m_20185_() + Math.cos(orbitAngle) * radius;
			double waypointZ = target.m_20189_() + Math.sin(orbitAngle) * radius;
			blue_virginia.m_21573_().m_26519_(waypointX, target.m_20186_(), waypointZ, speed);
		}

		@Override
		public void m_8041_() {
			blue_virginia.m_6858_(false);
		}

		private int randomClickInterval() {
			// nextInt(40) gives 0 to 39, so the interval is 50 to 89 ticks.
			return CLICK_SOUND_MIN_INTERVAL + blue_virginia.m_217043_().m_188503_(CLICK_SOUND_MAX_INTERVAL - CLICK_SOUND_MIN_INTERVAL);
		}
	}

	/**
	 * Leap: an 8-tick crouch, then at tick 8 a jump sized to cover the target's distance in 24
	 * ticks. At tick 32 she snaps onto the target's current position and deals area damage, and
	 * the goal ends at tick 38.
	 */
	public static class BlueVirginiaLeapAttackGoal extends Goal {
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

		private final BlueVirginiaEntity blue_virginia;
		private int ticksRunning;
		private int cooldown;
		private boolean hasLanded;

		public BlueVirginiaLeapAttackGoal(BlueVirginiaEntity blue_virginia) {
			this.blue_virginia = blue_virginia;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			if (cooldown > 0) {
				cooldown--;
				return false;
			}
			LivingEntity target = blue_virginia.m_5448_();
			if (target == null || !target.m_6084_())
				return false;

			double distance = blue_virginia.m_20270_(target);
			return distance >= MIN_TRIGGER_DISTANCE && distance <= MAX_TRIGGER_DISTANCE && blue_virginia.m_20096_();
		}

		@Override
		public boolean m_8045_() {
			// There is no target check here, so once started the goal always runs its full 38
			// ticks.
			return ticksRunning < GOAL_END_TICK;
		}

		@Override
		public void m_8056_() {
			ticksRunning = 0;
			hasLanded = false;
			// Stopping navigation and lowering the charge flag keeps the path and the run
			// animation from fighting the jump.
			blue_virginia.m_21573_().m_26573_();
			blue_virginia.m_6858_(false);
			blue_virginia.animationprocedure = LEAP_ANIMATION;

			LivingEntity target = blue_virginia.m_5448_();
			if (target != null)
				blue_virginia.m_21563_().m_24960_(target, 180F, 180F);
		}

		@Override
		public void m_8037_() {
			ticksRunning++;
			LivingEntity target = blue_virginia.m_5448_();
			if (target != null)
				blue_virginia.m_21563_().m_24960_(target, 30F, 30F);

			// Example: a target 12 blocks away horizontally gives 12 / 24 = 0.5 per tick
			// horizontally with 0.75 upward. At 0.1 blocks or less the offset stays unnormalized,
			// so the horizontal push is very small.
			if (ticksRunning == CHARGE_TICKS && target != null) {
				Vec3 startPos = blue_virginia.m_20182_();
				Vec3 landingSpot = target.m_20182_();
				Vec3 direction = landingSpot.m_82546_(startPos);
				Vec3 horizontalDir = new Vec3(direction.f_82479_, 0, direction.f_82481_);
				double distance = horizontalDir.m_82553_();
				if (distance > 0.1) horizontalDir = horizontalDir.m_82541_();
				
				double timeInAir = LAND_TICK - CHARGE_TICKS;
				double horizontalVelocity = distance / timeInAir;
				
				blue_virginia.m_20334_(horizontalDir.f_82479_ * horizontalVelocity, JUMP_VERTICAL_VELOCITY, horizontalDir.f_82481_ * horizontalVelocity);
			}

			// hasLanded makes the impact happen once. She is moved onto wherever the target is
			// now, whatever path the jump took; with no target, the impact hits where she stands.
			if (ticksRunning >= LAND_TICK && !hasLanded) {
				hasLanded = true;
				LivingEntity landingTarget = blue_virginia.m_5448_();
				if (landingTarget != null) {
					blue_virginia.m_7678_(landingTarget.m_20185_(), landingTarget.m_20186_(), landingTarget.m_20189_(), blue_virginia.m_146908_(), blue_virginia.m_146909_());
					blue_virginia.m_20334_(0, blue_virginia.m_20184_().f_82480_, 0);
				}
				applyAoEImpact();
			}
		}

		/**
		 * Plays the explosion sound, then hits every other living entity in a box reaching 3.2
		 * blocks sideways, 1 below and 2 above her position. Each one takes 14 damage and is
		 * pushed 1.2 away horizontally plus 0.2 upward, whether or not the damage was accepted.
		 */
		private void applyAoEImpact() {
			Level level = blue_virginia.m_9236_();
			level.m_6263_(null, blue_virginia.m_20185_(), blue_virginia.m_20186_(), blue_virginia.m_20189_(),
					(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.HOSTILE,
					1.0f, 0.8f);

			AABB area = new AABB(blue_virginia.m_20182_().m_82492_(AOE_RADIUS, 1.0, AOE_RADIUS), blue_virginia.m_20182_().m_82520_(AOE_RADIUS, 2.0, AOE_RADIUS));
			List<LivingEntity> targets = level.m_6443_(LivingEntity.class, area, e -> e != blue_virginia && e.m_6084_());

			for (LivingEntity target : targets) {
				target.m_6469_(blue_virginia.m_269291_().m_269333_(blue_virginia), AOE_DAMAGE);
				Vec3 knockback = target.m_20182_().m_82546_(blue_virginia.m_20182_()).m_82541_().m_82490_(KNOCKBACK_STRENGTH);
				// The target she landed on stands at her own position and is pushed the way she
				// faces instead.
				if (knockback.m_82556_() == 0)
					knockback = new Vec3(-Math.sin(Math.toRadians(blue_virginia.m_146908_())), 0, Math.cos(Math.toRadians(blue_virginia.m_146908_()))).m_82490_(KNOCKBACK_STRENGTH);
				target.m_5997_(knockback.f_82479_, 0.2, knockback.f_82481_);
			}
		}

		@Override
		public void m_8041_() {
			// Resets for the next run and blocks restarts for 55 polls.
			cooldown = COOLDOWN_TICKS;
			ticksRunning = 0;
			hasLanded = false;
		}
	}

	/**
	 * Leg swipe: within 3.5 blocks she stops, plays "attack" for 15 ticks, and can land one
	 * 8-damage hit during the damage window if the target is then within 4.5 blocks.
	 */
	public static class BlueVirginiaLegSwipeGoal extends Goal {
		private static final String SWIPE_ANIMATION = "attack";

		private static final double TRIGGER_DISTANCE = 3.5;
		private static final int ANIMATION_LENGTH_TICKS = 15;
		private static final int DAMAGE_WINDOW_START = 5;
		private static final int DAMAGE_WINDOW_END = 8;
		private static final int ATTACK_COOLDOWN_TICKS = 20;
		private static final float DAMAGE = 8.0f;

		private final BlueVirginiaEntity blue_virginia;
		private int ticksRunning;
		private int attackCooldown;
		private boolean hasHitThisSwipe;

		public BlueVirginiaLegSwipeGoal(BlueVirginiaEntity blue_virginia) {
			this.blue_virginia = blue_virginia;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			if (attackCooldown > 0) {
				attackCooldown--;
				return false;
			}
			LivingEntity target = blue_virginia.m_5448_();
			return target != null && target.m_6084_() && blue_virginia.m_20270_(target) <= TRIGGER_DISTANCE;
		}

		@Override
		public boolean m_8045_() {
			return ticksRunning < ANIMATION_LENGTH_TICKS;
		}

		@Override
		public void m_8056_() {
			ticksRunning = 0;
			hasHitThisSwipe = false;
			blue_virginia.m_21573_().m_26573_();
			blue_virginia.animationprocedure = SWIPE_ANIMATION;
		}

		@Override
		public void m_8037_() {
			ticksRunning++;
			LivingEntity target = blue_virginia.m_5448_();
			if (target != null) {
				blue_virginia.m_21563_().m_24960_(target, 30F, 30F);
				// ticksRunning is increased first, so the window covers ticks 5, 6, 7 and 8. The
				// 4.5 reach is wider than the 3.5 trigger, so a target stepping back a little is
				// still hit.
				if (!hasHitThisSwipe && ticksRunning >= DAMAGE_WINDOW_START && ticksRunning <= DAMAGE_WINDOW_END) {
					double hitReach = 4.5;
					if (blue_virginia.m_20270_(target) <= hitReach) {
						target.m_6469_(blue_virginia.m_269291_().m_269333_(blue_virginia), DAMAGE);
						hasHitThisSwipe = true;
					}
				}
			}
		}

		@Override
		public void m_8041_() {
			// Blocks restarts for 20 polls after each swipe.
			attackCooldown = ATTACK_COOLDOWN_TICKS;
			ticksRunning = 0;
		}
	}

	/**
	 * Spawn babies: after a long idle spell with a player nearby she stands still for 30 ticks,
	 * then summons 1 to 3 mutant babies around her.
	 */
	public static class BlueVirginiaSpawnBabiesGoal extends Goal {
		private static final String SPAWN_ANIMATION = "spawn_babies";
		private static final ResourceLocation MUTANT_BABY_ID = new ResourceLocation("the_forest:mutant_baby");
		private static final int IDLE_THRESHOLD_TICKS = 800;
		private static final double NEARBY_PLAYER_RADIUS = 24.0;
		private static final int ANIMATION_WINDUP_TICKS = 30;
		private static final int COOLDOWN_TICKS = 40;

		private final BlueVirginiaEntity blue_virginia;
		private int ticksRunning;
		private int cooldown;
		private boolean hasSpawned;

		public BlueVirginiaSpawnBabiesGoal(BlueVirginiaEntity blue_virginia) {
			this.blue_virginia = blue_virginia;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			if (cooldown > 0) {
				cooldown--;
				return false;
			}
			// Needs no target, at least 800 idle ticks, and a player within 24 blocks.
			if (blue_virginia.m_5448_() != null)
				return false;
			if (blue_virginia.getTicksWithoutTarget() < IDLE_THRESHOLD_TICKS)
				return false;
			Player nearbyPlayer = blue_virginia.m_9236_().m_45930_(blue_virginia, NEARBY_PLAYER_RADIUS);
			return nearbyPlayer != null;
		}

		@Override
		public boolean m_8045_() {
			// Runs a fixed 30 ticks; gaining a target during that time does not end it.
			return ticksRunning < ANIMATION_WINDUP_TICKS;
		}

		@Override
		public void m_8056_() {
			ticksRunning = 0;
			hasSpawned = false;
			blue_virginia.m_21573_().m_26573_();
			blue_virginia.m_6858_(false);
			blue_virginia.animationprocedure = SPAWN_ANIMATION;
		}

		@Override
		public void m_8037_() {
			ticksRunning++;
			// hasSpawned makes the summon happen exactly once, on tick 30.
			if (ticksRunning >= ANIMATION_WINDUP_TICKS && !hasSpawned) {
				hasSpawned = true;
				spawnBabies();
			}
		}

		private void spawnBabies() {
			Level level = blue_virginia.m_9236_();
			// Nothing spawns on the client, outside a ServerLevelAccessor, or when the mutant_baby
			// id is not registered.
			if (level.f_46443_ || !(level instanceof ServerLevelAccessor serverLevel))
				return;
			EntityType<?> babyType = ForgeRegistries.ENTITY_TYPES.getValue(MUTANT_BABY_ID);
			if (babyType == null)
				return;
			// nextInt(3) gives a count of 1 to 3. Each baby lands at a random point on a ring 1.5
			// to 3 blocks from her, at her height, with a random yaw.
			int count = 1 + blue_virginia.m_217043_().m_188503_(3);
			for (int i = 0; i < count; i++) {
				double angle = blue_virginia.m_217043_().m_188500_() * Math.PI * 2.0;
				double radius = 1.5 + blue_virginia.m_217043_().m_188500_() * 1.5;
				double x = blue_virginia.m_20185_() + Math.cos(angle) * radius;
				double z = blue_virginia.m_20189_() + Math.sin(angle) * radius;
				Entity entity = babyType.m_20615_(level);
				if (entity == null)
					continue;
				entity.m_7678_(x, blue_virginia.m_20186_(), z, blue_virginia.m_217043_().m_188501_() * 360.0f, 0.0f);
				if (entity instanceof Mob babyMob) {
					// Mobs get m_6518_ as MOB_SUMMONED before m_7967_ adds them to the level.
					babyMob.m_6518_(serverLevel, level.m_6436_(babyMob.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				}
				level.m_7967_(entity);
			}
		}

		@Override
		public void m_8041_() {
			cooldown = COOLDOWN_TICKS;
			ticksRunning = 0;
			// Resetting the idle count means another 800 target-free ticks must pass, on top of
			// the 40-poll cooldown.
			blue_virginia.resetTicksWithoutTarget();
		}
	}

	/**
	 * Break blocks: roughly every 5 ticks it scans near her feet for wood or tree blocks and
	 * breaks the first connected group it finds, then pauses for 20 ticks.
	 */
	public static class BlueVirginiaBreakBlocksGoal extends Goal {
		private static final String TREE_CUT_BLOCK_ID = "the_forest:tree_cut_block";
		private static final String TREE_BLOCK_ID = "the_forest:tree_block";
		
		private static final int SCAN_RADIUS = 2;
		private static final int SCAN_INTERVAL_TICKS = 5;
		private static final int BREAK_COOLDOWN_TICKS = 20; 
		private static final int MAX_CONNECTED_BREAK = 128;

		private final BlueVirginiaEntity blue_virginia;
		private int scanCooldown;
		private int breakCooldown;

		public BlueVirginiaBreakBlocksGoal(BlueVirginiaEntity blue_virginia) {
			this.blue_virginia = blue_virginia;
			// Claims no flags, so it never blocks other goals or is blocked by them; its start and
			// continue checks always pass.
			this.m_7021_(EnumSet.noneOf(Goal.Flag.class));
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
			// After a break, the next 20 ticks do nothing; otherwise the pre-decrement runs a scan
			// every 5 ticks.
			if (breakCooldown > 0) {
				breakCooldown--;
				return;
			}

			if (--scanCooldown > 0)
				return;
			scanCooldown = SCAN_INTERVAL_TICKS;

			Level level = blue_virginia.m_9236_();
			if (level.f_46443_)
				return;
			// Scans the 5 × 5 × 5 cube (125 positions) around her block position with x outermost.
			// It stops at the first match, so each scan breaks at most one group.
			BlockPos originPos = blue_virginia.m_20183_();

			for (int x = -SCAN_RADIUS; x <= SCAN_RADIUS; x++) {
				for (int y = -SCAN_RADIUS; y <= SCAN_RADIUS; y++) {
					for (int z = -SCAN_RADIUS; z <= SCAN_RADIUS; z++) {
						BlockPos checkPos = originPos.m_7918_(x, y, z);
						BlockState state = level.m_8055_(checkPos);
						if (state.m_60795_()) continue;
						if (isConnectableBreakable(state)) {
							breakConnected(level, checkPos);
							breakCooldown = BREAK_COOLDOWN_TICKS;
							return;
						}
					}
				}
			}
		}

		/**
		 * Breadth-first flood over the six face neighbours, breaking wood, tree blocks and leaves
		 * until the queue is empty or 128 blocks are broken. The visited set makes each position
		 * queued at most once, and each state is checked again when polled in case it changed.
		 * Leaves join only through a chain that started at a wood or tree block.
		 */
		private void breakConnected(Level level, BlockPos start) {
			Deque<BlockPos> queue = new ArrayDeque<>();
			Set<BlockPos> visited = new HashSet<>();
			queue.add(start);
			visited.add(start);
			int broken = 0;

			while (!queue.isEmpty() && broken < MAX_CONNECTED_BREAK) {
				BlockPos pos = queue.poll();
				BlockState state = level.m_8055_(pos);
				if (!isConnectableBreakable(state) && !isLeaf(state)) continue;

				// The block is destroyed through m_46953_ with her passed as the breaker, and the
				// count rises.
				level.m_46953_(pos, true, blue_virginia);
				broken++;

				for (Direction dir : Direction.values()) {
					BlockPos neighbor = pos.m_121945_(dir);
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
			// Compares the full id string against the two mod block ids.
			ResourceLocation key = BuiltInRegistries.f_256975_.m_7981_(state.m_60734_());
			return key != null && (key.toString().equals(TREE_CUT_BLOCK_ID) || key.toString().equals(TREE_BLOCK_ID));
		}

		private static boolean isBreakableWood(BlockState state) {
			// True when the state carries any of these nine tags.
			return state.m_204336_(BlockTags.f_13106_) || state.m_204336_(BlockTags.f_13090_)
					|| state.m_204336_(BlockTags.f_13098_) || state.m_204336_(BlockTags.f_13095_)
					|| state.m_204336_(BlockTags.f_13102_) || state.m_204336_(BlockTags.f_13096_)
					|| state.m_204336_(BlockTags.f_13097_) || state.m_204336_(BlockTags.f_13092_)
					|| state.m_204336_(BlockTags.f_13100_);
		}
	}

	/**
	 * Runs only while animationprocedure is "empty" and otherwise stops, so the procedure clip
	 * plays alone. Order: death, then the charge flag gives run_target, then movement or a limb
	 * swing outside (-0.15, 0.15) gives run (0.2 counts), and otherwise idle.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			if (this.m_21224_()) {
				return event.setAndContinue(RawAnimation.begin().thenPlay("death"));
			}
			if (this.m_20142_()) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("run_target"));
			}
			if ((event.isMoving()) || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F)) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("run"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		}
		return PlayState.STOP;
	}

	private PlayState attackingPredicate(AnimationState event) {
		// Any swing progress starts a swing and records the game time; after 7 game ticks the
		// swing is cleared. "attack" restarts only when the controller has stopped, so a clip
		// already playing is not cut short.
		if ((this.m_21324_(event.getPartialTick()) > 0f) && !this.swinging) {
			this.swinging = true;
			this.lastSwing = m_9236_().m_46467_();
		}
		if (this.swinging && this.lastSwing + 7L <= m_9236_().m_46467_()) {
			this.swinging = false;
		}
		if (this.swinging && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().forceAnimationReset();
			return event.setAndContinue(RawAnimation.begin().thenPlay("attack"));
		}
		return PlayState.CONTINUE;
	}

	/**
	 * Last clip the procedure controller handled, kept so a newly set name can be spotted.
	 */
	String prevAnim = "empty";

	/**
	 * Plays animationprocedure once when it is new or the controller has finished. A change of
	 * name forces a reset so the new clip starts from the beginning. Once the controller reports
	 * stopped, the name goes back to "empty", which lets movementPredicate take over again.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if ((!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| ((!animationprocedure.equals(prevAnim)) && (!animationprocedure.equals("empty")))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	protected void m_6153_() {
		// Counts up once per call. At exactly 20 (one second at 20 ticks per second) it removes
		// the entity as killed and calls m_21226_; the equality test makes that happen once.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(BlueVirginiaEntity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	/**
	 * Accessors for the synced ANIMATION string, whose default is "undefined".
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	} 

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	} 

	@Override 
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Three independent controllers, each blending over 4 ticks.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "attacking", 4, this::attackingPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override 
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
