/*
 * A hostile GeckoLib-animated mob whose behaviour rests on an aggression score from 0 to 100, kept
 * in synced entity data and saved to NBT. Aggression rises by 5 on each landed hit, by 10 when it
 * takes damage on the server and by 5 per elapsed day, and it sets the melee cooldown that the
 * tension goal checks before striking. Nested goals feint around a target, break blocks when
 * stuck, walk to player respawn points at night and follow a tribe leader or another cannibal.
 * Procedure animations are sent from the server as a synced string that each client plays once;
 * the server clears it four ticks later so it can fire again.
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

public class CannibalFemale1Entity extends Monster implements GeoEntity {
	/**
	 * Values synced from server to clients; ANIMATION carries a one-shot procedure animation name
	 * and AGGRESSION the clamped 0–100 score.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(CannibalFemale1Entity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(CannibalFemale1Entity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(CannibalFemale1Entity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> AGGRESSION = SynchedEntityData.m_135353_(CannibalFemale1Entity.class, EntityDataSerializers.f_135028_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Animation the procedure controller plays locally; "empty" means none, which is the only case
	 * where the movement controller keeps running.
	 */
	public String animationprocedure = "empty";
	/**
	 * Starts far in the past so the very first attack counts as ready: with a 300-tick cooldown,
	 * any game time minus -1,000,000 already exceeds it.
	 */
	private long lastAttackGameTime = -1_000_000L;
	/**
	 * -1 marks "not yet seen"; the first server tick records the current day without adding
	 * aggression.
	 */
	private long lastDayChecked = -1;
	/**
	 * Server-side countdown until the synced animation is cleared back to "undefined".
	 */
	private int animationSyncResetTicks = 0;
	/**
	 * Client-side memory of the last synced name played, so one server value triggers the
	 * animation once, not every tick.
	 */
	private String lastConsumedSyncedAnimation = "undefined";

	public CannibalFemale1Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheForestModEntities.CANNIBAL_FEMALE_1.get(), world);
	}

	public CannibalFemale1Entity(EntityType<CannibalFemale1Entity> type, Level world) {
		super(type, world);
		f_21364_ = 20;
		m_21557_(false);
		m_274367_(0.6f);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Registers the four synced values with their defaults; ANIMATION starts as "undefined",
		// which clients treat as "nothing to play".
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "cannibalfemaletexture");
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
		// Clamped on every write, so additions can't leave the range: 98 plus 5 stores 100, and a
		// negative load stores 0.
		this.f_19804_.m_135381_(AGGRESSION, Mth.m_14045_(value, 0, 100));
	}

	public void addAggression(int amount) {
		setAggression(getAggression() + amount);
	}

	/**
	 * Maps aggression bands to ticks between attacks: 10–34 gives 600, 35–64 gives 400, 65 and up
	 * gives 300; for example aggression 40 waits 400 ticks.
	 */
	public int getAttackCooldownTicks() {
		int aggression = getAggression();
		// Below 10 the cooldown is Integer.MAX_VALUE ticks; the tension goal separately refuses to
		// attack below 10.
		if (aggression < 10) return Integer.MAX_VALUE;
		if (aggression < 35) return 600;
		if (aggression < 65) return 400;
		return 300;
	}

	public boolean isAttackReady() {
		// Readiness compares elapsed game time in long arithmetic: last attack at 1000, now 1350,
		// aggression 70 (cooldown 300) gives 350 ≥ 300, so ready.
		return this.m_9236_().m_46467_() - this.lastAttackGameTime >= getAttackCooldownTicks();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The tension goal has the highest priority (0) and claims MOVE and LOOK, so while it
		// runs, lower-priority movement goals such as strolling and pack following are held off.
		this.f_21345_.m_25352_(0, new CannibalTensionGoal(this));
		this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(2, new PanicGoal(this, 1.2));
		this.f_21345_.m_25352_(3, new CannibalBreakBlockGoal(this));
		this.f_21345_.m_25352_(4, new SeekPlayerBedAtNightGoal(this));
		this.f_21345_.m_25352_(5, new CannibalFollowPackGoal(this, 1.0, 10f, 24f));
		this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
		// Revenge targeting comes first, then nearest players; no line-of-sight or nearby-only
		// restriction is requested (both flags false).
		this.f_21346_.m_25352_(6, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal<>(this, ServerPlayer.class, false, false));
		this.f_21345_.m_25352_(1, new CannibalTribeLeaderEntity.TribeOrderGoal(this, new CannibalTribeLeaderEntity.FemaleTribeReaction()));
		this.f_21345_.m_25352_(1, new CannibalTribeLeaderEntity.CannibalSuccessionGoal(this));
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public SoundEvent m_7975_(DamageSource ds) {
		return null;
	}

	public SoundEvent m_5592_() {
		return null;
	}

	// Scream sound.
	public SoundEvent getScreamSound() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_forest:scream"));
	}

	@Override
	public boolean m_7327_(Entity target) {
		// Aggression and the cooldown timestamp change only when the hit lands, so a failed attack
		// doesn't restart the cooldown.
		boolean success = super.m_7327_(target);
		if (success) {
			addAggression(5);
			this.lastAttackGameTime = this.m_9236_().m_46467_();
		}
		return success;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		boolean success = super.m_6469_(source, amount);
		// Restricted to the server so the synced score is written only by the side that owns it.
		if (success && !this.m_9236_().f_46443_) {
			addAggression(10);
		}
		return success;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Aggression and the day counter are saved so the daily increase resumes from the right
		// day after reload.
		compound.m_128359_("Texture", getTexture());
		compound.m_128405_("Aggression", getAggression());
		compound.m_128356_("LastDayChecked", lastDayChecked);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is read only if present, so tags lacking one keep the defaults; a loaded
		// aggression passes through the clamp again.
		if (compound.m_128441_("Texture"))
			setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Aggression"))
			setAggression(compound.m_128451_("Aggression"));
		if (compound.m_128441_("LastDayChecked"))
			lastDayChecked = compound.m_128454_("LastDayChecked");
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Order per tick: base entity logic, the shared cannibal procedure, then daily aggression
		// and animation sync.
		CannibalOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		this.m_6210_();
		tickDailyAggression();
		tickAnimationSync();
	}

	/**
	 * Single entry point for procedure animations from either side.
	 */
	public void triggerProcedureAnimation(String animation) {
		if (this.m_9236_().f_46443_) {
			// On client, drive the animation locally.
			this.animationprocedure = animation;
		} else {
			// On server, push to the synced data; tickAnimationSync() resets it to
			// "undefined" after a few ticks so the same animation can be triggered again.
			setAnimation(animation);
			// Four ticks gives clients time to receive the name before it is cleared; re-sending
			// the same name without a clear in between would not change synced data.
			animationSyncResetTicks = 4;
		}
	}

	/**
	 * On the client, a new non-"undefined" name plays once; when the server clears to "undefined",
	 * the memory resets so the same name can play again. Example: "scream" arrives and plays, four
	 * ticks later "undefined" arrives, and the next "scream" plays again.
	 */
	private void tickAnimationSync() {
		if (this.m_9236_().f_46443_) {
			// Drive local animationprocedure from the server-driven synced data.
			String synced = getSyncedAnimation();
			if (!synced.equals("undefined") && !synced.equals(lastConsumedSyncedAnimation)) {
				this.animationprocedure = synced;
				this.lastConsumedSyncedAnimation = synced;
			} else if (synced.equals("undefined")) {
				this.lastConsumedSyncedAnimation = "undefined";
			}
		} else {
			if (animationSyncResetTicks > 0) {
				animationSyncResetTicks--;
				if (animationSyncResetTicks == 0) {
					// Server: clear the synced animation.
					setAnimation("undefined");
				}
			}
		}
	}

	/**
	 * Adds 5 aggression per elapsed day, with the day taken as m_46468_ divided by 24000. Example:
	 * lastDayChecked 3 and a value of 120000 gives day 5, so aggression rises by 10. If the day
	 * goes backwards, daysPassed is negative and nothing changes, including the stored day.
	 */
	private void tickDailyAggression() {
		if (this.m_9236_().f_46443_) return;
		long currentDay = this.m_9236_().m_46468_() / 24000L;
		if (lastDayChecked == -1) {
			lastDayChecked = currentDay;
			return;
		}
		if (currentDay != lastDayChecked) {
			long daysPassed = currentDay - lastDayChecked;
			if (daysPassed > 0) {
				addAggression((int) (5 * daysPassed));
				lastDayChecked = currentDay;
			}
		}
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Scaling by 1.0 keeps the default dimensions for every pose.
		return super.m_6972_(pose)
			.m_20388_(1.0F);
	}

	// --- Centralized distance tuning ---
	public static final double SIGHT_RANGE = 6.0;
	/**
	 * Distances are in blocks and the tension goal compares against them; SIGHT_RANGE only gates
	 * when that goal may start.
	 */
	public static final double WATCH_DISTANCE = 7.0;  // beyond this she approaches the target directly
	public static final double SCREAM_DISTANCE = 3.0; // close range for feints
	public static final double ATTACK_REACH = 2.2;   // do not attack while farther than this
	public static final double FLEE_DISTANCE_STEP = 6.0; // how far she runs after a hit
	public static final int FLEE_DURATION_TICKS = 50; // ~2.5s before re-engaging after a hit

	public static void init() {
		// Ground spawns at the motion-blocking, leaf-ignoring height, allowed only where the
		// position can see the sky and MobSpawnAtDayProcedure agrees.
		SpawnPlacements.m_21754_(TheForestModEntities.CANNIBAL_FEMALE_1.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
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
		builder = builder.m_22268_(Attributes.f_22281_, 3.5);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 0.4);
		return builder;
	}

	/**
	 * Runs only while no procedure animation is active. Limb swing within ±0.15 and not moving
	 * counts as still, giving idle; sprinting forces run; death is checked only inside that
	 * still-or-sprinting branch.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			if ((!event.isMoving() && ((event.getLimbSwingAmount() > -0.15F) && (event.getLimbSwingAmount() < 0.15F))) || this.m_20142_()) {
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

	/**
	 * Latches a swing when the attack progress at this partial tick is above zero, holds it for 7
	 * game ticks, and restarts "attack" only once the controller has stopped, so one swing doesn't
	 * restart the clip mid-play.
	 */
	private PlayState attackingPredicate(AnimationState event) {
		double d1 = this.m_20185_() - this.f_19790_;
		double d0 = this.m_20189_() - this.f_19792_;
		float velocity = (float) Math.sqrt(d1 * d1 + d0 * d0);
		final boolean shouldSwing = this.m_21324_(event.getPartialTick()) > 0.0F;
		if (shouldSwing && !this.swinging) {
			this.swinging = true;
			this.lastSwing = this.m_9236_().m_46467_();
		}
		if (this.swinging && this.lastSwing + 7 <= this.m_9236_().m_46467_()) {
			this.swinging = false;
		}
		if (this.swinging && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().forceAnimationReset();
			return event.setAndContinue(RawAnimation.begin().thenPlay("attack"));
		}
		return PlayState.CONTINUE;
	}
	String prevAnim = "empty";
	/**
	 * Starts a clip when the name differs from the previous frame or when a non-empty name sits on
	 * a stopped controller. A changed name forces a reset so the new clip plays from its start;
	 * once the clip ends and the controller stops, the name falls back to "empty", which hands
	 * control back to the movement controller.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED || (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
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

	@Override
	protected void m_6153_() {
		// Keeps the body for 20 death ticks before removing the entity as killed.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	/**
	 * Reads the animation synced from the server
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	/**
	 * Sync the animation to all clients
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Three layered controllers with 4-tick transitions: base movement, melee swing and
		// one-shot procedure clips.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "attacking", 4, this::attackingPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	/**
	 * Tension goal: keeps the cannibal near the target with feints — scream,
	 * circle, fake charge, retreat — and only attacks in melee reach when her
	 * aggression and attack cooldown allow it. After a hit, briefly flee.
	 */
	public static class CannibalTensionGoal extends Goal {
		private final CannibalFemale1Entity mob;

		/**
		 * State machine for feints; stateTimer counts down each tick and a new state is picked
		 * when it reaches zero.
		 */
		private enum State { APPROACH, WATCH, CIRCLE, FAKE_CHARGE, SCREAM, RETREAT, FLEE_AFTER_HIT }
		private State state = State.APPROACH;
		private int stateTimer = 0;
		private double circleAngle = 0;
		private int circleDirection = 1;
		/**
		 * Shared by SCREAM and FAKE_CHARGE so the two can't stack screams; each scream sets 30–59
		 * ticks.
		 */
		private int screamCooldown = 0;

		public CannibalTensionGoal(CannibalFemale1Entity mob) {
			this.mob = mob;
			this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			// Active while a living target is within sight range of us.
			LivingEntity target = mob.m_5448_();
			if (target == null || !target.m_6084_()) return false;
			// Starts within 6 blocks but continues up to 10, so a target drifting between 6 and 10
			// doesn't make the goal flicker on and off.
			return mob.m_20280_(target) <= SIGHT_RANGE * SIGHT_RANGE;
		}

		@Override
		public boolean m_8045_() {
			LivingEntity target = mob.m_5448_();
			if (target == null || !target.m_6084_()) return false;
			// Stay active while the target is within 10 blocks; beyond that let other goals take over.
			return mob.m_20280_(target) <= 10.0 * 10.0;
		}

		@Override
		public void m_8056_() {
			this.state = State.APPROACH;
			this.stateTimer = 0;
			// Random starting angle, so circling begins from a different side each time.
			this.circleAngle = mob.m_217043_().m_188500_() * Math.PI * 2;
		}

		@Override
		public void m_8041_() {
			// Sending "empty" reaches clients as a new name, which sets their local animation to
			// "empty" and stops any feint clip.
			mob.m_21573_().m_26573_();
			mob.triggerProcedureAnimation("empty");
		}

		@Override
		public boolean m_183429_() {
			// Runs every tick.
			return true;
		}

		@Override
		public void m_8037_() {
			LivingEntity target = mob.m_5448_();
			if (target == null) return;

			// Both timers drop before any branch, including the flee branch, so the flee lasts
			// exactly FLEE_DURATION_TICKS.
			if (screamCooldown > 0) screamCooldown--;

			if (stateTimer > 0) stateTimer--;

			// Post-hit fleeing overrides everything else.
			if (state == State.FLEE_AFTER_HIT) {
				runAwayFrom(target);
				if (stateTimer <= 0) state = State.APPROACH;
				return;
			}

			mob.m_21563_().m_24960_(target, 30.0F, 30.0F);

			double distSqr = mob.m_20280_(target);
			double dist = Math.sqrt(distSqr);
			int aggression = mob.getAggression();

			// Try to attack only when truly in melee reach.
			if (dist <= ATTACK_REACH && mob.isAttackReady() && aggression >= 10) {
				performAttackAndFlee(target);
				return;
			}

			// Beyond the watch ring, resume normal approach so we actually engage.
			if (dist > WATCH_DISTANCE) {
				state = State.APPROACH;
				mob.m_21573_().m_5624_(target, 1.15);
				return;
			}

			if (stateTimer <= 0) {
				state = pickNextState(dist, aggression);
				// Each state lasts 20–59 ticks, and circling direction is re-rolled with it.
				stateTimer = 20 + mob.m_217043_().m_188503_(40);
				circleDirection = mob.m_217043_().m_188499_() ? 1 : -1;
			}

			switch (state) {
				case WATCH:
					mob.m_21573_().m_26573_();
					break;
				case CIRCLE:
					// Circle the target at a distance between 4 blocks and the watch ring.
					circleAngle += 0.12 * circleDirection;
					double radius = Math.max(4.0, Math.min(dist, WATCH_DISTANCE));
					double tx = target.m_20185_() + Math.cos(circleAngle) * radius;
					double tz = target.m_20189_() + Math.sin(circleAngle) * radius;
					mob.m_21573_().m_26519_(tx, target.m_20186_(), tz, 1.0);
					break;
				case FAKE_CHARGE:
					// Scream when the fake charge begins so she telegraphs the intent.
					mob.m_21573_().m_5624_(target, 1.4);
					if (screamCooldown <= 0) {
						mob.triggerProcedureAnimation("scream");
						SoundEvent chargeScream = mob.getScreamSound();
						if (chargeScream != null) mob.m_5496_(chargeScream, 1.2F, 1.0F + mob.m_217043_().m_188501_() * 0.2F);
						screamCooldown = 30 + mob.m_217043_().m_188503_(30);
					}
					// A fake charge that gets within 3.5 blocks without being allowed to strike
					// turns into a 15-tick retreat instead of contact.
					boolean willingToCommit = mob.isAttackReady() && aggression >= 10;
					if (!willingToCommit && dist <= 3.5) {
						// Retreat when she is not willing to commit to a real attack.
						state = State.RETREAT;
						stateTimer = 15;
					}
					break;
				case RETREAT:
					runAwayFrom(target);
					break;
				case SCREAM:
					mob.m_21573_().m_26573_();
					if (screamCooldown <= 0) {
						mob.triggerProcedureAnimation("scream");
						SoundEvent scream = mob.getScreamSound();
						if (scream != null) mob.m_5496_(scream, 1.2F, 1.0F + mob.m_217043_().m_188501_() * 0.2F);
						screamCooldown = 30 + mob.m_217043_().m_188503_(30);
					}
					break;
				default:
					break;
			}
		}

		/**
		 * Within 3 blocks: 55% scream, 20% circle, 15% fake charge, and the last 10% retreats only
		 * if aggression is below 10, otherwise screams.
		 */
		private State pickNextState(double dist, int aggression) {
			boolean close = dist <= SCREAM_DISTANCE;

			if (close) {
				// Very close: mostly screams; low aggression may retreat.
				float roll = mob.m_217043_().m_188501_();
				if (roll < 0.55f) return State.SCREAM;
				if (roll < 0.75f) return State.CIRCLE;
				if (roll < 0.90f) return State.FAKE_CHARGE;
				return aggression < 10 ? State.RETREAT : State.SCREAM;
			}

			// Further away: mixed feints; she watches less as aggression rises.
			float roll = mob.m_217043_().m_188501_();
			float aggressionFactor = aggression / 100.0f;
			// Farther out, the watch share shrinks with aggression: at 0 it is 30% watch, 35%
			// circle; at 100 it is 15% watch, 50% circle; fake charge 20% and retreat 15% in both.
			if (roll < 0.30f - 0.15f * aggressionFactor) return State.WATCH;
			if (roll < 0.65f) return State.CIRCLE;
			if (roll < 0.85f) return State.FAKE_CHARGE;
			return State.RETREAT;
		}

		/**
		 * The attack goes through the overridden attack method above, so a landed hit adds
		 * aggression and stamps the cooldown; the flee follows whether or not it landed.
		 */
		private void performAttackAndFlee(LivingEntity target) {
			mob.m_21573_().m_26573_();
			mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
			mob.m_6674_(InteractionHand.MAIN_HAND);
			mob.m_7327_(target);
			state = State.FLEE_AFTER_HIT;
			stateTimer = FLEE_DURATION_TICKS;
		}

		private void runAwayFrom(LivingEntity target) {
			Vec3 diff = mob.m_20182_().m_82546_(target.m_20318_(1.0F));
			Vec3 away = new Vec3(diff.f_82479_, 0, diff.f_82481_).m_82541_();
			// A zero-length horizontal difference normalises to a zero vector. That case is
			// replaced by a random horizontal heading so the flee target still moves.
			if (away.m_82556_() < 0.0001) {
				// Player is on top of her or below her; pick a random horizontal direction.
				double angle = mob.m_217043_().m_188500_() * Math.PI * 2;
				away = new Vec3(Math.cos(angle), 0, Math.sin(angle));
			}
			// The flee point is 6 blocks along the horizontal escape direction, kept at the mob's
			// own height.
			double tx = mob.m_20185_() + away.f_82479_ * FLEE_DISTANCE_STEP;
			double tz = mob.m_20189_() + away.f_82481_ * FLEE_DISTANCE_STEP;
			mob.m_21573_().m_26519_(tx, mob.m_20186_(), tz, 1.3);
		}
	}

	public static class CannibalFollowPackGoal extends Goal {
		private final CannibalFemale1Entity mob;
		private final double speed;
		private final float stopDistance;
		private final float searchRadius;

		/**
		 * Chosen when the goal starts and followed until it dies, gets too close, or a target
		 * appears.
		 */
		private Mob packMate;
		private int recheckCooldown = 0;
		private static final float LEADER_SEARCH_RADIUS = 48f;

		public CannibalFollowPackGoal(CannibalFemale1Entity mob, double speed, float stopDistance, float searchRadius) {
			this.mob = mob;
			this.speed = speed;
			this.stopDistance = stopDistance;
			this.searchRadius = searchRadius;
			this.m_7021_(EnumSet.of(Flag.MOVE));
		}

		@Override
		public boolean m_8036_() {
			if (mob.m_5448_() != null) return false;
			// After a search, the next 40 start checks return false without searching, throttling
			// the entity scans.
			if (recheckCooldown > 0) { recheckCooldown--; return false; }
			recheckCooldown = 40;
			packMate = findNearestCannibal();
			return packMate != null && mob.m_20280_(packMate) > stopDistance * stopDistance;
		}

		@Override
		public boolean m_8045_() {
			if (mob.m_5448_() != null) return false;
			if (packMate == null || !packMate.m_6084_()) return false;
			// Stops at 75% of the start distance; with stopDistance 10 it starts beyond 10 blocks
			// and stops within 7.5.
			return mob.m_20280_(packMate) > stopDistance * 0.75 * (stopDistance * 0.75);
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

		/**
		 * Any living tribe leader within 48 blocks wins, even if another cannibal is nearer; only
		 * when none exists does it look within searchRadius.
		 */
		private Mob findNearestCannibal() {
			// First priority: nearest CannibalTribeLeaderEntity within 48 blocks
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
			if (nearestLeader != null) return nearestLeader;

			// Fallback: nearest other cannibal within searchRadius
			List<Mob> nearby = mob.m_9236_()
				.m_6443_(Mob.class, mob.m_20191_().m_82400_(searchRadius),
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

		private boolean isCannibal(Mob entity) {
			ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
			// Matches any entity type whose registry path contains "cannibal" in any case, which
			// includes leaders and this mob's own type; the caller excludes the mob itself.
			return key != null && key.m_135815_().toLowerCase().contains("cannibal");
		}
	}

	/**
	 * At night (day time 13000-23000), the cannibal senses player respawn points
	 * up to 200 blocks away and walks to the nearest one in her dimension.
	 * Stops within LOITER_DISTANCE blocks and loiters there until night ends or
	 * she gets a target. Lower priority than the tension and block-breaking goals.
	 */
	public static class SeekPlayerBedAtNightGoal extends Goal {
		private static final double SENSE_RANGE = 200.0;
		private static final double SENSE_RANGE_SQR = SENSE_RANGE * SENSE_RANGE;
		private static final double LOITER_DISTANCE = 4.0;

		private final CannibalFemale1Entity mob;
		/**
		 * Picked once when the goal starts and not refreshed while it runs.
		 */
		private BlockPos bedPos;
		private int recheckCooldown = 0;

		public SeekPlayerBedAtNightGoal(CannibalFemale1Entity mob) {
			this.mob = mob;
			this.m_7021_(EnumSet.of(Flag.MOVE));
		}

		@Override
		public boolean m_8036_() {
			// Only while idle — any target takes priority.
			if (mob.m_5448_() != null) return false;
			// Only at night: 13000–23000 ticks of the day cycle.
			if (!isNight()) return false;
			// Search directly for the nearest player respawn position within
			// SENSE_RANGE — this works without any player needing to be nearby.
			bedPos = findNearestBedWithinRange();
			return bedPos != null;
		}

		@Override
		public boolean m_8045_() {
			if (mob.m_5448_() != null) return false;
			if (!isNight()) return false;
			// Keep going until night ends or she gets a target — never a timed cutoff.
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
			// Distance is measured to the block centre, matching the centred move target below.
			double distSqr = mob.m_20238_(Vec3.m_82512_(bedPos));
			if (recheckCooldown > 0) recheckCooldown--;
			if (distSqr <= LOITER_DISTANCE * LOITER_DISTANCE) {
				// Hold position near the bed.
				mob.m_21573_().m_26573_();
				return;
			}
			// The path is re-issued every 40 ticks while outside the loiter radius; the countdown
			// still runs while loitering.
			if (recheckCooldown <= 0) {
				mob.m_21573_().m_26519_(bedPos.m_123341_() + 0.5, bedPos.m_123342_(), bedPos.m_123343_() + 0.5, 1.0);
				recheckCooldown = 40;
			}
		}

		private boolean isNight() {
			// Night phase: 13000–23000 ticks in the 24000-tick day cycle.
			long time = mob.m_9236_().m_46468_() % 24000L;
			return time >= 13000L && time < 23000L;
		}

		/**
		 * Scans all players and returns the nearest respawn position in the
		 * current dimension within SENSE_RANGE. Players without a set respawn
		 * point are skipped.
		 */
		private BlockPos findNearestBedWithinRange() {
			BlockPos nearestBed = null;
			double nearestDistSqr = Double.MAX_VALUE;
			for (Player player : mob.m_9236_().m_6907_()) {
				// Only server players carry a respawn position, so on the client no player
				// qualifies and nothing is found.
				if (!(player instanceof ServerPlayer serverPlayer)) continue;
				BlockPos respawnPos = serverPlayer.m_8961_();
				if (respawnPos == null) continue; // player has no respawn point set
				ResourceKey<Level> respawnDim = serverPlayer.m_8963_();
				if (respawnDim == null || !respawnDim.equals(mob.m_9236_().m_46472_())) continue;
				// Squared block distance, compared with 200² = 40000; a respawn point 150 blocks
				// away (22500) qualifies.
				double distSqr = mob.m_20183_().m_123331_(respawnPos);
				if (distSqr <= SENSE_RANGE_SQR && distSqr < nearestDistSqr) {
					nearestDistSqr = distSqr;
					nearestBed = respawnPos;
				}
			}
			return nearestBed;
		}
	}

	/**
	 * When the path to the target is blocked and the mob has stood still for a while,
	 * find the nearest breakable block directly in front and break it over time.
	 * Skips indestructible blocks (bedrock, barrier, etc.).
	 */
	public static class CannibalBreakBlockGoal extends Goal {
		/**
		 * Needs 40 consecutive start checks with movement under 0.1 blocks (√0.01) between checks.
		 */
		private static final int STUCK_TICKS_THRESHOLD = 40;
		private static final double STUCK_MOVEMENT_THRESHOLD_SQR = 0.01; // movement below this between checks counts as stuck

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
			// Counts down per start check after a break ends, giving 30 checks of pause.
			if (cooldown > 0) { cooldown--; return false; }

			LivingEntity target = mob.m_5448_();
			if (target == null || !target.m_6084_()) return false;

			// Blocks are only broken while the game rule f_46132_ is on.
			if (!mob.m_9236_().m_46469_().m_46207_(GameRules.f_46132_)) return false;

			// Checked after target and rule, so stuck ticks only accumulate while those conditions
			// hold.
			if (!isStuck()) return false;

			return findBlockingBlock() != null;
		}

		@Override
		public boolean m_8045_() {
			LivingEntity target = mob.m_5448_();
			if (target == null || !target.m_6084_()) return false;
			if (breakingPos == null) return false;
			BlockState state = mob.m_9236_().m_8055_(breakingPos);
			// Continues while the block is still solid and breakable; once broken it turns to air
			// and the goal ends.
			return !state.m_60795_() && state.m_60800_(mob.m_9236_(), breakingPos) >= 0.0F;
		}

		@Override
		public void m_8056_() {
			breakingPos = findBlockingBlock();
			breakTicks = 0;
			BlockState state = mob.m_9236_().m_8055_(breakingPos);
			float hardness = Math.max(state.m_60800_(mob.m_9236_(), breakingPos), 0.5f);
			// Break time is hardness × 30 clamped to 60–200 ticks: hardness 2 gives 60, hardness 5
			// gives 150, hardness 50 gives 200; hardness below 0.5 counts as 0.5.
			totalBreakTicks = Mth.m_14045_((int) (hardness * 30), 60, 200);
		}

		@Override
		public void m_8041_() {
			// Stage -1 clears the crack overlay if the goal ends before the block breaks.
			if (breakingPos != null)
				mob.m_9236_().m_6801_(mob.m_19879_(), breakingPos, -1);
			breakingPos = null;
			breakTicks = 0;
			stuckTicks = 0;
			cooldown = 30;
		}

		@Override
		public void m_8037_() {
			if (breakingPos == null) return;
			mob.m_21563_().m_24964_(Vec3.m_82512_(breakingPos));
			mob.m_21573_().m_26573_();

			breakTicks++;
			// Crack stage scales 0–9 with progress: 45 of 90 ticks gives 4.5, shown as stage 4.
			int stage = Mth.m_14045_((int) ((float) breakTicks / totalBreakTicks * 9), 0, 9);
			mob.m_9236_().m_6801_(mob.m_19879_(), breakingPos, stage);

			if (breakTicks >= totalBreakTicks) {
				mob.m_9236_().m_6801_(mob.m_19879_(), breakingPos, -1);
				// Destroys the block with drops; clearing breakingPos makes the continue check
				// fail, so stop() runs and starts the cooldown.
				mob.m_9236_().m_46953_(breakingPos, true, mob);
				breakingPos = null;
			}
		}

		private boolean isStuck() {
			Vec3 current = mob.m_20182_();
			if (lastCheckedPos == null) {
				lastCheckedPos = current;
				stuckTicks = 0;
				return false;
			}
			if (current.m_82557_(lastCheckedPos) < STUCK_MOVEMENT_THRESHOLD_SQR) {
				stuckTicks++;
			} else {
				stuckTicks = 0;
			}
			lastCheckedPos = current;
			return stuckTicks >= STUCK_TICKS_THRESHOLD;
		}

		private BlockPos findBlockingBlock() {
			LivingEntity target = mob.m_5448_();
			if (target == null) return null;

			// Uses the horizontal unit direction toward the target and tests the block one step
			// ahead at foot level, then head level.
			Vec3 dir = target.m_20182_().m_82546_(mob.m_20182_());
			// A target straight above or below has no horizontal direction, so nothing is treated
			// as blocking.
			if (dir.f_82479_ * dir.f_82479_ + dir.f_82481_ * dir.f_82481_ < 0.0001) return null;
			dir = new Vec3(dir.f_82479_, 0, dir.f_82481_).m_82541_();

			BlockPos feetAhead = BlockPos.m_274561_(mob.m_20185_() + dir.f_82479_, mob.m_20186_(), mob.m_20189_() + dir.f_82481_);
			BlockPos headAhead = feetAhead.m_7494_();

			for (BlockPos candidate : new BlockPos[]{feetAhead, headAhead}) {
				BlockState state = mob.m_9236_().m_8055_(candidate);
				if (state.m_60795_()) continue;
				// Blocks holding fluid, indestructible ones and those with an empty collision
				// shape are skipped; the foot block wins when both qualify.
				if (!state.m_60819_().m_76178_()) continue;
				float hardness = state.m_60800_(mob.m_9236_(), candidate);
				if (hardness < 0.0F) continue; // indestructible (bedrock, barrier, etc.)
				if (state.m_60812_(mob.m_9236_(), candidate).m_83281_()) continue; // non-solid (carpet, pressure plates, flowers, etc.)
				return candidate;
			}
			return null;
		}
	}
}
