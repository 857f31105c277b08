/*
 * Defines a hostile ranged mob whose synced aggression score, kept between 0 and 100, gates and
 * speeds up its dynamite throws. Aggression rises by 10 for each accepted hit on the server, by 5
 * per throw and by 5 per elapsed in-game day, and it is saved with the texture and the last day
 * counter. The nested goals share the mob's navigation: a ranged goal fires through m_6504_ into
 * DynamiteProjEntity.shoot when isAttackReady allows, a block-breaking goal digs towards a target
 * after the mob stops moving, and night and pack goals steer it towards player respawn positions
 * or other cannibals. Spawning is limited to day 7 onwards in the_forest:the_forest, and three
 * GeckoLib controllers pick animations from movement, the SHOOT flag and animationprocedure.
 */
package net.mcreator.theforest.entity;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.theforest.init.TheForestModEntities;
import net.mcreator.theforest.procedures.MobSpawnAtDayProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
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
import net.minecraft.world.entity.monster.RangedAttackMob;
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

public class DynamiteCannibalEntity extends Monster implements RangedAttackMob, GeoEntity {
	/**
	 * Set true by RangedAttackGoal only on the call that throws and cleared on its other calls, so
	 * attackingPredicate can start the "attack" clip.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(DynamiteCannibalEntity.class,
			EntityDataSerializers.f_135035_);
	/**
	 * Written through setAnimation and read through getSyncedAnimation; the animation predicates
	 * in this class read animationprocedure instead.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(DynamiteCannibalEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(DynamiteCannibalEntity.class,
			EntityDataSerializers.f_135030_);
	/**
	 * Kept within 0–100 by setAggression; it drives getAttackCooldownTicks and the ranged goal's
	 * willingness to throw.
	 */
	public static final EntityDataAccessor<Integer> AGGRESSION = SynchedEntityData.m_135353_(DynamiteCannibalEntity.class,
			EntityDataSerializers.f_135028_);

	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Together with lastSwing, holds the 7-tick window during which attackingPredicate treats the
	 * mob as swinging.
	 */
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of a one-shot clip for procedurePredicate; "empty" means none, and it is set back to
	 * "empty" once that clip stops.
	 */
	public String animationprocedure = "empty";
	/**
	 * Starting far in the past makes isAttackReady true as soon as the cooldown is finite, so the
	 * first throw needs no wait once aggression reaches 10.
	 */
	private long lastAttackGameTime = -1000000L;
	/**
	 * -1 means no day recorded yet; tickDailyAggression then stores the current day without adding
	 * aggression.
	 */
	private long lastDayChecked = -1L;

	public DynamiteCannibalEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Ignores the packet contents and builds the mob from the registered DYNAMITE_CANNIBAL
		// type.
		this(TheForestModEntities.DYNAMITE_CANNIBAL.get(), world);
	}

	public DynamiteCannibalEntity(EntityType<DynamiteCannibalEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Defaults are: not shooting, animation "undefined", the base texture and zero aggression,
		// so a fresh mob throws nothing until something lifts aggression to 10.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "dynamitecannibaltexture");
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
		// Every change passes through this clamp, e.g. 98 + 5 stores 100 and a negative value read
		// from a save stores 0.
		this.f_19804_.m_135381_(AGGRESSION, Mth.m_14045_(value, 0, 100));
	}

	public void addAggression(int amount) {
		setAggression(getAggression() + amount);
	}

	// Higher aggression shortens the wait between ranged attacks; below 10 it never attacks
	public int getAttackCooldownTicks() {
		// Worked values: aggression 20 gives 600 ticks, 50 gives 400 and 80 gives 300.
		int aggression = getAggression();
		if (aggression < 10)
			return Integer.MAX_VALUE;
		if (aggression < 35)
			return 600;
		if (aggression < 65)
			return 400;
		return 300;
	}

	public boolean isAttackReady() {
		// With Integer.MAX_VALUE as cooldown the gap would have to exceed about 2.1 billion ticks,
		// so below aggression 10 this returns false in practice.
		return m_9236_().m_46467_() - lastAttackGameTime >= getAttackCooldownTicks();
	}

	public void registerRangedAttackFired() {
		// Each throw adds 5, so a mob starting at 10 reaches 35 after five throws and its cooldown
		// drops from 600 to 400 ticks.
		addAggression(5);
		lastAttackGameTime = m_9236_().m_46467_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();

		// Priority 0 ranks this goal first; it runs with speed 1.25, a fixed 100-tick interval and
		// a 10-block radius. The override makes the continue check equal the start check, so it
		// ends as soon as there is no live target instead of also waiting on navigation.
		this.f_21345_.m_25352_(0, new RangedAttackGoal(this, 1.25, 100, 10.0f) {
			@Override
			public boolean m_8045_() {
				return m_8036_();
			}
		});

		this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, (float) 8));

		// Block breaking is ranked before the bed and pack goals, and all three claim the MOVE
		// flag.
		this.f_21345_.m_25352_(2, new CannibalBreakBlockGoal(this));

		this.f_21345_.m_25352_(3, new SeekPlayerBedAtNightGoal(this));

		this.f_21345_.m_25352_(4, new DynamiteCannibalEntity.CannibalFollowPackGoal(this, 1.0, 10.0f, 24.0f));

		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, (double) 0.8));

		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));

		// Retaliation at priority 3 is tried before the player searches at 6 and 7.
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));

		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, Player.class, (false), (false)));

		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, ServerPlayer.class, (false), (false)));
		// Both tribe goals share priority 1 with the look goal.
		this.f_21345_.m_25352_(1, new CannibalTribeLeaderEntity.TribeOrderGoal(this, new CannibalTribeLeaderEntity.DynamiteTribeReaction()));
		this.f_21345_.m_25352_(1, new CannibalTribeLeaderEntity.CannibalSuccessionGoal(this));
	}

	/**
	 * At night, while the mob has no target, leads it to the nearest player respawn position in
	 * its own dimension within 200 blocks and holds it within 8 blocks there.
	 */
	public static class SeekPlayerBedAtNightGoal extends Goal {
		private static final double SENSE_RANGE = 200.0;
		/**
		 * 200 squared is 40000, compared against squared distances so no square root is needed.
		 */
		private static final double SENSE_RANGE_SQR = SENSE_RANGE * SENSE_RANGE;
		private static final double LOITER_DISTANCE = 8.0;

		private final DynamiteCannibalEntity mob;
		private BlockPos bedPos;
		private int recheckCooldown = 0;

		public SeekPlayerBedAtNightGoal(DynamiteCannibalEntity mob) {
			this.mob = mob;
			this.m_7021_(EnumSet.of(Flag.MOVE));
		}

		@Override
		public boolean m_8036_() {
			if (mob.m_5448_() != null)
				return false;
			if (!isNight())
				return false;

			// The position is chosen once here and kept; the continue check does not search again,
			// so a changed respawn position is picked up only when the goal restarts.
			bedPos = findNearestBedWithinRange();
			return bedPos != null;
		}

		@Override
		public boolean m_8045_() {
			if (mob.m_5448_() != null)
				return false;
			if (!isNight())
				return false;
			return bedPos != null;
		}

		@Override
		public void m_8041_() {
			mob.m_21573_().m_26573_();
			bedPos = null;
		}

		@Override
		public void m_8037_() {
			if (bedPos == null)
				return;

			double distSqr = mob.m_20238_(Vec3.m_82512_(bedPos));

			// The countdown also runs while loitering, so a mob pushed out of range repaths within
			// at most 40 ticks.
			if (recheckCooldown > 0)
				recheckCooldown--;

			// Inside 8 blocks (squared 64) navigation is halted each call rather than crowding
			// onto the spot.
			if (distSqr <= LOITER_DISTANCE * LOITER_DISTANCE) {
				mob.m_21573_().m_26573_();
				return;
			}

			// A new path is requested at most once per 40 calls, aimed at the block's horizontal
			// centre at its own y.
			if (recheckCooldown <= 0) {
				mob.m_21573_().m_26519_(bedPos.m_123341_() + 0.5, bedPos.m_123342_(), bedPos.m_123343_() + 0.5, 1.0);
				recheckCooldown = 40;
			}
		}

		private boolean isNight() {
			// Night is times 13000 through 22999 of each 24000-tick day, e.g. a day time of 37500
			// gives 13500 and counts as night.
			long timeOfDay = mob.m_9236_().m_46468_() % 24000L;
			return timeOfDay >= 13000 && timeOfDay < 23000;
		}

		private BlockPos findNearestBedWithinRange() {
			BlockPos best = null;
			double bestDistSqr = Double.MAX_VALUE;

			for (var player : mob.m_9236_().m_6907_()) {
				// Candidates must be server players with a respawn position in the mob's dimension
				// and no more than 200 blocks away; the closest wins, and on a tie the earlier
				// player stays because the comparison is strict.
				if (!(player instanceof ServerPlayer serverPlayer))
					continue;

				BlockPos respawn = serverPlayer.m_8961_();
				if (respawn == null)
					continue;

				ResourceKey<Level> respawnDim = serverPlayer.m_8963_();
				if (respawnDim == null || !respawnDim.equals(mob.m_9236_().m_46472_()))
					continue;

				double distSqr = mob.m_20183_().m_123331_(respawn);
				if (distSqr > SENSE_RANGE_SQR)
					continue;

				if (distSqr < bestDistSqr) {
					bestDistSqr = distSqr;
					best = respawn;
				}
			}

			return best;
		}
	}

	/**
	 * While the mob has no target, draws it towards a pack mate, preferring a live
	 * CannibalTribeLeaderEntity within 48 blocks over any other cannibal within searchRadius.
	 */
	public static class CannibalFollowPackGoal extends Goal {
		private final DynamiteCannibalEntity mob;
		private final double speed;
		private final float stopDistance;
		private final float searchRadius;

		private Mob packMate;
		private int recheckCooldown = 0;

		private static final float LEADER_SEARCH_RADIUS = 48.0f;

		public CannibalFollowPackGoal(DynamiteCannibalEntity mob, double speed, float stopDistance, float searchRadius) {
			this.mob = mob;
			this.speed = speed;
			this.stopDistance = stopDistance;
			this.searchRadius = searchRadius;
			this.m_7021_(EnumSet.of(Flag.MOVE));
		}

		@Override
		public boolean m_8036_() {
			if (mob.m_5448_() != null)
				return false;

			// After each evaluation the next 40 calls return false, so the entity scans run on
			// every 41st call.
			if (recheckCooldown > 0) {
				recheckCooldown--;
				return false;
			}
			recheckCooldown = 40;

			packMate = findNearestCannibal();
			// It starts only when the mate is farther than stopDistance, e.g. beyond 10 blocks
			// (squared 100) with the values passed above.
			return packMate != null && mob.m_20280_(packMate) > (stopDistance * stopDistance);
		}

		@Override
		public boolean m_8045_() {
			if (mob.m_5448_() != null)
				return false;
			if (packMate == null || !packMate.m_6084_())
				return false;
			// It keeps following until within three quarters of stopDistance (7.5 blocks, squared
			// 56.25), a gap that keeps it from starting and stopping around one distance.
			return mob.m_20280_(packMate) > (stopDistance * 0.75) * (stopDistance * 0.75);
		}

		@Override
		public void m_8037_() {
			if (packMate == null)
				return;
			// The path is re-requested each call so it tracks a moving mate.
			mob.m_21573_().m_5624_(packMate, speed);
		}

		@Override
		public void m_8041_() {
			packMate = null;
			mob.m_21573_().m_26573_();
		}

		// Prefers the nearest tribe leader; otherwise falls back to any nearby cannibal
		private Mob findNearestCannibal() {
			List<CannibalTribeLeaderEntity> leaders = mob.m_9236_().m_6443_(CannibalTribeLeaderEntity.class,
					mob.m_20191_().m_82400_(LEADER_SEARCH_RADIUS), e -> e.m_6084_());

			Mob nearestLeader = null;
			double nearestLeaderDistSqr = Double.MAX_VALUE;

			for (CannibalTribeLeaderEntity leader : leaders) {
				double d = mob.m_20280_(leader);
				if (d < nearestLeaderDistSqr) {
					nearestLeaderDistSqr = d;
					nearestLeader = leader;
				}
			}

			// A leader is returned even when an ordinary cannibal stands closer.
			if (nearestLeader != null) {
				return nearestLeader;
			}

			List<Mob> nearby = mob.m_9236_().m_6443_(Mob.class, mob.m_20191_().m_82400_(searchRadius),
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
			// Matches on the registry path only, lowercased, so any entity type whose path
			// contains "cannibal" counts; a type with no registry key is rejected.
			return key != null && key.m_135815_().toLowerCase().contains("cannibal");
		}
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		boolean success = super.m_6469_(source, amount);

		// Only damage the parent accepts, and only on the server, raises aggression; one hit on a
		// fresh mob gives 10, enough to start throwing on a 600-tick cooldown.
		if (success && !this.m_9236_().f_46443_) {
			this.addAggression(10);
		}

		return success;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());

		compound.m_128405_("Aggression", this.getAggression());

		compound.m_128356_("LastDayChecked", this.lastDayChecked);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);

		// Each key is optional, so a tag without one leaves that value at its default, and
		// Aggression is clamped again by setAggression.
		if (compound.m_128441_("Texture")) {
			this.setTexture(compound.m_128461_("Texture"));
		}

		if (compound.m_128441_("Aggression")) {
			this.setAggression(compound.m_128451_("Aggression"));
		}

		if (compound.m_128441_("LastDayChecked")) {
			this.lastDayChecked = compound.m_128454_("LastDayChecked");
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		this.m_6210_();

		// tickDailyAggression runs on every call here and returns early on the client.
		this.tickDailyAggression();
	}

	// Adds aggression for every in-game day that has passed since the last check
	private void tickDailyAggression() {
		if (this.m_9236_().f_46443_)
			return;

		// Days come from integer division, e.g. day time 130000 is day 5.
		long currentDay = this.m_9236_().m_46468_() / 24000L;

		if (this.lastDayChecked == -1L) {
			this.lastDayChecked = currentDay;
			return;
		}

		// Example: last checked day 3 and now day 5 adds 10. If the day count goes backwards,
		// daysPassed is negative and lastDayChecked stays, so nothing is added until the count
		// passes the stored day again.
		if (currentDay != this.lastDayChecked) {
			long daysPassed = currentDay - this.lastDayChecked;
			if (daysPassed > 0) {
				this.addAggression((int) (5L * daysPassed));
				this.lastDayChecked = currentDay;
			}
		}
	}

	@Override
	public EntityDimensions m_6972_(Pose p_33597_) {
		return super.m_6972_(p_33597_).m_20388_(1f);
	}

	@Override
	public void m_6504_(LivingEntity target, float velocity) {
		// Only shooter and target reach DynamiteProjEntity.shoot; velocity is not forwarded.
		DynamiteProjEntity.shoot(this, target);
	}

	public static void init() {
		// A position must pass m_45527_, be on day 7 or later (day time 168000 onwards), match
		// the_forest:the_forest, and finally be accepted by MobSpawnAtDayProcedure; the first
		// failing check returns false.
		SpawnPlacements.m_21754_(TheForestModEntities.DYNAMITE_CANNIBAL.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					int x = pos.m_123341_();
					int y = pos.m_123342_();
					int z = pos.m_123343_();
					if (!world.m_45527_(pos))
						return false;

					// Only spawn starting on day 7 (>= 7); at day 6 (< 7) block spawn
					if (world.m_6018_().m_46468_() / 24000L < 7L)
						return false;

					if (!world.m_204166_(pos).m_203565_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("the_forest", "the_forest"))))
						return false;
					return MobSpawnAtDayProcedure.execute(world);
				});
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 2);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// Picks clips only while no procedure clip is set, otherwise it stops and leaves the
		// procedure controller in charge. Near-zero limb swing (between -0.15 and 0.15) without
		// movement, or m_20142_ being true, enters the branch that plays "death" when m_21224_ is
		// true, then "run" for m_20142_, else "idle"; any other movement plays "run".
		if (this.animationprocedure.equals("empty")) {
			if ((!event.isMoving() && event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f) || this.m_20142_()) {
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
		float velocity = (float) Math.sqrt(d1 * d1 + d0 * d0);
		// The start of a swing is latched into swinging with the current game time, and the flag
		// drops 7 ticks later.
		if (this.m_21324_(event.getPartialTick()) > 0f && !this.swinging) {
			this.swinging = true;
			this.lastSwing = m_9236_().m_46467_();
		}
		if (this.swinging && this.lastSwing + 7L <= m_9236_().m_46467_()) {
			this.swinging = false;
		}
		// The attack clip is restarted only after the controller has stopped, so a long swing or
		// SHOOT does not cut it off mid-play.
		if (this.swinging || this.f_19804_.m_135370_(SHOOT)) {
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				event.getController().forceAnimationReset();
				return event.setAndContinue(RawAnimation.begin().thenPlay("attack"));
			}
		}
		return PlayState.CONTINUE;
	}

	/**
	 * Last value of animationprocedure seen by procedurePredicate, used to notice when a new clip
	 * name is set.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Trace: a new name differs from prevAnim, so the controller is reset and the clip played
		// once; later calls with the same name and a running controller continue untouched; when
		// the clip ends the controller reports STOPPED, the name returns to "empty", and the next
		// call returns STOP.
		if ((!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!(this.animationprocedure.equals(prevAnim)) && !this.animationprocedure.equals("empty"))) {
			if (!(this.animationprocedure.equals(prevAnim)))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		// The counter is compared with exactly 20, so removal runs once, on the call that brings
		// it to 20.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(DynamiteCannibalEntity.RemovalReason.KILLED);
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
		// All three controllers use a 4-tick transition and choose their clips independently
		// through their own predicates.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "attacking", 4, this::attackingPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	/**
	 * Approaches until the target is within range and has been seen for 5 calls, then throws on a
	 * timer, but only while the owning DynamiteCannibalEntity reports isAttackReady and aggression
	 * of at least 10.
	 */
	public class RangedAttackGoal extends Goal {
		private final Mob mob;
		private final RangedAttackMob rangedAttackMob;
		@Nullable
		private LivingEntity target;
		private int attackTime = -1;
		private final double speedModifier;
		private int seeTime;
		private final int attackIntervalMin;
		private final int attackIntervalMax;
		private final float attackRadius;
		private final float attackRadiusSqr;

		public RangedAttackGoal(RangedAttackMob mob, double speedModifier, int attackIntervalMin, float attackRadius) {
			// Both bounds take attackIntervalMin, so the reload is fixed, e.g. 100 ticks for the
			// goal registered above.
			this(mob, speedModifier, attackIntervalMin, attackIntervalMin, attackRadius);
		}

		public RangedAttackGoal(RangedAttackMob mob, double speedModifier, int attackIntervalMin, int attackIntervalMax, float attackRadius) {
			if (!(mob instanceof LivingEntity)) {
				throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
			} else {
				this.rangedAttackMob = mob;
				this.mob = (Mob) mob;
				this.speedModifier = speedModifier;
				this.attackIntervalMin = attackIntervalMin;
				this.attackIntervalMax = attackIntervalMax;
				this.attackRadius = attackRadius;
				this.attackRadiusSqr = attackRadius * attackRadius;
				this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
			}
		}

		public boolean m_8036_() {
			LivingEntity livingentity = this.mob.m_5448_();
			if (livingentity != null && livingentity.m_6084_()) {
				this.target = livingentity;
				return true;
			} else {
				return false;
			}
		}

		public boolean m_8045_() {
			// Continues while a live target exists, or while the previous target is alive and
			// m_26571_ on the navigation reports false.
			return this.m_8036_() || this.target.m_6084_() && !this.mob.m_21573_().m_26571_();
		}

		public void m_8041_() {
			this.target = null;
			// Resetting attackTime to -1 makes the next run choose a fresh interval before its
			// first throw, and clearing SHOOT stops the attack clip from being retriggered.
			this.seeTime = 0;
			this.attackTime = -1;
			((DynamiteCannibalEntity) this.rangedAttackMob).f_19804_.m_135381_(SHOOT, false);
		}

		public boolean m_183429_() {
			return true;
		}

		public void m_8037_() {
			double distSqr = this.mob.m_20275_(this.target.m_20185_(), this.target.m_20186_(), this.target.m_20189_());
			boolean canSee = this.mob.m_21574_().m_148306_(this.target);
			// seeTime counts consecutive calls with sight and returns to 0 whenever sight is lost.
			if (canSee) {
				++this.seeTime;
			} else {
				this.seeTime = 0;
			}

			// With radius 10 the mob keeps closing in beyond 10 blocks (squared 100) or until it
			// has seen the target for 5 calls, then halts to throw.
			if (distSqr > this.attackRadiusSqr || this.seeTime < 5) {
				this.mob.m_21573_().m_5624_(this.target, this.speedModifier);
			} else {
				this.mob.m_21573_().m_26573_();
			}

			this.mob.m_21563_().m_24960_(this.target, 30.0F, 30.0F);
			DynamiteCannibalEntity dynamite = (DynamiteCannibalEntity) this.rangedAttackMob;
			// When unwilling, attackTime is left untouched, so the countdown pauses during the
			// cooldown and resumes afterwards.
			boolean willingToAttack = dynamite.isAttackReady() && dynamite.getAggression() >= 10;
			if (!willingToAttack) {
				dynamite.f_19804_.m_135381_(SHOOT, false);
				return;
			}

			// Trace: attackTime starts at -1, so the first ready call makes it -2, takes the
			// negative branch and sets the interval (100 here); 100 calls later it reaches 0 and
			// throws if the target is visible.
			if (--this.attackTime == 0) {
				// Without sight at 0 the throw is skipped; the next call makes attackTime -1 and
				// sets a whole new interval, so a missed chance costs a full reload.
				if (!canSee) {
					dynamite.f_19804_.m_135381_(SHOOT, false);
					return;
				}
				dynamite.f_19804_.m_135381_(SHOOT, true);
				// Power is distance over radius clamped to 0.1–1, e.g. 5 blocks gives 0.5 and 20
				// blocks gives 1.0.
				float distanceRatio = (float) Math.sqrt(distSqr) / this.attackRadius;
				float clampedPower = Mth.m_14036_(distanceRatio, 0.1F, 1.0F);
				this.rangedAttackMob.m_6504_(this.target, clampedPower);
				dynamite.registerRangedAttackFired();
				this.attackTime = Mth.m_14143_(distanceRatio * (this.attackIntervalMax - this.attackIntervalMin) + this.attackIntervalMin);
			} else if (this.attackTime < 0) {
				this.attackTime = Mth.m_14107_(Mth.m_14139_(Math.sqrt(distSqr) / this.attackRadius, this.attackIntervalMin, this.attackIntervalMax));
			} else {
				// Between throws SHOOT is cleared, so it stays true only on the throwing call.
				dynamite.f_19804_.m_135381_(SHOOT, false);
			}
		}
	}

	/**
	 * Lets a mob with a live target dig through a block one step towards that target once it has
	 * barely moved for 40 checks, showing crack stages and then destroying the block, provided the
	 * game rule read through GameRules.f_46132_ is on.
	 */
	public static class CannibalBreakBlockGoal extends Goal {
		private static final int STUCK_TICKS_THRESHOLD = 40;
		private static final double STUCK_MOVEMENT_THRESHOLD_SQR = 0.01;

		private final Mob mob;
		/**
		 * Set when the goal starts and cleared when the block is broken or the goal stops; the
		 * continue check ends the goal once it is null.
		 */
		private BlockPos breakingPos;
		private int breakTicks;
		private int totalBreakTicks;
		private int stuckTicks;
		/**
		 * Counts down once per start check, so after stopping the goal skips 30 checks before
		 * testing again.
		 */
		private int cooldown;

		private Vec3 lastCheckedPos;

		public CannibalBreakBlockGoal(Mob mob) {
			this.mob = mob;
			this.m_7021_(EnumSet.of(Flag.MOVE));
		}

		@Override
		public boolean m_8036_() {
			if (cooldown > 0) {
				cooldown--;
				return false;
			}

			LivingEntity target = mob.m_5448_();
			if (target == null || !target.m_6084_())
				return false;

			if (!mob.m_9236_().m_46469_().m_46207_(GameRules.f_46132_))
				return false;

			// isStuck samples position only when the earlier checks pass, so stuckTicks counts
			// such checks, not game ticks.
			if (!isStuck())
				return false;

			return findBlockingBlock() != null;
		}

		@Override
		public boolean m_8045_() {
			LivingEntity target = mob.m_5448_();
			if (target == null || !target.m_6084_())
				return false;
			if (breakingPos == null)
				return false;

			BlockState state = mob.m_9236_().m_8055_(breakingPos);
			// The goal ends once the state at breakingPos satisfies m_60795_ or its hardness turns
			// negative.
			return !state.m_60795_() && state.m_60800_(mob.m_9236_(), breakingPos) >= 0;
		}

		@Override
		public void m_8056_() {
			// The block is looked up again here, right after the start check found one.
			breakingPos = findBlockingBlock();
			breakTicks = 0;

			BlockState state = mob.m_9236_().m_8055_(breakingPos);
			float hardness = Math.max(state.m_60800_(mob.m_9236_(), breakingPos), 0.5F);
			// Hardness, raised to at least 0.5, times 30 is clamped to 60–200 ticks: hardness 2
			// gives 60, 3 gives 90, 50 gives 200.
			totalBreakTicks = Mth.m_14045_((int) (hardness * 30), 60, 200);
		}

		@Override
		public void m_8041_() {
			if (breakingPos != null) {
				// Sending -1 for the mob's id clears its crack display when the goal stops before
				// the block breaks.
				mob.m_9236_().m_6801_(mob.m_19879_(), breakingPos, -1);
			}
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

			// Progress maps to stages 0–9, e.g. 45 of 90 ticks gives stage 4.
			int stage = Mth.m_14045_((int) ((breakTicks / (float) totalBreakTicks) * 9), 0, 9);
			mob.m_9236_().m_6801_(mob.m_19879_(), breakingPos, stage);

			if (breakTicks >= totalBreakTicks) {
				mob.m_9236_().m_6801_(mob.m_19879_(), breakingPos, -1);
				mob.m_9236_().m_46953_(breakingPos, true, mob);
				// Clearing breakingPos makes the continue check fail, which stops the goal and
				// starts the 30-check cooldown.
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

			// Movement under 0.1 blocks (squared 0.01) since the last sample counts as stuck; any
			// larger move resets the count.
			double movedSqr = current.m_82557_(lastCheckedPos);

			if (movedSqr < STUCK_MOVEMENT_THRESHOLD_SQR) {
				stuckTicks++;
			} else {
				stuckTicks = 0;
			}

			lastCheckedPos = current;
			return stuckTicks >= STUCK_TICKS_THRESHOLD;
		}

		// Looks one block ahead towards the target at feet and head height for a solid, breakable block
		private BlockPos findBlockingBlock() {
			LivingEntity target = mob.m_5448_();
			if (target == null)
				return null;

			Vec3 dir = target.m_20182_().m_82546_(mob.m_20182_());
			// A target almost straight above or below (horizontal offset squared under 0.0001)
			// gives no direction, so nothing is chosen.
			if (dir.f_82479_ * dir.f_82479_ + dir.f_82481_ * dir.f_82481_ < 0.0001)
				return null;

			dir = new Vec3(dir.f_82479_, 0, dir.f_82481_).m_82541_();

			BlockPos feet = BlockPos.m_274561_(mob.m_20185_() + dir.f_82479_, mob.m_20186_(), mob.m_20189_() + dir.f_82481_);
			BlockPos head = feet.m_7494_();

			// The feet block is checked before the head block and wins when both qualify; states
			// that satisfy m_60795_, fail the m_60819_ check, have negative hardness or an empty
			// m_60812_ shape are skipped.
			for (BlockPos p : new BlockPos[] { feet, head }) {
				BlockState state = mob.m_9236_().m_8055_(p);
				if (state.m_60795_())
					continue;
				if (!state.m_60819_().m_76178_())
					continue;

				float hardness = state.m_60800_(mob.m_9236_(), p);
				if (hardness < 0)
					continue;

				if (state.m_60812_(mob.m_9236_(), p).m_83281_())
					continue;

				return p;
			}
			return null;
		}
	}
}
