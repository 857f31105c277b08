/*
 * Defines a hostile cannibal mob with GeckoLib animations whose behaviour is driven by a synced
 * AGGRESSION value clamped to 0..100. Aggression rises by 5 on each landed hit, by 10 on each
 * damage taken when f_46443_ is false, and by 5 for every new day counted in tickDailyAggression.
 * It sets the attack cooldown that isAttackReady checks. The nested goals read that state:
 * CannibalTensionGoal stalks, circles, screams and strikes a target, and the pack, bed and
 * block-breaking goals cover the other cases. One-shot animations pass from
 * triggerProcedureAnimation through the ANIMATION accessor and tickAnimationSync into
 * animationprocedure, which procedurePredicate plays and movementPredicate yields to.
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
import net.minecraft.resources.ResourceKey;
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

public class CannibalMaleEntity extends Monster implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(CannibalMaleEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Carries a one-shot animation name; "undefined" means nothing is pending, and
	 * tickAnimationSync puts it back to that four ticks after each trigger.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(CannibalMaleEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(CannibalMaleEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Written only through setAggression, so every stored value lies in 0..100.
	 */
	public static final EntityDataAccessor<Integer> AGGRESSION = SynchedEntityData.m_135353_(CannibalMaleEntity.class, EntityDataSerializers.f_135028_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * swinging and lastSwing are shared across calls of attackingPredicate so that one swing
	 * starts the attack clip once and expires after 7 ticks.
	 */
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * "empty" means no procedure animation is active; movementPredicate animates only in that
	 * case, and procedurePredicate sets it back to "empty" when its clip stops.
	 */
	public String animationprocedure = "empty";
	
	/**
	 * The very old start value keeps the first attack from being held back: at game time 0 the
	 * difference is 1000000, above every finite cooldown (at most 600).
	 */
	private long lastAttackGameTime = -1000000L;
	/**
	 * -1 marks that no day has been recorded yet, so the first tick only stores the current day
	 * and adds no aggression.
	 */
	private long lastDayChecked = -1L;
	
	/**
	 * Counts down the ticks before ANIMATION is reset to "undefined"; it is only set and
	 * decremented when f_46443_ is false.
	 */
	private int animationSyncResetTicks = 0;
	/**
	 * The last synced name already copied into animationprocedure, so a value that stays in
	 * ANIMATION for several ticks is played once rather than restarted each tick.
	 */
	private String lastConsumedSyncedAnimation = "undefined";
	
	// Cannibal tension tunables
	public static final double SIGHT_RANGE = 6.0;      // detect + begin watching (squared = 36)
	public static final double WATCH_DISTANCE = 7.0;   // maintain this stalk distance
	public static final double SCREAM_DISTANCE = 3.0;  // under this, start screaming more
	/**
	 * Compared against the real distance (the square root of m_20280_), not a squared one.
	 */
	public static final double ATTACK_REACH = 2.2;     // melee reach

	public CannibalMaleEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Built from the spawn packet by delegating to the main constructor with the registered
		// CANNIBAL_MALE type.
		this(TheForestModEntities.CANNIBAL_MALE.get(), world);
	}

	public CannibalMaleEntity(EntityType<CannibalMaleEntity> type, Level world) {
		super(type, world);
		f_21364_ = 20;
		m_21557_(false);
		m_274367_(0.6f);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// ANIMATION starts as "undefined", the value tickAnimationSync treats as nothing pending,
		// and AGGRESSION starts at 0, below the level of 10 that any attack needs.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "cannibalmaletexture");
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
	
	public void setAggression(int value) {
		// Clamping here bounds every change: 98 plus 5 stores 100, and a negative result stores 0.
		this.f_19804_.m_135381_(AGGRESSION, Mth.m_14045_(value, 0, 100));
	}
	
	public void addAggression(int amount) {
		setAggression(getAggression() + amount);
	}
	
	public int getAttackCooldownTicks() {
		// Maps aggression tiers to ticks between attacks: 0..9 gives Integer.MAX_VALUE, 10..34
		// gives 600, 35..64 gives 400 and 65..100 gives 300; for example, aggression 40 waits 400
		// ticks.
		int aggression = getAggression();
		if (aggression < 10) return Integer.MAX_VALUE;
		if (aggression < 35) return 600;
		if (aggression < 65) return 400;
		return 300;
	}
	
	public boolean isAttackReady() {
		// Measures elapsed game ticks since the last landed hit; a hit at tick 1000 with
		// aggression 70 makes the mob ready again at tick 1300.
		return this.m_9236_().m_46467_() - lastAttackGameTime >= getAttackCooldownTicks();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		// CannibalTensionGoal is added at the lowest number, 0; it only starts once a target
		// exists, and the goals from the target package added to f_21346_ supply one. The tension,
		// block-breaking, bed and pack goals all claim MOVE, so these numbers decide between them.
		super.m_8099_();
		
		this.f_21345_.m_25352_(0, new CannibalTensionGoal(this));
		this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(2, new CannibalBreakBlockGoal(this));
		this.f_21345_.m_25352_(2, new SeekPlayerBedAtNightGoal(this));
		this.f_21345_.m_25352_(3, new CannibalFollowPackGoal(this, 1.0D, 10.0F, 24.0F));
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.8D));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, ServerPlayer.class, false, false));
		this.f_21345_.m_25352_(1, new CannibalTribeLeaderEntity.TribeOrderGoal(this, new CannibalTribeLeaderEntity.MaleTribeReaction()));
		this.f_21345_.m_25352_(1, new CannibalTribeLeaderEntity.CannibalSuccessionGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// The hurt and ambient hooks return null; the grunt is played only by CannibalTensionGoal
		// through getScreamSound.
		return null;
	}

	@Override
	public SoundEvent m_5592_() {
		return null;
	}
	
	public SoundEvent getScreamSound() {
		// Looked up in the Forge sound registry on each call; both callers check the result for
		// null before playing it.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_forest:cannibal_grunt"));
	}

	@Override
	public boolean m_7327_(Entity entity) {
		// Only a successful hit adds 5 aggression and restarts the cooldown, so a miss leaves the
		// mob ready to try again; for example, 33 becomes 38 and moves the cooldown from 600 to
		// 400 ticks.
		boolean success = super.m_7327_(entity);
		if (success) {
			addAggression(5);
			lastAttackGameTime = this.m_9236_().m_46467_();
		}
		return success;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Each successful damage when f_46443_ is false adds 10, so a calm mob at 0 reaches 10
		// after one hit and becomes able to attack with a 600-tick cooldown.
		boolean success = super.m_6469_(source, amount);
		if (success && !this.m_9236_().f_46443_) {
			addAggression(10);
		}
		return success;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Aggression", getAggression());
		// LastDayChecked is saved so that days which pass while the mob is unloaded are counted by
		// tickDailyAggression once it is loaded again.
		compound.m_128356_("LastDayChecked", lastDayChecked);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is read only if present, so a tag without it keeps the defaults, and a loaded
		// aggression still passes through the 0..100 clamp.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Aggression"))
			setAggression(compound.m_128451_("Aggression"));
		if (compound.m_128441_("LastDayChecked"))
			lastDayChecked = compound.m_128454_("LastDayChecked");
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The external tick procedure runs first, then the daily aggression and animation
		// bookkeeping run once per tick.
		CannibalOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		this.m_6210_();
		tickDailyAggression();
		tickAnimationSync();
	}
	
	public void triggerProcedureAnimation(String animation) {
		// When f_46443_ is true the name plays locally at once; otherwise it goes into ANIMATION
		// with a four-tick window for tickAnimationSync to pick it up and then clear it.
		if (this.m_9236_().f_46443_) {
			this.animationprocedure = animation;
		} else {
			this.setAnimation(animation);
			this.animationSyncResetTicks = 4;
		}
	}
	
	private void tickAnimationSync() {
		if (this.m_9236_().f_46443_) {
			// A name is copied once when it differs from the last one copied; seeing "undefined"
			// clears that memory, so the same name sent again after a reset plays again. A repeat
			// trigger within the four-tick window does not change the value and is not replayed.
			String synced = getSyncedAnimation();
			if (!synced.equals("undefined") && !synced.equals(lastConsumedSyncedAnimation)) {
				this.animationprocedure = synced;
				this.lastConsumedSyncedAnimation = synced;
			} else if (synced.equals("undefined")) {
				this.lastConsumedSyncedAnimation = "undefined";
			}
		} else {
			// The countdown restarts at 4 on each trigger; when it reaches 0 ANIMATION becomes
			// "undefined" again.
			if (this.animationSyncResetTicks > 0) {
				this.animationSyncResetTicks--;
				if (this.animationSyncResetTicks == 0) {
					this.setAnimation("undefined");
				}
			}
		}
	}
	
	private void tickDailyAggression() {
		if (this.m_9236_().f_46443_) return;
		
		// Divides the tick value by 24000 to get a day index; for example, 50000 gives day 2.
		long currentDay = this.m_9236_().m_46468_() / 24000L;
		
		if (lastDayChecked == -1L) {
			lastDayChecked = currentDay;
			return;
		}
		
		if (currentDay != lastDayChecked) {
			// With lastDayChecked at 3 and currentDay at 5, daysPassed is 2 and 10 aggression is
			// added; if the day index goes backwards, nothing is added and the stored day is kept.
			long daysPassed = currentDay - lastDayChecked;
			if (daysPassed > 0) {
				addAggression((int) (5L * daysPassed));
				lastDayChecked = currentDay;
			}
		}
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(1.0f);
	}

	public static void init() {
		// A spawn is allowed only where the world test m_45527_ at the position and
		// MobSpawnAtDayProcedure both pass.
		SpawnPlacements.m_21754_(TheForestModEntities.CANNIBAL_MALE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
			int x = pos.m_123341_();
			int y = pos.m_123342_();
			int z = pos.m_123343_();
			return world.m_45527_(pos) && MobSpawnAtDayProcedure.execute(world);
		});
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.4);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 4);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 0.4);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// Only runs while no procedure animation holds the model; otherwise it returns STOP and
		// yields to procedurePredicate.
		if (animationprocedure.equals("empty")) {
			// Limb swing between -0.15 and 0.15 with no movement counts as standing; "death" is
			// checked first, and m_20142_ still picks "run" even when standing.
			if ((!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F) || this.m_20142_()) {
				if (this.m_21224_()) {
					return event.setAndContinue(RawAnimation.begin().thenPlay("death"));
				}
				if (this.m_20142_()) {
					return event.setAndContinue(RawAnimation.begin().thenLoop("run"));
				}
				return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("run"));
		}
		return PlayState.STOP;
	}

	private PlayState attackingPredicate(AnimationState event) {
		double d1 = this.m_20185_() - this.f_19790_;
		double d0 = this.m_20189_() - this.f_19792_;
		float swingSpeed = (float) Math.sqrt(d1 * d1 + d0 * d0);
		// swinging is set once on the first tick that m_21324_ is positive and cleared 7 game
		// ticks after lastSwing, so a single swing gives one window.
		if (this.m_21324_(event.getPartialTick()) > 0f && !this.swinging) {
			this.swinging = true;
			this.lastSwing = this.m_9236_().m_46467_();
		}
		if (this.swinging && this.lastSwing + 7L <= this.m_9236_().m_46467_()) {
			this.swinging = false;
		}
		// The attack clip restarts only after the controller has stopped, so a second swing during
		// a playing clip does not cut it off.
		if (this.swinging && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().forceAnimationReset();
			return event.setAndContinue(RawAnimation.begin().thenPlay("attack"));
		}
		return PlayState.CONTINUE;
	}

	/**
	 * The last name procedurePredicate handled; a change of name forces a controller reset so the
	 * new clip starts from its beginning.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Enters when a name is set and the controller has stopped, or when a new non-"empty" name
		// has arrived since the last call.
		if ((!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) || (!(animationprocedure.equals(prevAnim)) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			// Once the controller reports STOPPED after the clip was set, animationprocedure
			// returns to "empty", which hands the model back to movementPredicate on later calls.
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

	@Override
	protected void m_6153_() {
		// f_20919_ counts ticks in this hook; only when it reaches exactly 20 is the entity
		// removed with reason KILLED.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(CannibalMaleEntity.RemovalReason.KILLED);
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
		// Each of the three controllers uses a 4-tick transition and its own predicate, so
		// movement, attack swings and procedure clips are chosen separately.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "attacking", 4, this::attackingPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
	
	/**
	 * Runs a timed state machine around the current target while claiming both MOVE and LOOK. The
	 * attack check and the chase beyond WATCH_DISTANCE take precedence over the state, and in the
	 * remaining cases the state is kept until stateTimer runs out.
	 */
	public static class CannibalTensionGoal extends Goal {
		private final CannibalMaleEntity mob;
		
		private enum State {
			APPROACH,
			WATCH,
			CIRCLE,
			FAKE_CHARGE,
			SCREAM,
			RETREAT
		}
		
		private State state = State.APPROACH;
		/**
		 * Ticks left in the current state; it reaches 0 or below before pickNextState chooses
		 * again.
		 */
		private int stateTimer = 0;
		private double circleAngle = 0.0;
		private int circleDirection = 1;
		/**
		 * Ticks until another scream; SCREAM and FAKE_CHARGE share it, so switching between them
		 * does not give a double scream.
		 */
		private int screamCooldown = 0;
		
		public CannibalTensionGoal(CannibalMaleEntity mob) {
			this.mob = mob;
			this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}
		
		@Override
		public boolean m_8036_() {
			LivingEntity target = mob.m_5448_();
			if (target == null || !target.m_6084_()) return false;
			return mob.m_20280_(target) <= SIGHT_RANGE * SIGHT_RANGE;
		}
		
		@Override
		public boolean m_8045_() {
			LivingEntity target = mob.m_5448_();
			if (target == null || !target.m_6084_()) return false;
			return mob.m_20280_(target) <= 100.0;
		}
		
		@Override
		public void m_8056_() {
			// stateTimer 0 makes the first tick within WATCH_DISTANCE pick a fresh state; the
			// starting circle angle is a random fraction of a full turn.
			this.state = State.APPROACH;
			this.stateTimer = 0;
			this.circleAngle = mob.m_217043_().m_188500_() * Math.PI * 2;
		}
		
		@Override
		public void m_8041_() {
			mob.m_21573_().m_26573_();
			// Sending "empty" to the clients cuts off a scream that is still playing when the
			// goal ends.
			mob.triggerProcedureAnimation("empty");
		}
		
		@Override
		public boolean m_183429_() {
			return true;
		}
		
		@Override
		public void m_8037_() {
			LivingEntity target = mob.m_5448_();
			if (target == null) return;
			
			mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
			
			// Both timers count down before any branch, so they keep running during chases and
			// attacks.
			double distSqr = mob.m_20280_(target);
			double dist = Math.sqrt(distSqr);
			int aggression = mob.getAggression();
			
			if (screamCooldown > 0) screamCooldown--;
			if (stateTimer > 0) stateTimer--;
			
			// Try to attack if in reach and cleared by aggression/cooldown
			if (dist <= ATTACK_REACH && mob.isAttackReady() && aggression >= 10) {
				performAttack(target);
				return;
			}
			
			// Beyond 7 blocks the mob chases at speed 1.15 and skips the state switch; APPROACH
			// has no case below, so it acts only through this branch.
			if (dist > WATCH_DISTANCE) {
				state = State.APPROACH;
				mob.m_21573_().m_5624_(target, 1.15D);
				return;
			}
			
			if (stateTimer <= 0) {
				// Choose a new behavior
				state = pickNextState(dist, aggression);
				// The new state lasts 20 ticks plus a random amount, and a fresh circle direction
				// of +1 or -1 is drawn with it.
				stateTimer = 20 + mob.m_217043_().m_188503_(40);
				circleDirection = mob.m_217043_().m_188499_() ? 1 : -1;
			}
			
			switch (state) {
				case WATCH -> {
					mob.m_21573_().m_26573_();
				}
				case CIRCLE -> {
					// The direction is picked with the state, so the angle moves 0.12 radian a
					// tick steadily one way.
					circleAngle += 0.12 * circleDirection;
					// The radius stays within 4..7: at dist 2.5 the mob circles at 4 blocks, at
					// dist 5 at 5 blocks, and dist above 7 never reaches this line.
					double radius = Math.max(4.0, Math.min(dist, WATCH_DISTANCE));
					double tx = target.m_20185_() + Math.cos(circleAngle) * radius;
					double tz = target.m_20189_() + Math.sin(circleAngle) * radius;
					mob.m_21573_().m_26519_(tx, target.m_20186_(), tz, 1.0);
				}
				case FAKE_CHARGE -> {
					mob.m_21573_().m_5624_(target, 1.4D);
					if (screamCooldown <= 0) {
						mob.triggerProcedureAnimation("scream");
						SoundEvent screamSound = mob.getScreamSound();
						if (screamSound != null) mob.m_5496_(screamSound, 1.2F, 0.9F + mob.m_217043_().m_188501_() * 0.2F);
						screamCooldown = 30 + mob.m_217043_().m_188503_(30);
					}
					// Decide: real attack if available, else retreat
					boolean willingToCommit = mob.isAttackReady() && aggression >= 10;
					if (!willingToCommit && dist <= SCREAM_DISTANCE + 0.5) {
						state = State.RETREAT;
						stateTimer = 15;
					}
				}
				case RETREAT -> {
					// The target-to-mob direction is normalised in three dimensions, so a height
					// difference makes the horizontal step shorter than 4 blocks.
					Vec3 away = mob.m_20182_().m_82546_(target.m_20318_(1.0F)).m_82541_();
					double tx = mob.m_20185_() + away.f_82479_ * 4.0;
					double tz = mob.m_20189_() + away.f_82481_ * 4.0;
					mob.m_21573_().m_26519_(tx, mob.m_20186_(), tz, 1.1D);
				}
				case SCREAM -> {
					// Stands still and screams only when screamCooldown has run out, so a long
					// SCREAM state produces spaced screams.
					mob.m_21573_().m_26573_();
					if (screamCooldown <= 0) {
						mob.triggerProcedureAnimation("scream");
						SoundEvent screamSound = mob.getScreamSound();
						if (screamSound != null) mob.m_5496_(screamSound, 1.2F, 0.9F + mob.m_217043_().m_188501_() * 0.2F);
						screamCooldown = 30 + mob.m_217043_().m_188503_(30);
					}
				}
			}
		}
		
		private State pickNextState(double dist, int aggression) {
			// Within 3 blocks a roll below 0.55 gives SCREAM, below 0.75 CIRCLE, below 0.90
			// FAKE_CHARGE, and higher rolls give RETREAT only for aggression under 10, otherwise
			// SCREAM.
			boolean close = dist <= SCREAM_DISTANCE;
			if (close) {
				float roll = mob.m_217043_().m_188501_();
				if (roll < 0.55f) return State.SCREAM;
				if (roll < 0.75f) return State.CIRCLE;
				if (roll < 0.90f) return State.FAKE_CHARGE;
				return aggression < 10 ? State.RETREAT : State.SCREAM;
			}
			float roll = mob.m_217043_().m_188501_();
			float aggressionFactor = aggression / 100f;
			// The WATCH threshold falls as aggression rises: 0.30 at aggression 0, 0.21 at 60 and
			// 0.15 at 100; higher aggression leaves more room for CIRCLE.
			if (roll < 0.30f - 0.15f * aggressionFactor) return State.WATCH;
			if (roll < 0.65f) return State.CIRCLE;
			if (roll < 0.85f) return State.FAKE_CHARGE;
			return State.RETREAT;
		}
		
		private void performAttack(LivingEntity target) {
			// Stops and faces the target, swings the main hand, then calls m_7327_, which adds
			// aggression and restarts the cooldown only on a hit.
			mob.m_21573_().m_26573_();
			mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
			mob.m_6674_(InteractionHand.MAIN_HAND);
			mob.m_7327_(target);
			// After a swing the mob stays in SCREAM for 20 ticks before another state is picked.
			this.state = State.SCREAM;
			this.stateTimer = 20;
		}
	}
	
	
	/**
	 * Moves a target-less mob toward the nearest tribe leader, or else toward any other cannibal.
	 * It starts when the mate is farther than stopDistance and stops once it is inside 0.75 of it.
	 */
	public static class CannibalFollowPackGoal extends Goal {
		private final CannibalMaleEntity mob;
		private final double speed;
		private final float stopDistance;
		private final float searchRadius;
		private Mob packMate;
		private int recheckCooldown = 0;
		private static final float LEADER_SEARCH_RADIUS = 48.0F;
		
		public CannibalFollowPackGoal(CannibalMaleEntity mob, double speed, float stopDistance, float searchRadius) {
			this.mob = mob;
			this.speed = speed;
			this.stopDistance = stopDistance;
			this.searchRadius = searchRadius;
			this.m_7021_(EnumSet.of(Flag.MOVE));
		}
		
		@Override
		public boolean m_8036_() {
			// A target blocks the goal, and the costly search runs only once every 40 calls;
			// packMate is kept for m_8045_ and m_8037_.
			if (mob.m_5448_() != null) return false;
			if (recheckCooldown > 0) { recheckCooldown--; return false; }
			recheckCooldown = 40;
			packMate = findNearestCannibal();
			// With stopDistance 10 the goal starts only beyond 10 blocks (100 squared).
			return packMate != null && mob.m_20280_(packMate) > stopDistance * stopDistance;
		}
		
		@Override
		public boolean m_8045_() {
			if (mob.m_5448_() != null) return false;
			if (packMate == null || !packMate.m_6084_()) return false;
			// Following continues until within 7.5 blocks (56.25 squared), so the mob closes the
			// gap well inside the start distance.
			return mob.m_20280_(packMate) > (stopDistance * 0.75) * (stopDistance * 0.75);
		}
		
		@Override
		public void m_8037_() {
			if (packMate == null) return;
			mob.m_21573_().m_5624_(packMate, speed);
		}
		
		@Override
		public void m_8041_() {
			packMate = null;
			mob.m_21573_().m_26573_();
		}
		
		private Mob findNearestCannibal() {
			// Prefer a tribe leader over any other cannibal.
			List<CannibalTribeLeaderEntity> leaders = mob.m_9236_().m_6443_(
					CannibalTribeLeaderEntity.class,
					mob.m_20191_().m_82400_(LEADER_SEARCH_RADIUS),
					leader -> leader.m_6084_());
			Mob nearestLeader = null;
			double nearestLeaderDistSqr = Double.MAX_VALUE;
			for (CannibalTribeLeaderEntity leader : leaders) {
				double distSqr = mob.m_20280_(leader);
				if (distSqr < nearestLeaderDistSqr) {
					nearestLeaderDistSqr = distSqr;
					nearestLeader = leader;
				}
			}
			if (nearestLeader != null) return nearestLeader;
			
			List<Mob> nearby = mob.m_9236_().m_6443_(
					Mob.class,
					mob.m_20191_().m_82400_(searchRadius),
					entity -> entity != mob && entity.m_6084_() && isCannibal(entity));
			
			Mob nearest = null;
			double nearestDistSqr = Double.MAX_VALUE;
			for (Mob candidate : nearby) {
				double distSqr = mob.m_20280_(candidate);
				if (distSqr < nearestDistSqr) {
					nearestDistSqr = distSqr;
					nearest = candidate;
				}
			}
			return nearest;
		}
		
		private boolean isCannibal(Mob entity) {
			// Matches any entity type whose registry path contains "cannibal" in any case, such as
			// "cannibal_male"; a null key gives false.
			ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
			return key != null && key.m_135815_().toLowerCase().contains("cannibal");
		}
	}

	/**
	 * At night, walks a target-less mob toward the nearest position returned by m_8961_ for a
	 * ServerPlayer in the same dimension within 200 blocks, then waits within 4 blocks of it until
	 * the night window ends.
	 */
	public static class SeekPlayerBedAtNightGoal extends Goal {
		private static final double SENSE_RANGE = 200.0D;
		/**
		 * 200 squared is 40000; distances are compared squared.
		 */
		private static final double SENSE_RANGE_SQR = SENSE_RANGE * SENSE_RANGE;
		private static final double LOITER_DISTANCE = 4.0D;

		private final CannibalMaleEntity mob;
		private BlockPos bedPos;
		private int recheckCooldown = 0;

		public SeekPlayerBedAtNightGoal(CannibalMaleEntity mob) {
			this.mob = mob;
			this.m_7021_(EnumSet.of(Flag.MOVE));
		}

		@Override
		public boolean m_8036_() {
			if (mob.m_5448_() != null) return false;
			if (!isNight()) return false;
			bedPos = findNearestBedWithinRange();
			return bedPos != null;
		}

		@Override
		public boolean m_8045_() {
			if (mob.m_5448_() != null) return false;
			if (!isNight()) return false;
			// Keep going until the night ends (day starts) or we lost the bed entirely.
			return bedPos != null;
		}

		@Override
		public void m_8041_() {
			// By day (or when giving up) stop walking immediately.
			mob.m_21573_().m_26573_();
			bedPos = null;
		}

		@Override
		public void m_8037_() {
			if (bedPos == null) return;
			double distSqr = mob.m_20238_(Vec3.m_82512_(bedPos));
			// A new path is requested only every 40 ticks rather than each tick, and never while
			// within LOITER_DISTANCE, 4 blocks (16 squared).
			if (recheckCooldown > 0) recheckCooldown--;
			if (distSqr <= LOITER_DISTANCE * LOITER_DISTANCE) {
				// Close enough: just let the mob idle near the bed and wait out the night.
				mob.m_21573_().m_26573_();
				return;
			}
			if (recheckCooldown <= 0) {
				mob.m_21573_().m_26519_(bedPos.m_123341_() + 0.5D, bedPos.m_123342_(), bedPos.m_123343_() + 0.5D, 1.0D);
				recheckCooldown = 40;
			}
		}

		private boolean isNight() {
			// Night window (13000..23000).
			long time = mob.m_9236_().m_46468_() % 24000L;
			return time >= 13000L && time < 23000L;
		}

		private BlockPos findNearestBedWithinRange() {
			BlockPos nearestBed = null;
			double nearestDistSqr = Double.MAX_VALUE;
			for (Player player : mob.m_9236_().m_6907_()) {
				// Entries are skipped if the player is not a ServerPlayer, if m_8961_ is null, or
				// if the m_8963_ dimension differs from the mob's level; the remaining entry with
				// the smallest squared distance wins.
				if (!(player instanceof ServerPlayer serverPlayer)) continue;
				BlockPos respawnPos = serverPlayer.m_8961_();
				if (respawnPos == null) continue;
				ResourceKey<Level> respawnDim = serverPlayer.m_8963_();
				if (respawnDim == null || !respawnDim.equals(mob.m_9236_().m_46472_())) continue;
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

	/**
	 * Breaks the block in front of a mob that has stood nearly still toward a live target. The
	 * stuck counter, the block-breaking progress and a 30-call cooldown are shared fields, so the
	 * goal resumes only after moving or waiting.
	 */
	public static class CannibalBreakBlockGoal extends Goal {
		/**
		 * 40 consecutive stuck checks moving less than 0.1 block each (0.01 squared) count as
		 * stuck.
		 */
		private static final int STUCK_TICKS_THRESHOLD = 40;
		private static final double STUCK_MOVEMENT_THRESHOLD_SQR = 0.01D;

		private final Mob mob;
		private BlockPos breakingPos;
		private int breakTicks;
		private int totalBreakTicks;
		private int stuckTicks;
		private int cooldown;
		private Vec3 lastCheckedPos;

		public CannibalBreakBlockGoal(Mob mob) {
			this.mob = mob;
			this.m_7021_(EnumSet.of(Flag.MOVE));
		}

		@Override
		public boolean m_8036_() {
			// During the cooldown nothing else is tested, and the short-circuit means isStuck
			// counts only while a live target exists and the f_46132_ rule is on.
			if (cooldown > 0)
				cooldown--;
			else if (mob.m_5448_() != null && mob.m_5448_().m_6084_() && mob.m_9236_().m_46469_().m_46207_(GameRules.f_46132_) && isStuck())
				return findBlockingBlock() != null;
			return false;
		}

		@Override
		public boolean m_8045_() {
			if (mob.m_5448_() == null || !mob.m_5448_().m_6084_())
				return false;
			if (breakingPos == null)
				return false;
			BlockState state = mob.m_9236_().m_8055_(breakingPos);
			// Continues only while the block is still there in the sense of m_60795_ and m_60800_
			// is not negative, matching the checks in findBlockingBlock.
			return !state.m_60795_() && state.m_60800_(mob.m_9236_(), breakingPos) >= 0;
		}

		@Override
		public void m_8056_() {
			breakingPos = findBlockingBlock();
			breakTicks = 0;
			BlockState state = mob.m_9236_().m_8055_(breakingPos);
			// Hardness is floored at 0.5, multiplied by 30 and clamped to 60..200 ticks: 0.5 and
			// 2.0 give 60, 3.0 gives 90 and 50 gives 200.
			float hardness = Math.max(state.m_60800_(mob.m_9236_(), breakingPos), 0.5F);
			totalBreakTicks = Mth.m_14045_((int) (hardness * 30), 60, 200);
		}

		@Override
		public void m_8041_() {
			// Sending stage -1 for the position ends its break progress; the 30-call cooldown
			// delays the next attempt.
			if (breakingPos != null)
				mob.m_9236_().m_6801_(mob.m_19879_(), breakingPos, -1);
			breakingPos = null;
			breakTicks = 0;
			stuckTicks = 0;
			cooldown = 30;
		}

		@Override
		public void m_8037_() {
			if (breakingPos == null)
				return;
			mob.m_21563_().m_24964_(Vec3.m_82512_(breakingPos));
			mob.m_21573_().m_26573_();
			breakTicks++;
			// Maps progress to stages 0..9: with 90 total ticks, tick 45 gives 9 × 0.5 = 4.5,
			// truncated to stage 4.
			int stage = Mth.m_14045_((int) (9 * ((float) breakTicks / totalBreakTicks)), 0, 9);
			mob.m_9236_().m_6801_(mob.m_19879_(), breakingPos, stage);
			if (breakTicks >= totalBreakTicks) {
				mob.m_9236_().m_6801_(mob.m_19879_(), breakingPos, -1);
				mob.m_9236_().m_46953_(breakingPos, true, mob);
				// Clearing breakingPos makes m_8045_ return false on the next check, which ends
				// the goal through m_8041_.
				breakingPos = null;
			}
		}

		private boolean isStuck() {
			Vec3 current = mob.m_20182_();
			// The first call only records a position; each later call compares with the previous
			// call's position, so steady slow movement still resets the count.
			if (lastCheckedPos == null) {
				lastCheckedPos = current;
				stuckTicks = 0;
				return false;
			}
			if (current.m_82557_(lastCheckedPos) < STUCK_MOVEMENT_THRESHOLD_SQR)
				stuckTicks++;
			else
				stuckTicks = 0;
			lastCheckedPos = current;
			return stuckTicks >= STUCK_TICKS_THRESHOLD;
		}

		private BlockPos findBlockingBlock() {
			LivingEntity target = mob.m_5448_();
			if (target == null)
				return null;
			Vec3 dir = target.m_20182_().m_82546_(mob.m_20182_());
			// When the target is almost directly above or below (horizontal offset under 0.01
			// blocks), no direction can be formed and null is returned.
			if (dir.f_82479_ * dir.f_82479_ + dir.f_82481_ * dir.f_82481_ < 0.0001D)
				return null;
			dir = new Vec3(dir.f_82479_, 0, dir.f_82481_).m_82541_();
			BlockPos feetAhead = BlockPos.m_274561_(mob.m_20185_() + dir.f_82479_, mob.m_20186_(), mob.m_20189_() + dir.f_82481_);
			BlockPos headAhead = feetAhead.m_7494_();
			// The block one step ahead at foot level is tried before the one above it; a candidate
			// must pass all four state checks, including a non-empty collision shape.
			for (BlockPos candidate : new BlockPos[] { feetAhead, headAhead }) {
				BlockState state = mob.m_9236_().m_8055_(candidate);
				if (!state.m_60795_() && state.m_60819_().m_76178_() && state.m_60800_(mob.m_9236_(), candidate) >= 0 && !state.m_60812_(mob.m_9236_(), candidate).m_83281_())
					return candidate;
			}
			return null;
		}
	}
}
