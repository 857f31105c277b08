/*
 * Defines a hostile GeckoLib-animated mob that charges at targets and tears down tree blocks in
 * front of it. Three synced values (a shoot flag, an animation name and a texture name) get
 * defaults in m_8097_, and the texture is also saved to and read from NBT under "Texture". Two
 * nested goals drive its behaviour. A charge goal steers with a capped turn rate, hits on contact
 * and then cools down. A block-breaking goal scans the space ahead and flood-fills connected wood,
 * tree and leaf blocks. Two animation controllers share the animationprocedure string: the
 * movement controller plays only while it is "empty", and the procedure controller plays
 * otherwise.
 */
package net.mcreator.theforest.entity;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

import net.mcreator.theforest.init.TheForestModEntities;
import net.mcreator.theforest.procedures.CowmanNaturalEntitySpawningConditionProcedure;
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
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class CowmanEntity extends Monster implements GeoEntity {
	/**
	 * Each accessor is registered against CowmanEntity.class, its default is set in m_8097_, and
	 * TEXTURE is the only one written to NBT.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(CowmanEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(CowmanEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(CowmanEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of a one-shot animation for the procedure controller, where "empty" means none;
	 * procedurePredicate sets it back to "empty" once that animation stops, which hands playback
	 * back to movementPredicate.
	 */
	public String animationprocedure = "empty";

	/**
	 * Delegates to the registered COWMAN type, so nothing is read from the packet itself.
	 */
	public CowmanEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheForestModEntities.COWMAN.get(), world);
	}

	public CowmanEntity(EntityType<CowmanEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(1.25f);
		m_21530_();
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (this.f_19862_ && this.m_20096_()) {
			this.m_21569_().m_24901_();
		}
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "cowmantexture");
	}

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
		super.m_8099_();
		// Five goals go into f_21345_ at priorities 0 to 4, and three target entries go into
		// f_21346_.
		this.f_21345_.m_25352_(0, new CowmanBreakBlocksGoal(this));
		this.f_21345_.m_25352_(1, new CowmanChargeGoal(this));
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0));
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(4, new FloatGoal(this));
		this.f_21346_.m_25352_(0, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
		// Only mobs that pass isCannibal qualify for this entry.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Mob.class, 1, true, false, CowmanEntity::isCannibal));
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
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// The key is checked first, so a tag without "Texture" keeps the "cowmantexture" default.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		this.m_6210_();
	}

	public EntityDimensions m_6972_(Pose p_33597_) {
		return super.m_6972_(p_33597_).m_20388_(0.8f);
	}

	public static void init() {
		// The && chain short-circuits: the spawning procedure runs only when difficulty is not
		// PEACEFUL and Mob.m_217057_ has already passed.
		SpawnPlacements.m_21754_(TheForestModEntities.COWMAN.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Mob.m_217057_(entityType, world, reason, pos, random)
						&& CowmanNaturalEntitySpawningConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_())));
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.33);
		builder = builder.m_22268_(Attributes.f_22276_, 70);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 8);
		builder = builder.m_22268_(Attributes.f_22277_, 30);
		builder = builder.m_22268_(Attributes.f_22278_, 200);
		return builder;
	}

	/**
	 * Only the path part of the type's registry key is tested, lower-cased, so the namespace is
	 * ignored; a non-Mob or an unregistered type gives false.
	 */
	private static boolean isCannibal(LivingEntity entity) {
		if (entity instanceof Mob mob) {
			ResourceLocation key = BuiltInRegistries.f_256780_.m_7981_(mob.m_6095_());
			return key != null && key.m_135815_().toLowerCase().contains("cannibal");
		}
		return false;
	}

	/**
	 * A charge runs in cycles. m_8056_ grants 140 ticks, m_8037_ spends them while steering and
	 * running, a hit zeroes them, and m_8041_ then imposes a 60-tick cooldown.
	 */
	public static class CowmanChargeGoal extends Goal {
		private static final double MIN_TRIGGER_DISTANCE = 5.0;
		private static final double MAX_TRIGGER_DISTANCE = 30.0;
		private static final int MAX_CHASE_TICKS = 140;
		private static final int ATTACK_COOLDOWN_TICKS = 60;
		private static final double RUN_SPEED = 0.4;
		private static final float MAX_TURN_PER_TICK = 3.0f;

		private final CowmanEntity cowman;
		private int chaseTicksLeft;
		private int cooldown;

		public CowmanChargeGoal(CowmanEntity cowman) {
			this.cowman = cowman;
			this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			// The cooldown counts down only when this method is called, so the 60 counts calls to
			// it rather than elapsed time.
			if (this.cooldown > 0) {
				this.cooldown--;
				return false;
			}
			LivingEntity target = this.cowman.m_5448_();
			if (target == null || !target.m_6084_()) {
				return false;
			}
			double distance = this.cowman.m_20270_(target);
			// The goal starts only at a middle distance: a target 4 blocks away or 31 blocks away
			// does not start a charge.
			return distance >= MIN_TRIGGER_DISTANCE && distance <= MAX_TRIGGER_DISTANCE;
		}

		@Override
		public boolean m_8045_() {
			LivingEntity target = this.cowman.m_5448_();
			// The charge ends when the budget from m_8056_ runs out, when a hit sets it to 0, or
			// when the target is gone.
			return this.chaseTicksLeft > 0 && target != null && target.m_6084_();
		}

		@Override
		public boolean m_183429_() {
			return true;
		}

		@Override
		public void m_8056_() {
			// Sets the chase budget and passes true to m_6858_; m_8041_ passes false, so the two
			// calls bracket every charge.
			this.cowman.m_21573_().m_26573_();
			this.chaseTicksLeft = MAX_CHASE_TICKS;
			this.cowman.m_6858_(true);
		}

		@Override
		public void m_8037_() {
			// The budget is spent even on ticks when the target is missing.
			this.chaseTicksLeft--;
			LivingEntity target = this.cowman.m_5448_();
			if (target == null || !target.m_6084_()) {
				return;
			}

			// Turn towards the target by a limited amount per tick, then run straight ahead
			Vec3 toTarget = target.m_20182_().m_82546_(this.cowman.m_20182_());
			// The heading toward the target, in degrees, comes from the horizontal offset only (x
			// and z), so height differences do not affect it.
			float desiredYaw = (float) (Mth.m_14136_(-toTarget.f_82479_, toTarget.f_82481_) * (180.0 / Math.PI));
			float currentYaw = this.cowman.m_146908_();
			float deltaYaw = Mth.m_14177_(desiredYaw - currentYaw);
			// The difference is wrapped by m_14177_ and then capped to ±3 degrees: heading 90 with
			// current yaw 80 gives a delta of 10, capped to 3, so the new yaw is 83. A delta of
			// -1.5 passes through unchanged.
			float clampedDelta = Mth.m_14036_(deltaYaw, -MAX_TURN_PER_TICK, MAX_TURN_PER_TICK);
			float newYaw = currentYaw + clampedDelta;
			this.cowman.m_146922_(newYaw);
			this.cowman.f_20883_ = newYaw;
			this.cowman.f_20885_ = newYaw;
			this.cowman.m_21563_().m_24960_(target, 30.0f, 30.0f);

			double yawRad = Math.toRadians(newYaw);
			// The velocity follows the new yaw, not the target, so the charge curves gradually.
			// Yaw 0 gives horizontal velocity (0, 0.4) and yaw 90 gives (-0.4, about 0), while the
			// vertical component is kept.
			Vec3 moveDir = new Vec3(-Math.sin(yawRad), 0.0, Math.cos(yawRad));
			Vec3 motion = this.cowman.m_20184_();
			this.cowman.m_20334_(moveDir.f_82479_ * RUN_SPEED, motion.f_82480_, moveDir.f_82481_ * RUN_SPEED);

			// Reach is the sum of both entities' m_20205_ values and is compared against the
			// square of that sum: values 0.6 and 0.6 give a reach of 1.2 and a threshold of 1.44.
			double attackReach = this.cowman.m_20205_() * 1.0 + target.m_20205_();
			if (this.cowman.m_20280_(target) <= attackReach * attackReach) {
				this.cowman.m_7327_(target);
				// Horizontal motion stops on a hit while vertical motion is kept, and zeroing the
				// budget makes m_8045_ end the charge.
				this.cowman.m_20334_(0.0, motion.f_82480_, 0.0);
				this.chaseTicksLeft = 0;
			}
		}

		@Override
		public void m_8041_() {
			this.cowman.m_6858_(false);
			this.chaseTicksLeft = 0;
			// The cooldown is set however the charge ended, whether by a hit, a timeout or a lost
			// target.
			this.cooldown = ATTACK_COOLDOWN_TICKS;
		}
	}

	/**
	 * Runs continuously. Every fifth tick it looks at a 3-wide, 2-high patch one block ahead, and
	 * when it finds wood or a tree block it breaks the whole connected cluster, then pauses for 20
	 * ticks.
	 */
	public static class CowmanBreakBlocksGoal extends Goal {
		private static final String TREE_CUT_BLOCK_ID = "the_forest:tree_cut_block";
		private static final String TREE_BLOCK_ID = "the_forest:tree_block";
		private static final int SCAN_INTERVAL_TICKS = 5;
		private static final int BREAK_COOLDOWN_TICKS = 20;
		private static final int MAX_CONNECTED_BREAK = 128;

		private final CowmanEntity cowman;
		private int scanCooldown;
		private int breakCooldown;

		public CowmanBreakBlocksGoal(CowmanEntity cowman) {
			this.cowman = cowman;
			// It claims no flags, while the charge goal claims MOVE and LOOK, so this goal can run
			// alongside charging and moving.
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
			// After a break, 20 ticks are skipped before scanCooldown is touched again, so the
			// next scan comes about 25 ticks later. The first scan happens at once because
			// scanCooldown starts at 0 and drops to -1.
			if (this.breakCooldown > 0) {
				this.breakCooldown--;
				return;
			}
			if (--this.scanCooldown > 0) {
				return;
			}
			this.scanCooldown = SCAN_INTERVAL_TICKS;

			Level level = this.cowman.m_9236_();
			// scanCooldown is already reset here, so when f_46443_ is set the next attempt still
			// waits five ticks.
			if (level.f_46443_) {
				return;
			}

			Direction facing = this.cowman.m_6350_();
			BlockPos center = this.cowman.m_20183_().m_121945_(facing);
			for (int up = 0; up <= 1; up++) {
				for (int side = -1; side <= 1; side++) {
					// The side offset runs along facing.m_122427_() from the block in front, and
					// up adds 0 or 1, giving six positions.
					BlockPos pos = center.m_5484_(facing.m_122427_(), side).m_6630_(up);
					BlockState state = level.m_8055_(pos);
					if (state.m_60795_() || !isConnectableBreakable(state)) {
						continue;
					}
					// Only the first matching position in each scan is broken.
					this.breakConnected(level, pos);
					this.breakCooldown = BREAK_COOLDOWN_TICKS;
					return;
				}
			}
		}

		/**
		 * Breadth-first flood fill over the six face neighbours, stopping after 128 blocks are
		 * broken even if the queue still holds more. Leaves are broken only when reached from a
		 * connected block, because the caller's start must be wood or a tree block.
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
				// The state is read again when polled, so a block that changed since it was queued
				// is skipped without being counted.
				if (!isConnectableBreakable(state) && !isLeaf(state)) {
					continue;
				}
				level.m_46953_(pos, true, this.cowman);
				broken++;
				// Check all adjacent blocks (6 directions) to get entire tree
				for (Direction dir : Direction.values()) {
					BlockPos neighbor = pos.m_121945_(dir);
					// The visited set stops positions shared by several blocks, such as a log
					// touched by two others, from being queued twice.
					if (!visited.add(neighbor)) {
						continue;
					}
					BlockState neighborState = level.m_8055_(neighbor);
					if (isConnectableBreakable(neighborState) || isLeaf(neighborState)) {
						queue.add(neighbor);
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
			// Exact string match on the full namespaced id against the two tree ids.
			return key != null && (key.toString().equals(TREE_CUT_BLOCK_ID) || key.toString().equals(TREE_BLOCK_ID));
		}

		private static boolean isBreakableWood(BlockState state) {
			// Wood counts as breakable when it carries any of these nine block tags.
			return state.m_204336_(BlockTags.f_13106_) || state.m_204336_(BlockTags.f_13090_) || state.m_204336_(BlockTags.f_13098_)
					|| state.m_204336_(BlockTags.f_13095_) || state.m_204336_(BlockTags.f_13102_) || state.m_204336_(BlockTags.f_13096_)
					|| state.m_204336_(BlockTags.f_13097_) || state.m_204336_(BlockTags.f_13092_) || state.m_204336_(BlockTags.f_13100_);
		}
	}

	/**
	 * Plays nothing unless animationprocedure is "empty". Otherwise it returns STOP so the
	 * procedure controller alone animates the entity.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			// A limb swing of 0.1 while still gives idle (or death when m_21224_ holds), while 0.2
			// or any movement gives run.
			if (!(event.isMoving()) && event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f) {
				if (this.m_21224_()) {
					return event.setAndContinue(RawAnimation.begin().thenPlay("death"));
				}
				return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("run"));
		}
		return PlayState.STOP;
	}

	/**
	 * The animationprocedure value seen on the previous call, used to detect when a new name has
	 * been set.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// A named animation is (re)applied when its controller has stopped or when the name
		// differs from the previous call.
		if ((!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) || (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				// Once the one-shot animation has stopped, the name reverts to "empty" and the
				// controller is reset, so the movement controller takes over on its next call.
				animationprocedure = "empty";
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
		// The counter goes up on each call and fires at exactly 20, so the removal and m_21226_
		// happen once.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(CowmanEntity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		// Reads the synced ANIMATION value, which is separate from the animationprocedure field
		// that the controllers read.
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a transition length of 4, and their predicates coordinate through
		// animationprocedure.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

}
