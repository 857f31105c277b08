/*
 * Runs a GeckoLib-animated hostile mob whose behaviour hangs on a synced aggression score clamped
 * to 0..100. Aggression rises by 5 after a successful attack, by 10 when damage lands while
 * f_46443_ is false, and by 5 for each day that passes. Aggression, texture and the last checked
 * day are saved to and read from NBT. CannibalTensionGoal reads aggression and the attack cooldown
 * to choose between watching, circling, screaming, fake charges, real strikes and fleeing. The
 * other nested goals follow a leader or pack member, walk to player respawn points at night and
 * mine blocks when stuck. Animation names pass from the side where f_46443_ is false through the
 * synced ANIMATION string into animationprocedure, which the three animation controllers read.
 */
package net.mcreator.theforest.entity;

import java.util.EnumSet;
import java.util.List;

import net.mcreator.theforest.init.TheForestModEntities;
import net.mcreator.theforest.procedures.CannibalOnEntityTickUpdateProcedure;
import net.mcreator.theforest.procedures.MobSpawnAtDayProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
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

/**
 * Combines vanilla-style goal AI with three GeckoLib animation controllers; most per-tick
 * bookkeeping runs from m_6075_.
 */
public class CannibalFemale2Entity extends Monster implements GeoEntity {

	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(CannibalFemale2Entity.class, EntityDataSerializers.f_135035_);

	/**
	 * The sentinel "undefined" means nothing is pending; tickAnimationSync copies each new
	 * non-sentinel value into animationprocedure once on the side where f_46443_ is true.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(CannibalFemale2Entity.class,
			EntityDataSerializers.f_135030_);

	/**
	 * Defaults to "cannibalfemale2texture" in m_8097_ and is persisted under the "Texture" key.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(CannibalFemale2Entity.class,
			EntityDataSerializers.f_135030_);

	/**
	 * Starts at 0; every write goes through setAggression, so the stored value stays within
	 * 0..100.
	 */
	public static final EntityDataAccessor<Integer> AGGRESSION =
			SynchedEntityData.m_135353_(CannibalFemale2Entity.class, EntityDataSerializers.f_135028_);

	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	/**
	 * swinging and lastSwing hold a 7-game-tick window in which attackingPredicate may start the
	 * attack animation.
	 */
	private boolean swinging;
	private boolean lastloop;

	private long lastSwing;

	/**
	 * "empty" means no procedure animation; movementPredicate only animates while it is "empty",
	 * and procedurePredicate sets it back to "empty" once its animation stops.
	 */
	public String animationprocedure = "empty";

	/**
	 * Not written to NBT, so a reloaded mob counts as attack-ready again as soon as aggression
	 * reaches 10.
	 */
	private long lastAttackGameTime = -1000000; // big negative so first attack is instant
	/**
	 * -1 marks that no day is recorded yet; the first tick only records a baseline and grants no
	 * aggression.
	 */
	private long lastDayChecked = -1;
	/**
	 * Counts down after a synced animation is set; at zero ANIMATION returns to "undefined", so
	 * the same name can be sent again later.
	 */
	private int animationSyncResetTicks = 0;
	/**
	 * Stops one synced value from restarting its animation on every tick; it drops back to
	 * "undefined" whenever the synced value does.
	 */
	private String lastConsumedSyncedAnimation = "undefined";

	// Tension AI constants
	public static final double SIGHT_RANGE = 6.0D;
	/**
	 * The tension goal starts within SIGHT_RANGE (6 blocks, squared 36) and keeps running up to 10
	 * blocks; between WATCH_DISTANCE and 10 blocks it simply chases at speed 1.15.
	 */
	public static final double WATCH_DISTANCE = 7.0D;
	public static final double SCREAM_DISTANCE = 3.0D;
	/**
	 * A real strike needs distance at most 2.2, a ready cooldown and aggression of at least 10,
	 * all checked in the same tick.
	 */
	public static final double ATTACK_REACH = 2.2D;
	/**
	 * runAwayFrom aims 6 blocks from the mob's current position, recomputed on each tick it runs.
	 */
	public static final double FLEE_DISTANCE_STEP = 6.0D;
	/**
	 * After every strike attempt the goal spends 50 ticks in FLEE_AFTER_HIT before it picks a
	 * state again.
	 */
	public static final int FLEE_DURATION_TICKS = 50;

	/**
	 * Builds the entity from a spawn message by delegating with the registered entity type,
	 * pairing with m_5654_.
	 */
	public CannibalFemale2Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheForestModEntities.CANNIBAL_FEMALE_2.get(), world);
	}

	public CannibalFemale2Entity(EntityType<CannibalFemale2Entity> type, Level world) {
		super(type, world);
		f_21364_ = 20;
		m_21557_(false);
		m_274367_(0.6f);
		m_21530_();

	}

	/**
	 * Registers defaults for all four synced accessors; the getters and setters below read and
	 * write these entries.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "cannibalfemale2texture");
		this.f_19804_.m_135372_(AGGRESSION, 0);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public int getAggression() {
		return this.f_19804_.m_135370_(AGGRESSION);
	}

	/**
	 * Clamps before storing, so 95 plus 10 is stored as 100 and a negative loaded value becomes 0.
	 */
	public void setAggression(int value) {
		this.f_19804_.m_135381_(AGGRESSION, Mth.m_14045_(value, 0, 100));
	}

	public void addAggression(int amount) {
		setAggression(getAggression() + amount);
	}

	/**
	 * Integer.MAX_VALUE makes isAttackReady false for any elapsed time below that value, which
	 * blocks strikes below aggression 10.
	 */
	public int getAttackCooldownTicks() {
		int aggression = getAggression();
		if (aggression < 10) return Integer.MAX_VALUE; // Won't attack below threshold
		// Inverse of aggression: lower aggression = longer cooldown
		// 10-34: 600 ticks (30s)
		// 35-64: 400 ticks (20s)
		// 65-100: 300 ticks (15s)
		if (aggression < 35) return 600;
		if (aggression < 65) return 400;
		return 300;
	}

	/**
	 * Example: aggression 40 gives 400 ticks, so an attack at game time 1000 allows the next
	 * strike from time 1400.
	 */
	public boolean isAttackReady() {
		return this.m_9236_().m_46467_() - lastAttackGameTime >= getAttackCooldownTicks();
	}

	/**
	 * Uses Forge's entity spawning packet, which is the message the PlayMessages.SpawnEntity
	 * constructor handles.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Lower numbers win; because the tension goal claims MOVE and LOOK at priority 0,
	 * lower-priority goals needing those flags wait while it runs.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priority 0: the tension behaviour runs ahead of every other goal.
		this.f_21345_.m_25352_(0, new CannibalTensionGoal(this));
		this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 8f));
		this.f_21345_.m_25352_(2, new PanicGoal(this, 1.2));
		this.f_21345_.m_25352_(3, new CannibalBreakBlockGoal(this));
		this.f_21345_.m_25352_(4, new SeekPlayerBedAtNightGoal(this));
		this.f_21345_.m_25352_(5, new CannibalFollowPackGoal(this, 1.0, 10f, 24f));
		this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
		// The target selector first retaliates against attackers, then picks the nearest Player,
		// with a separate ServerPlayer entry after that.
		this.f_21346_.m_25352_(6, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal<>(this, ServerPlayer.class, false, false));
		// These two tribe goals share priority 1 with LookAtPlayerGoal and take
		// FemaleTribeReaction as this mob's response to tribe orders.
		this.f_21345_.m_25352_(1, new CannibalTribeLeaderEntity.TribeOrderGoal(this, new CannibalTribeLeaderEntity.FemaleTribeReaction()));
		this.f_21345_.m_25352_(1, new CannibalTribeLeaderEntity.CannibalSuccessionGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return null;
	}

	@Override
	public SoundEvent m_5592_() {
		return null;
	}

	/**
	 * Looks the sound up in the registry on every call and may return null, which is why both
	 * scream sites check before playing.
	 */
	public SoundEvent getScreamSound() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_forest:scream"));
	}

	/**
	 * Only a successful hit adds 5 aggression and restarts the cooldown that isAttackReady
	 * measures.
	 */
	@Override
	public boolean m_7327_(Entity target) {
		boolean success = super.m_7327_(target);
		if (success) {
			addAggression(5);
			lastAttackGameTime = this.m_9236_().m_46467_();
		}
		return success;
	}

	/**
	 * Adds 10 aggression per successful hit only while f_46443_ is false, so the synced value is
	 * written on that side alone.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		boolean success = super.m_6469_(source, amount);
		if (success && !this.m_9236_().f_46443_) {
			addAggression(10);
		}
		return success;
	}

	/**
	 * Writes three keys alongside the superclass data; lastAttackGameTime and animation state are
	 * not stored.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Aggression", getAggression());
		compound.m_128356_("LastDayChecked", lastDayChecked);
	}

	/**
	 * Each key is optional, so a tag without one keeps the default; loaded aggression is clamped
	 * again through setAggression.
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);

		if (compound.m_128441_("Texture")) {
			this.setTexture(compound.m_128461_("Texture"));
		}

		if (compound.m_128441_("Aggression")) {
			this.setAggression(compound.m_128451_("Aggression"));
		}

		if (compound.m_128441_("LastDayChecked")) {
			lastDayChecked = compound.m_128454_("LastDayChecked");
		}
	}

	/**
	 * Order per tick: superclass logic, the shared cannibal procedure, m_6210_, daily aggression,
	 * and finally the animation sync.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		CannibalOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		this.m_6210_();
		tickDailyAggression();
		tickAnimationSync();
	}

	/**
	 * When f_46443_ is true the name is only played locally; otherwise it is written to ANIMATION
	 * and a 4-tick reset is armed.
	 */
	public void triggerProcedureAnimation(String animation) {
		if (this.m_9236_().f_46443_) {
			animationprocedure = animation;
			return;
		}
		this.setAnimation(animation);
		this.animationSyncResetTicks = 4;
	}

	/**
	 * With f_46443_ true this consumes synced names; otherwise it only counts down the reset armed
	 * by triggerProcedureAnimation.
	 */
	private void tickAnimationSync() {
		if (this.m_9236_().f_46443_) {
			String synced = this.getSyncedAnimation();
			// Example: the synced value goes "scream", "scream", "undefined", "scream"; the
			// animation starts on the first and fourth ticks only.
			if (!synced.equals("undefined") && !synced.equals(lastConsumedSyncedAnimation)) {
				this.animationprocedure = synced;
				lastConsumedSyncedAnimation = synced;
			} else if (synced.equals("undefined")) {
				lastConsumedSyncedAnimation = "undefined";
			}
			return;
		}

		// Example: armed at 4, the fourth following tick reaches 0 and writes "undefined", giving
		// the other side a few ticks to read the name.
		if (animationSyncResetTicks > 0) {
			animationSyncResetTicks--;
			if (animationSyncResetTicks == 0) {
				this.setAnimation("undefined");
			}
		}
	}

	/**
	 * Divides the level's day time by 24000 to get a day index, so the value can move forward or
	 * backward as that time changes.
	 */
	private void tickDailyAggression() {
		if (this.m_9236_().f_46443_) return;

		long currentDay = this.m_9236_().m_46468_() / 24000;
		if (lastDayChecked == -1) {
			lastDayChecked = currentDay;
			return;
		}

		// Example: stored day 3 and current day 5 give 10 aggression; if the day count goes
		// backwards nothing changes and the old day stays stored until it is passed again.
		if (currentDay != lastDayChecked) {
			long daysPassed = currentDay - lastDayChecked;
			if (daysPassed > 0) {
				addAggression((int) (5 * daysPassed));
				lastDayChecked = currentDay;
			}
		}
	}

	/**
	 * Scales the inherited dimensions by a factor of 1, leaving them as they are.
	 */
	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(1f);
	}

	/**
	 * Registers ground spawning on the MOTION_BLOCKING_NO_LEAVES heightmap; a spawn needs both
	 * m_45527_ at the position and MobSpawnAtDayProcedure to agree.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(TheForestModEntities.CANNIBAL_FEMALE_2.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					int x = pos.m_123341_();
					int y = pos.m_123342_();
					int z = pos.m_123343_();
					return world.m_45527_(pos) && MobSpawnAtDayProcedure.execute(world);
				});
	}

	/**
	 * Starts from Mob.m_21552_ and overrides six attributes with fixed values.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.4);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3.5);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 0.4);
		return builder;
	}

	/**
	 * Returns STOP whenever a procedure animation is set, leaving the model to the procedure
	 * controller.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {

			// Near-still means not moving with limb swing inside (-0.15, 0.15); m_20142_ also
			// enters this branch, where m_21224_ picks death, m_20142_ picks run, and otherwise
			// idle plays.
			if (((!event.isMoving() && event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f) || this.m_20142_())) {
				if (this.m_21224_()) {
					return event.setAndContinue(RawAnimation.begin().thenPlay("death"));
				} else if (this.m_20142_()) {
					return event.setAndContinue(RawAnimation.begin().thenLoop("run"));
				} else {
					return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
				}
			}
			// Any other movement loops "run", so walking and running share one animation.
			return event.setAndContinue(RawAnimation.begin().thenLoop("run"));
		}
		return PlayState.STOP;
	}

	/**
	 * m_21324_ above zero at the current partial tick opens a 7-game-tick window; within it
	 * "attack" restarts only once the controller has stopped.
	 */
	private PlayState attackingPredicate(AnimationState event) {
		double d1 = this.m_20185_() - this.f_19790_;
		double d0 = this.m_20189_() - this.f_19792_;
		float velocity = (float) Math.sqrt(d1 * d1 + d0 * d0);
		if (this.m_21324_(event.getPartialTick()) > 0f && !this.swinging) {
			this.swinging = true;
			this.lastSwing = this.m_9236_().m_46467_();
		}
		if (this.swinging && this.lastSwing + 7L <= this.m_9236_().m_46467_()) {
			this.swinging = false;
		}
		if (this.swinging && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().forceAnimationReset();
			return event.setAndContinue(RawAnimation.begin().thenPlay("attack"));
		}
		return PlayState.CONTINUE;
	}

	/**
	 * Last procedure name seen by procedurePredicate, used to force a reset whenever the name
	 * changes.
	 */
	String prevAnim = "empty";

	/**
	 * Plays animationprocedure once, resetting first when the name differs from prevAnim; when the
	 * controller reports STOPPED it clears the name back to "empty".
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if ((!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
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

	/**
	 * Counts frames of the dying state and, on reaching exactly 20, removes the mob as KILLED and
	 * calls m_21226_, so that happens once.
	 */
	protected void m_6153_() {
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(CannibalFemale2Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * Registers the movement, attacking and procedure controllers, each with a 4-tick transition,
	 * so all three can play layered animations together.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<GeoEntity>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<GeoEntity>(this, "attacking", 4, this::attackingPredicate));
		data.add(new AnimationController<GeoEntity>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	// =====================================================================
	// Tension AI
	//
	// A priority-0 goal that runs before every other goal. Makes the
	// cannibal circle, scream, fake-charge, and flee based on aggression.
	// At aggression < 10 it will refuse to attack (passive fake-charges
	// only); at 10+ it will genuinely engage.
	// =====================================================================

	public static class CannibalTensionGoal extends Goal {
		/**
		 * Holds its own state machine per mob instance; all timers count in ticks of m_8037_.
		 */
		private final CannibalFemale2Entity mob;
		/**
		 * APPROACH has no case in the switch below, so while it is current and the state timer
		 * still runs, the path set by the chase stays in effect.
		 */
		private enum State { APPROACH, WATCH, CIRCLE, FAKE_CHARGE, SCREAM, RETREAT, FLEE_AFTER_HIT }
		private State state = State.APPROACH;
		private int stateTimer = 0;
		/**
		 * Angle in radians around the target, randomised in m_8056_ and advanced 0.12 per CIRCLE
		 * tick.
		 */
		private double circleAngle = 0;
		private int circleDirection = 1;
		/**
		 * Shared by FAKE_CHARGE and SCREAM, so a scream in one state also mutes the other for the
		 * same 30 to 59 ticks.
		 */
		private int screamCooldown = 0;

		public CannibalTensionGoal(CannibalFemale2Entity mob) {
			this.mob = mob;
			// Claiming LOOK as well as MOVE keeps LookAtPlayerGoal and RandomLookAroundGoal from
			// turning the head while this goal runs.
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			LivingEntity target = mob.m_5448_();
			// Starting needs a living target within 6 blocks, compared in squared form as 36.
			if (target == null || !target.m_6084_()) return false;
			double distSqr = mob.m_20280_(target);
			return distSqr <= SIGHT_RANGE * SIGHT_RANGE;
		}

		@Override
		public boolean m_8045_() {
			LivingEntity target = mob.m_5448_();
			if (target == null || !target.m_6084_()) return false;
			double distSqr = mob.m_20280_(target);
			// Continuing allows up to 10 blocks (100 squared), wider than the start range so the
			// goal does not flicker at the edge.
			return distSqr <= 100.0;
		}

		/**
		 * Resets state and timer but keeps screamCooldown and circleDirection from the previous
		 * run.
		 */
		@Override
		public void m_8056_() {
			state = State.APPROACH;
			stateTimer = 0;
			circleAngle = mob.m_217043_().m_188500_() * Math.PI * 2;
		}

		/**
		 * Sending "empty" clears any scream animation still playing on both sides once the goal
		 * ends.
		 */
		@Override
		public void m_8041_() {
			mob.m_21573_().m_26573_();
			mob.triggerProcedureAnimation("empty");
		}

		@Override
		public boolean m_183429_() {
			return true;
		}

		/**
		 * Both timers count down before any branch runs, so a timer set to 15 lasts 15 ticks
		 * including the one that set it.
		 */
		@Override
		public void m_8037_() {
			LivingEntity target = mob.m_5448_();
			if (target == null) return;

			if (screamCooldown > 0) screamCooldown--;
			if (stateTimer > 0) stateTimer--;

			// Branch: if we just had a flee-after-hit, keep running away
			if (state == State.FLEE_AFTER_HIT) {
				runAwayFrom(target);
				// APPROACH with a zero timer makes the next tick inside watch range pick a fresh
				// state at once.
				if (stateTimer <= 0) {
					state = State.APPROACH; // clear and re-evaluate
				}
				return;
			}

			mob.m_21563_().m_24960_(target, 30f, 30f);
			double distSqr = mob.m_20280_(target);
			double dist = Math.sqrt(distSqr);

			// Aggression is read once here and used for the strike check, the state pick and the
			// fake-charge check in this tick.
			int aggression = mob.getAggression();

			// Within actual attack reach: decide to attack or back off
			if (dist <= ATTACK_REACH && mob.isAttackReady() && aggression >= 10) {
				performAttackAndFlee(target);
				return;
			}

			// Beyond watch range: approach normally
			if (dist > WATCH_DISTANCE) {
				state = State.APPROACH;
				mob.m_21573_().m_5624_(target, 1.15);
				return;
			}

			// If we should transition state, pick a new one randomly
			if (stateTimer <= 0) {
				state = pickNextState(dist, aggression);
				// 20 plus a random value below 40, so each chosen state lasts from 20 to 59 ticks.
				stateTimer = 20 + mob.m_217043_().m_188503_(40); // 1-3 seconds
				// The circling direction is rerolled on every state pick, so consecutive CIRCLE
				// states can reverse.
				circleDirection = mob.m_217043_().m_188499_() ? 1 : -1;
			}

			switch (state) {
			case WATCH -> {
				mob.m_21573_().m_26573_();
			}
			case CIRCLE -> {
				// Walk around the player sideways, keeping distance
				circleAngle += 0.12 * circleDirection;
				// Example: at distance 2.5 the radius is 4; at distance 6 it is 6, so circling
				// never closes in below 4 blocks.
				double radius = Math.max(4.0, Math.min(dist, WATCH_DISTANCE));
				// At 0.12 radians per tick a full orbit takes about 52 ticks if CIRCLE were held
				// that long.
				double tx = target.m_20185_() + Math.cos(circleAngle) * radius;
				double tz = target.m_20189_() + Math.sin(circleAngle) * radius;
				mob.m_21573_().m_26519_(tx, target.m_20186_(), tz, 1.0);
			}
			case FAKE_CHARGE -> {
				// Walk toward the player to threaten
				mob.m_21573_().m_5624_(target, 1.4);
				// The scream here does not stop movement, unlike the SCREAM state below.
				if (screamCooldown <= 0) {
					mob.triggerProcedureAnimation("scream");
					SoundEvent chargeScream = mob.getScreamSound();
					if (chargeScream != null) {
						mob.m_5496_(chargeScream, 1.2f, 1f + mob.m_217043_().m_188501_() * 0.2f);
					}
					screamCooldown = 30 + mob.m_217043_().m_188503_(30);
				}
				// The empty branch keeps the charge going so the strike check at the top of the
				// next tick can fire; otherwise within 3.5 blocks she retreats for 15 ticks.
				if (mob.isAttackReady() && aggression >= 10) {
					// Willing to commit: keep charging
				} else if (dist <= SCREAM_DISTANCE + 0.5) {
					// Back off quickly if too close and not ready to attack
					state = State.RETREAT;
					stateTimer = 15;
				}
			}
			case RETREAT -> {
				runAwayFrom(target);
			}
			case SCREAM -> {
				// Standing still while screaming; a scream plays only when the shared cooldown has
				// run out.
				mob.m_21573_().m_26573_();
				if (screamCooldown <= 0) {
					mob.triggerProcedureAnimation("scream");
					SoundEvent scream = mob.getScreamSound();
					if (scream != null) {
						mob.m_5496_(scream, 1.2f, 1f + mob.m_217043_().m_188501_() * 0.2f);
					}
					screamCooldown = 30 + mob.m_217043_().m_188503_(30);
				}
			}
			}
		}

		/**
		 * Distance picks the table; aggression only moves the mid-range WATCH cut and the last
		 * close-range slot.
		 */
		private State pickNextState(double dist, int aggression) {
			boolean close = dist <= SCREAM_DISTANCE;
			if (close) {
				// Right in her face: scream, maybe flinch back
				// Weights: SCREAM 0.55, CIRCLE 0.20, FAKE_CHARGE 0.15,
				// remaining 0.10: RETREAT if aggression < 10, else SCREAM
				float roll = mob.m_217043_().m_188501_();
				if (roll < 0.55f) return State.SCREAM;
				if (roll < 0.75f) return State.CIRCLE;
				if (roll < 0.90f) return State.FAKE_CHARGE;
				return aggression < 10 ? State.RETREAT : State.SCREAM;
			} else {
				// At mid range: mostly circle and watch, occasional fake charge
				float roll = mob.m_217043_().m_188501_();
				float aggressionFactor = aggression / 100f;
				// Example: aggression 0 gives WATCH 30%, CIRCLE 35%, FAKE_CHARGE 20%, RETREAT 15%;
				// aggression 100 lowers the cut to 0.15, giving WATCH 15% and CIRCLE 50%.
				if (roll < 0.30f - 0.15f * aggressionFactor) return State.WATCH;
				if (roll < 0.65f) return State.CIRCLE;
				if (roll < 0.85f) return State.FAKE_CHARGE;
				return State.RETREAT;
			}
		}

		/**
		 * Goes to FLEE_AFTER_HIT even when m_7327_ reports failure; in that case the cooldown is
		 * not restarted, so she can strike again on return.
		 */
		private void performAttackAndFlee(LivingEntity target) {
			mob.m_21573_().m_26573_();
			mob.m_21563_().m_24960_(target, 30f, 30f);
			mob.m_6674_(InteractionHand.MAIN_HAND);
			mob.m_7327_(target);
			// Enter a brief flee state so she doesn't stand around after
			state = State.FLEE_AFTER_HIT;
			stateTimer = FLEE_DURATION_TICKS;
		}

		private void runAwayFrom(LivingEntity target) {
			// The offset runs from the target, taken with m_20318_ at partial tick 1, towards the
			// mob, so moving along it increases separation.
			Vec3 diff = mob.m_20182_().m_82546_(target.m_20318_(1));
			Vec3 away = new Vec3(diff.f_82479_, 0, diff.f_82481_).m_82541_();
			// A zero horizontal offset normalises to a zero vector, so without this check the
			// flee point would be the mob's own position.
			if (away.m_82556_() < 0.0001) {
				// Directly above, below or co-located; pick random direction
				double angle = mob.m_217043_().m_188500_() * Math.PI * 2;
				away = new Vec3(Math.cos(angle), 0, Math.sin(angle));
			}
			double tx = mob.m_20185_() + away.f_82479_ * FLEE_DISTANCE_STEP;
			double tz = mob.m_20189_() + away.f_82481_ * FLEE_DISTANCE_STEP;
			// Flees at speed 1.3, faster than circling (1.0) and slower than a fake charge (1.4).
			mob.m_21573_().m_26519_(tx, mob.m_20186_(), tz, 1.3);
		}
	}

	// =====================================================================
	// Follow Pack AI
	//
	// Cannibals follow the nearest friendly cannibal OR a Cannibal Tribe
	// Leader within a large search radius. The leader acts as a community
	// anchor — all cannibals in the area gravitate toward them even if no
	// other cannibal is nearby. Only runs when the mob has no target.
	// =====================================================================

	public static class CannibalFollowPackGoal extends Goal {
		/**
		 * stopDistance and searchRadius come from m_8099_ as 10 and 24.
		 */
		private final CannibalFemale2Entity mob;
		private final double speed;
		private final float stopDistance;
		private final float searchRadius;
		/**
		 * Chosen in m_8036_ and kept fixed for the run; it may be a tribe leader or any mob whose
		 * type key contains "cannibal".
		 */
		private Mob packMate;
		/**
		 * After each search m_8036_ refuses 40 calls in a row, so a search happens every 41 calls
		 * while she has no target.
		 */
		private int recheckCooldown = 0;

		// Larger radius used specifically for leader detection
		private static final float LEADER_SEARCH_RADIUS = 48.0f;

		public CannibalFollowPackGoal(CannibalFemale2Entity mob, double speed, float stopDistance, float searchRadius) {
			this.mob = mob;
			this.speed = speed;
			this.stopDistance = stopDistance;
			this.searchRadius = searchRadius;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
		}

		@Override
		public boolean m_8036_() {
			// Don't follow if we're actively in combat
			if (mob.m_5448_() != null) return false;

			if (recheckCooldown > 0) {
				recheckCooldown--;
				return false;
			}
			recheckCooldown = 40;

			packMate = findNearestCannibal();
			// Starts only when the mate is further than stopDistance, compared squared: 10 gives
			// 100.
			return packMate != null && mob.m_20280_(packMate) > stopDistance * stopDistance;
		}

		@Override
		public boolean m_8045_() {
			if (mob.m_5448_() != null) return false;
			if (packMate == null || !packMate.m_6084_()) return false;
			// Keeps following until within 75% of stopDistance, 7.5 blocks or 56.25 squared, so it
			// stops closer than it starts.
			return mob.m_20280_(packMate) > (stopDistance * 0.75) * (stopDistance * 0.75);
		}

		@Override
		public void m_8037_() {
			if (packMate == null) return;
			// Re-issues the path to the moving mate on every tick.
			mob.m_21573_().m_5624_(packMate, speed);
		}

		@Override
		public void m_8041_() {
			packMate = null;
			mob.m_21573_().m_26573_();
		}

		/**
		 * Searches a box grown by the radius, so corner candidates lie beyond the radius in
		 * straight distance; the nearest by squared distance wins.
		 */
		private Mob findNearestCannibal() {
			// --- Priority 1: Cannibal Tribe Leader within the large leader radius ---
			// The leader acts as a wide community anchor. Any cannibal that spots the
			// leader will move toward them, which naturally creates a gathering point.
			List<CannibalTribeLeaderEntity> leaders = mob.m_9236_()
				.m_6443_(CannibalTribeLeaderEntity.class,
					mob.m_20191_().m_82400_(LEADER_SEARCH_RADIUS),
					leader -> leader.m_6084_());

			Mob nearestLeader = null;
			double nearestLeaderDistSqr = Double.MAX_VALUE;
			for (CannibalTribeLeaderEntity leader : leaders) {
				double d = mob.m_20280_(leader);
				if (d < nearestLeaderDistSqr) {
					nearestLeaderDistSqr = d;
					nearestLeader = leader;
				}
			}

			// If a leader is in range, they take priority over regular packmates
			if (nearestLeader != null) return nearestLeader;

			// --- Priority 2: Regular cannibal packmate within the smaller search radius ---
			List<Mob> nearby = mob.m_9236_().m_6443_(
				Mob.class,
				mob.m_20191_().m_82400_(searchRadius),
				e -> e != mob && e.m_6084_() && isCannibal(e));

			Mob nearest = null;
			double nearestDistSqr = Double.MAX_VALUE;
			for (Mob candidate : nearby) {
				double d = mob.m_20280_(candidate);
				if (d < nearestDistSqr) {
					nearestDistSqr = d;
					nearest = candidate;
				}
			}
			return nearest;
		}

		/**
		 * Matches the registry path case-insensitively, so leaders and this mob's own type also
		 * match; the filter above excludes only this mob itself.
		 */
		private boolean isCannibal(Mob entity) {
			ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
			return key != null && key.m_135815_().toLowerCase().contains("cannibal");
		}
	}

	// =====================================================================
	// SeekPlayerBedAtNightGoal
	//
	// If it's night and a player's respawn position in this dimension lies
	// within SENSE_RANGE blocks, the cannibal will navigate to the nearest
	// such spawn bed and loiter nearby. Only runs while she has no target.
	// =====================================================================

	public static class SeekPlayerBedAtNightGoal extends Goal {
		/**
		 * 200 blocks, compared squared against 40000.
		 */
		private static final double SENSE_RANGE = 200;
		private static final double SENSE_RANGE_SQR = SENSE_RANGE * SENSE_RANGE;
		private static final double LOITER_DISTANCE = 4.0;

		private final CannibalFemale2Entity mob;
		/**
		 * Fixed at start; a player who moves their respawn point later is only noticed on the next
		 * start.
		 */
		private BlockPos bedPos;
		private int recheckCooldown = 0;

		public SeekPlayerBedAtNightGoal(CannibalFemale2Entity mob) {
			this.mob = mob;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
		}

		/**
		 * Scans all players on every call; recheckCooldown only throttles path requests in
		 * m_8037_.
		 */
		@Override
		public boolean m_8036_() {
			if (mob.m_5448_() != null) return false;
			if (!isNight()) return false;
			bedPos = findNearestBedWithinRange();
			return bedPos != null;
		}

		@Override
		public boolean m_8045_() {
			// Continues until she gains a target or night ends, even while she is standing at the
			// bed.
			if (mob.m_5448_() != null) return false;
			if (!isNight()) return false;
			return bedPos != null;
		}

		@Override
		public void m_8041_() {
			mob.m_21573_().m_26573_();
			bedPos = null;
		}

		@Override
		public void m_8037_() {
			if (bedPos == null) return;

			// Distance is measured to the block centre given by Vec3.m_82512_, matching the +0.5
			// offsets of the path request.
			double distSqr = mob.m_20238_(Vec3.m_82512_(bedPos));

			if (recheckCooldown > 0) recheckCooldown--;

			// Within 4 blocks she stops and waits while the goal stays active.
			if (distSqr <= LOITER_DISTANCE * LOITER_DISTANCE) {
				mob.m_21573_().m_26573_();
				return;
			}

			// Re-paths to the block centre on the first tick and then every 40 ticks while outside
			// loiter range.
			if (recheckCooldown <= 0) {
				mob.m_21573_().m_26519_(bedPos.m_123341_() + 0.5, bedPos.m_123342_(), bedPos.m_123343_() + 0.5, 1.0);
				recheckCooldown = 40;
			}
		}

		private boolean isNight() {
			// Example: day time 37500 gives 13500, which lies in [13000, 23000), so it counts as
			// night.
			long time = mob.m_9236_().m_46468_() % 24000L;
			return time >= 13000 && time < 23000;
		}

		private BlockPos findNearestBedWithinRange() {
			BlockPos nearestBed = null;
			double nearestDistSqr = Double.MAX_VALUE;

			// Only ServerPlayer entries with a respawn point in the mob's own dimension count;
			// others are skipped.
			for (Player player : mob.m_9236_().m_6907_()) {
				if (!(player instanceof ServerPlayer serverPlayer)) continue;

				BlockPos respawnPos = serverPlayer.m_8961_();
				if (respawnPos == null) continue;

				var respawnDim = serverPlayer.m_8963_();
				if (respawnDim == null || !respawnDim.equals(mob.m_9236_().m_46472_())) continue;

				// Squared distance between block positions, checked against SENSE_RANGE_SQR before
				// the nearest-so-far check.
				double distSqr = mob.m_20183_().m_123331_(respawnPos);
				if (distSqr > SENSE_RANGE_SQR) continue;

				if (distSqr < nearestDistSqr) {
					nearestDistSqr = distSqr;
					nearestBed = respawnPos;
				}
			}

			return nearestBed;
		}
	}

	// =====================================================================
	// Break Block Goal
	//
	// If the cannibal is stuck trying to reach her target (not moving toward
	// them) and mobGriefing is enabled, she'll find the block in her way
	// and break it. Mining takes 60-200 ticks depending on the block's
	// hardness.
	// =====================================================================

	public static class CannibalBreakBlockGoal extends Goal {
		// How many checks of 'not actually moving' before we consider ourselves stuck
		private static final int STUCK_TICKS_THRESHOLD = 40;
		// Squared distance moved between checks below which we count as not moving
		private static final double STUCK_MOVEMENT_THRESHOLD_SQR = 0.01;

		/**
		 * Typed as Mob, so this goal works on any mob with a target.
		 */
		private final Mob mob;
		/**
		 * Set in m_8056_; set to null right after the block is destroyed, which ends the goal
		 * through m_8045_.
		 */
		private BlockPos breakingPos;
		private int breakTicks;
		private int totalBreakTicks;
		private int stuckTicks;
		private int cooldown; // don't re-pick immediately after finishing a break
		/**
		 * Position from the previous stuck sample; isStuck compares the next sample with it.
		 */
		private Vec3 lastCheckedPos;

		public CannibalBreakBlockGoal(Mob mob) {
			this.mob = mob;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
		}

		/**
		 * Checks run in order, so stuck samples are only taken once the cooldown has run out and a
		 * target and mobGriefing are present.
		 */
		@Override
		public boolean m_8036_() {
			if (cooldown > 0) {
				cooldown--;
				return false;
			}
			LivingEntity target = mob.m_5448_();
			if (target == null || !target.m_6084_()) return false;

			// Only allow breaking when mob griefing is enabled in the gamerules
			if (!mob.m_9236_().m_46469_().m_46207_(GameRules.f_46132_)) return false;

			// Only kick in when she's actually stuck (not moving much).
			if (!isStuck()) return false;

			// Check that a block is blocking the path to the target
			return findBlockingBlock() != null;
		}

		@Override
		public boolean m_8045_() {
			// Ends when the target is gone, the block was destroyed, or the block became air or
			// unbreakable.
			LivingEntity target = mob.m_5448_();
			if (target == null || !target.m_6084_()) return false;
			if (breakingPos == null) return false;

			BlockState state = mob.m_9236_().m_8055_(breakingPos);
			// Stop if the block is already gone or unbreakable
			return !state.m_60795_() && state.m_60800_(mob.m_9236_(), breakingPos) >= 0;
		}

		/**
		 * Looks the block up again rather than reusing the result from m_8036_.
		 */
		@Override
		public void m_8056_() {
			breakingPos = findBlockingBlock();
			breakTicks = 0;
			BlockState state = mob.m_9236_().m_8055_(breakingPos);
			// Example: hardness 3 gives 90 ticks, hardness 50 gives 1500 clamped to 200, and
			// anything below 2 gives 60.
			float hardness = Math.max(state.m_60800_(mob.m_9236_(), breakingPos), 0.5f);
			// Scaled by hardness, clamped to 60-200 ticks
			totalBreakTicks = Mth.m_14045_((int) (hardness * 30f), 60, 200);
		}

		/**
		 * Sending -1 removes the crack overlay when the goal stops early, such as when the target
		 * dies.
		 */
		@Override
		public void m_8041_() {
			if (breakingPos != null) {
				// Clear breaking progress visual
				mob.m_9236_().m_6801_(mob.m_19879_(), breakingPos, -1);
			}
			breakingPos = null;
			breakTicks = 0;
			stuckTicks = 0;
			cooldown = 30; // wait before re-evaluating
		}

		/**
		 * Stops navigation each tick so she stays in place while mining.
		 */
		@Override
		public void m_8037_() {
			if (breakingPos == null) return;

			mob.m_21563_().m_24964_(Vec3.m_82512_(breakingPos));
			mob.m_21573_().m_26573_();

			breakTicks++;
			// Update the crack overlay on the client (0-9 progression)
			int stage = Mth.m_14045_((int) ((breakTicks / (float) totalBreakTicks) * 9f), 0, 9);
			mob.m_9236_().m_6801_(mob.m_19879_(), breakingPos, stage);

			// Block is fully broken
			if (breakTicks >= totalBreakTicks) {
				// Clear the progress overlay and destroy the block (drops items)
				mob.m_9236_().m_6801_(mob.m_19879_(), breakingPos, -1);
				// The boolean true asks for drops, and the mob is passed as the cause of the
				// destruction.
				mob.m_9236_().m_46953_(breakingPos, true, mob);
				breakingPos = null;
			}
		}

		private boolean isStuck() {
			Vec3 current = mob.m_20182_();
			// The first sample only stores a position and never reports stuck.
			if (lastCheckedPos == null) {
				lastCheckedPos = current;
				stuckTicks = 0;
				return false;
			}
			// If we're basically not moving, count it
			if (current.m_82557_(lastCheckedPos) < STUCK_MOVEMENT_THRESHOLD_SQR) {
				stuckTicks++;
			} else {
				stuckTicks = 0;
			}
			lastCheckedPos = current;
			return stuckTicks >= STUCK_TICKS_THRESHOLD;
		}

		/**
		 * Find the block directly between us and our target. Checks the two
		 * blocks in front of us at foot and head height (those are the ones
		 * that actually block movement).
		 */
		private BlockPos findBlockingBlock() {
			LivingEntity target = mob.m_5448_();
			if (target == null) return null;

			// A target straight above or below gives no horizontal direction, so nothing is
			// chosen.
			Vec3 dir = target.m_20182_().m_82546_(mob.m_20182_());
			// Flatten so we don't break blocks upward.
			if (dir.f_82479_ * dir.f_82479_ + dir.f_82481_ * dir.f_82481_ < 0.0001) return null;
			dir = new Vec3(dir.f_82479_, 0, dir.f_82481_).m_82541_();

			// One block along the unit direction at foot level; example: at x 10.3 facing +x this
			// reads x 11.3, which lies in block 11.
			BlockPos feetAhead = BlockPos.m_274561_(
				mob.m_20185_() + dir.f_82479_,
				mob.m_20186_(),
				mob.m_20189_() + dir.f_82481_);
			BlockPos headAhead = feetAhead.m_7494_();

			// The foot block is checked before the head block, so it wins when both block the way.
			for (BlockPos candidate : new BlockPos[]{ feetAhead, headAhead }) {
				BlockState state = mob.m_9236_().m_8055_(candidate);
				if (state.m_60795_()) continue;
				if (!state.m_60819_().m_76178_()) continue; // don't mine water/lava
				float hardness = state.m_60800_(mob.m_9236_(), candidate);
				if (hardness < 0) continue; // unbreakable (bedrock, etc)
				if (state.m_60812_(mob.m_9236_(), candidate).m_83281_()) continue; // already pass-through
				return candidate;
			}
			return null;
		}
	}

}
