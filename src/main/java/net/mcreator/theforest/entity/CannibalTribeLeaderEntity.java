/*
 * Defines a hostile, GeckoLib-animated mob that leads a cannibal tribe, along with the goals,
 * order types and saved state that let other mobs follow it. On each server tick the leader runs
 * CannibalOnEntityTickUpdateProcedure, raises its synced 0–100 aggression by day, forwards
 * procedure animations to clients and refreshes its TribeData; every 21 ticks it also picks an
 * order (ATTACK, RAID or PATROL) in decideOrder. TribeData lives in a per-level TribeSavedData
 * keyed by the leader's tribeId, which is saved with the entity so the link survives reloads.
 * Followers read that shared record through TribeOrderGoal and a TribeReaction.
 * CannibalSuccessionGoal spawns a replacement leader once the old one has died and the tribe's
 * confusion time has passed.
 */
package net.mcreator.theforest.entity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.mcreator.theforest.init.TheForestModEntities;
import net.mcreator.theforest.procedures.CannibalOnEntityTickUpdateProcedure;
import net.mcreator.theforest.procedures.MobSpawnAtDayProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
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
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.saveddata.SavedData;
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
 * The three animation controllers read animationprocedure, swinging and the synced ANIMATION
 * value. The nested goals hold most of the behaviour and reach directly into this instance's
 * private fields and helpers, such as pendingSkullPlacement and the block searches.
 */
public class CannibalTribeLeaderEntity extends Monster implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(CannibalTribeLeaderEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Server-to-client channel for procedure animations. The server writes a name here for four
	 * ticks and then "undefined", which tickAnimationSync treats as nothing pending.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(CannibalTribeLeaderEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Synced texture name, saved under the "Texture" key and restored on load.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(CannibalTribeLeaderEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Synced aggression. setAggression clamps every write into 0..100, so repeated addAggression
	 * calls saturate instead of growing without bound.
	 */
	public static final EntityDataAccessor<Integer> AGGRESSION = SynchedEntityData.m_135353_(CannibalTribeLeaderEntity.class, EntityDataSerializers.f_135028_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Set when a swing begins and cleared seven game ticks later by attackingPredicate; together
	 * with lastSwing it keeps one swing from restarting the attack animation on every frame.
	 */
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of the procedure animation to play; "empty" means none. On the client,
	 * tickAnimationSync and triggerProcedureAnimation set it, and procedurePredicate resets it to
	 * "empty" once the animation finishes.
	 */
	public String animationprocedure = "empty";
	/**
	 * Starts far in the past so isAttackReady is true from the first tick once aggression reaches
	 * 10: at game time 0 with a 200-tick cooldown, 0 - (-1000000) >= 200. It is not saved, so it
	 * returns to this value after a reload.
	 */
	private long lastAttackGameTime = -1000000L;
	/**
	 * -1 marks that no day has been recorded yet; tickDailyAggression then only records the
	 * current day instead of adding aggression.
	 */
	private long lastDayChecked = -1L;

	/** Server: ticks until the synced animation is reset. Client: last synced animation already applied. */
	private int animationSyncResetTicks = 0;
	/**
	 * Client-only record of the last synced name already copied into animationprocedure. Because
	 * of it, one synced value plays once even though it stays set for several ticks.
	 */
	private String lastConsumedSyncedAnimation = "undefined";

	/**
	 * CannibalTensionGoal starts within this range, and createAttributes sets one attribute to
	 * twice it, 32.0.
	 */
	public static final double SIGHT_RANGE = 16.0;
	/**
	 * In CannibalTensionGoal, a target farther than this is chased in APPROACH; other states are
	 * only chosen inside it.
	 */
	public static final double WATCH_DISTANCE = 7.0;
	/**
	 * pickNextState uses its close-range roll table at or inside this distance.
	 */
	public static final double SCREAM_DISTANCE = 3.0;
	/**
	 * Compared with plain, not squared, distance by the tension and animal-hunt goals.
	 */
	public static final double ATTACK_REACH = 2.2;
	/** Range in which animals are picked as targets. */
	public static final double ANIMAL_HUNT_RADIUS = 10.0;

	/** Set after a kill; resolved by placing a skull at the nearest campfire. */
	private boolean pendingSkullPlacement = false;

	/** Pack regeneration: heal the hurt leader near surviving tribesmen. */
	public static final double PACK_REGEN_RADIUS = 30.0;
	/**
	 * The check acts once per 101 ticks: the cooldown counts 100 down to 0, and the next tick acts
	 * and resets it.
	 */
	private static final int PACK_REGEN_INTERVAL_TICKS = 100;
	private int packRegenCooldown = 0;

	/** Tribe coordination: the leader scans for player camps and issues orders. */
	private UUID tribeId;
	private int tribeCoordinationCooldown = 0;
	/**
	 * As with the regeneration cooldown, an interval of 20 makes decideOrder run every 21 ticks.
	 */
	private static final int TRIBE_COORDINATION_INTERVAL_TICKS = 20;
	/**
	 * Half-width of scanForPlayerBase's box. x and z step by 2, so only even offsets from the
	 * leader are examined.
	 */
	private static final int BASE_SCAN_RADIUS = 12;
	/**
	 * Minimum game-time gap between RAID orders, compared with the tribe's lastRaidGameTime.
	 */
	private static final int RAID_COOLDOWN_TICKS = 12000;

	/**
	 * Constructor for Forge's spawn message. It does not read the packet; it builds the entity
	 * from the registered type.
	 */
	public CannibalTribeLeaderEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheForestModEntities.CANNIBAL_TRIBE_LEADER.get(), world);
	}

	public CannibalTribeLeaderEntity(EntityType<CannibalTribeLeaderEntity> type, Level world) {
		super(type, world);
		f_21364_ = 20;
		m_21557_(false);
		m_274367_(0.6f);
		this.m_21530_();
	}

	/**
	 * Registers the synced values with their defaults; the getters and setters below need these to
	 * be defined. "undefined" is ANIMATION's idle marker.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "cannibaltribeleadertexture");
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
	 * Example: 98 plus 5 stores 100, and a negative sum stores 0.
	 */
	public void setAggression(int value) {
		this.f_19804_.m_135381_(AGGRESSION, Mth.m_14045_(value, 0, 100));
	}

	public void addAggression(int amount) {
		this.setAggression(this.getAggression() + amount);
	}

	/**
	 * Maps aggression to the leader's melee cooldown. 0–9 gives Integer.MAX_VALUE, so the leader
	 * is practically never ready; 10–34 gives 200, 35–64 gives 160 and 65–100 gives 120.
	 * Aggression 40, for example, means 160 ticks between committed attacks.
	 */
	public int getAttackCooldownTicks() {
		int aggression = this.getAggression();
		if (aggression < 10) {
			return Integer.MAX_VALUE;
		}
		if (aggression < 35) {
			return 200;
		}
		if (aggression < 65) {
			return 160;
		}
		return 120;
	}

	/**
	 * Ready once at least the cooldown has passed since lastAttackGameTime; the cast keeps the
	 * comparison in long. Example: a last hit at 5000 with aggression 70 makes the leader ready
	 * again from game time 5120.
	 */
	public boolean isAttackReady() {
		return this.m_9236_().m_46467_() - this.lastAttackGameTime >= (long) this.getAttackCooldownTicks();
	}

	public UUID getTribeId() {
		return this.tribeId;
	}

	public void setTribeId(UUID tribeId) {
		this.tribeId = tribeId;
	}

	/**
	 * tribeId stays null until this runs on the server, unless it was loaded from NBT or set
	 * through setTribeId. The first call then assigns a random UUID, which m_7380_ saves as
	 * "TribeId". TribeSavedData.getOrCreate creates and dirties a new record for an ID it has not
	 * seen.
	 */
	public TribeData getOrCreateTribeData(ServerLevel level) {
		if (this.tribeId == null) {
			this.tribeId = UUID.randomUUID();
		}
		return TribeSavedData.get(level).getOrCreate(this.tribeId);
	}

	/**
	 * Runs every tick on the server while the leader is alive. Each tick it registers this entity
	 * as the tribe's leader again, which replaces a null left by an earlier leader's death. It
	 * also takes its own position as the camp anchor when none is recorded. Orders are decided
	 * only on the throttled pass, which is also the pass that marks the saved data dirty.
	 */
	private void tickTribeCoordination() {
		if (this.m_9236_().f_46443_ || !this.m_6084_() || !(this.m_9236_() instanceof ServerLevel level)) {
			return;
		}
		TribeData data = this.getOrCreateTribeData(level);
		data.setLeaderUUID(this.m_20148_());
		// Tribe aggression is raised to the leader's but never lowered here. Example: tribe 30 and
		// leader 45 give 45, while a tribe at 60 stays at 60.
		data.setTribeAggression(Math.max(data.getTribeAggression(), this.getAggression()));
		if (data.getCampAnchor() == null) {
			data.setCampAnchor(this.m_20183_());
		}
		if (this.tribeCoordinationCooldown > 0) {
			--this.tribeCoordinationCooldown;
			return;
		}
		this.tribeCoordinationCooldown = TRIBE_COORDINATION_INTERVAL_TICKS;
		this.decideOrder(level, data);
		TribeSavedData.get(level).m_77762_();
	}

	/**
	 * Chooses orders by priority. A live target always wins and becomes the ATTACK target, stored
	 * by UUID. Otherwise RAID needs night, a known base and RAID_COOLDOWN_TICKS since the last
	 * raid; because lastRaidGameTime starts at -1, the first raid is possible from game time
	 * 11999. Every other case falls back to PATROL, after first trying to find a base if none is
	 * known.
	 */
	private void decideOrder(ServerLevel level, TribeData data) {
		LivingEntity target = this.m_5448_();
		if (target != null && target.m_6084_()) {
			data.setCurrentOrder(TribeOrder.ATTACK);
			data.setOrderTargetEntity(target);
			return;
		}
		boolean isNight = level.m_46462_();
		BlockPos knownBase = data.getKnownPlayerBase();
		boolean raidCooldownElapsed = level.m_46467_() - data.getLastRaidGameTime() >= (long) RAID_COOLDOWN_TICKS;
		if (isNight && knownBase != null && raidCooldownElapsed) {
			data.setCurrentOrder(TribeOrder.RAID);
			data.setOrderTargetPos(knownBase);
			data.setOrderTargetEntity(null);
			// Stamping the raid time spaces raids apart: after a raid at game time 30000, the next
			// RAID cannot be issued before 42000, whatever the night check says.
			data.setLastRaidGameTime(level.m_46467_());
			return;
		}
		// The base is only searched for while it is unknown. Once set, neither decideOrder nor
		// m_6469_ replaces it, so the first base found stays the raid target.
		if (knownBase == null) {
			BlockPos found = this.scanForPlayerBase(level);
			if (found != null) {
				data.setKnownPlayerBase(found);
			}
		}
		// PATROL leaves the previous orderTargetPos in place; only the entity target is cleared.
		data.setCurrentOrder(TribeOrder.PATROL);
		data.setOrderTargetEntity(null);
	}

	/**
	 * Samples a box 25 wide, 9 high and 25 deep around the leader at 13×9×13 = 1521 positions. It
	 * returns the first match in x, then y, then z order, not the nearest one. Positions failing
	 * the m_46749_ check are skipped, and null is returned when nothing matches.
	 */
	private BlockPos scanForPlayerBase(ServerLevel level) {
		BlockPos center = this.m_20183_();
		BlockPos camp = this.getOrCreateTribeData(level).getCampAnchor();
		for (int x = -BASE_SCAN_RADIUS; x <= BASE_SCAN_RADIUS; x += 2) {
			for (int y = -4; y <= 4; ++y) {
				for (int z = -BASE_SCAN_RADIUS; z <= BASE_SCAN_RADIUS; z += 2) {
					BlockPos check = center.m_7918_(x, y, z);
					if (!level.m_46749_(check)) {
						continue;
					}
					BlockState state = level.m_8055_(check);
					// A chest within two blocks of the camp's campfire is the tribe's own loot
					// chest (placeChestAdjacent), not a player's.
					if (state.m_60713_(Blocks.f_50087_) && camp != null && check.m_123331_(camp) <= 8.0D) {
						continue;
					}
					// Any of these block types, or a block in the f_13038_ tag, counts as a sign
					// of a player base.
					if (state.m_60713_(Blocks.f_50087_) || state.m_60713_(Blocks.f_50094_) || state.m_60713_(Blocks.f_50091_) || state.m_204336_(BlockTags.f_13038_)
							|| state.m_60713_(Blocks.f_50081_)) {
						return check;
					}
				}
			}
		}
		return null;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * In each selector a lower number runs first, and goals that share a flag exclude each other.
	 * So CannibalCampfireGoal (0) holds MOVE and LOOK over everything below it while it runs. The
	 * tension and animal goals share priority 1 but cannot both start, since one needs a Player
	 * target and the other an Animal.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(0, new CannibalCampfireGoal(this));
		this.f_21345_.m_25352_(1, new CannibalTensionGoal(this));
		this.f_21345_.m_25352_(1, new CannibalHuntAnimalGoal(this));
		this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8f));
		this.f_21345_.m_25352_(3, new CannibalSkullDeliveryGoal(this));
		this.f_21345_.m_25352_(4, new CannibalLootRunGoal(this));
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(5, new CannibalBreakBlockGoal(this));
		this.f_21345_.m_25352_(6, new CannibalFollowPackGoal(this, 1.0D, 10f, 24f));
		this.f_21345_.m_25352_(7, new TribeLeaderPatrolGoal(this));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<Player>(this, Player.class, false, false));
		this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal<ServerPlayer>(this, ServerPlayer.class, false, false));
		// The predicate compares squared distance with 10², so only animals within 10 blocks are
		// chosen, which matches CannibalHuntAnimalGoal's start range.
		this.f_21346_.m_25352_(9,
				new NearestAttackableTargetGoal<Animal>(this, Animal.class, 10, true, false, entity -> this.m_20280_(entity) <= Math.pow(ANIMAL_HUNT_RADIUS, 2)));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_8028_() {
		return false;
	}

	// Vanilla hurt and death sounds are muted; the leader only screams.
	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return null;
	}

	@Override
	public SoundEvent m_5592_() {
		return null;
	}

	/** Grunt used for screams and kills (same voice as the cannibal grunt). */
	public SoundEvent getScreamSound() {
		// Looks the sound up in Forge's registry on every call. Callers check the result for null
		// before playing it.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_forest:cannibal_grunt"));
	}

	/**
	 * A hit accepted by the parent call adds 5 aggression and stamps lastAttackGameTime, which
	 * restarts isAttackReady's cooldown. It then shows hit effects and, if the target is no longer
	 * alive, runs onKill. A rejected hit changes nothing. Example: aggression 8 becomes 13 after
	 * one hit, moving the cooldown from never ready to 200 ticks.
	 */
	@Override
	public boolean m_7327_(Entity entityIn) {
		boolean result = super.m_7327_(entityIn);
		if (result) {
			this.addAggression(5);
			this.lastAttackGameTime = this.m_9236_().m_46467_();
			this.spawnAttackEffects(entityIn);
			if (entityIn instanceof LivingEntity livingTarget && !livingTarget.m_6084_()) {
				this.onKill(livingTarget);
			}
		}
		return result;
	}

	/** Raises aggression, rallies nearby cannibals and remembers the attacking player for the tribe. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Only damage the parent call accepts counts, and only on the server. The +10 applies per
		// accepted hit, so two hits take aggression from 0 to 20, past the 10 needed for attacks.
		// Recording the player's position as the known base lets decideOrder issue RAID on a later
		// night.
		boolean result = super.m_6469_(source, amount);
		if (result && !this.m_9236_().f_46443_ && this.m_9236_() instanceof ServerLevel level) {
			this.addAggression(10);
			Entity attacker = source.m_7639_();
			if (attacker instanceof LivingEntity livingAttacker) {
				this.m_6710_(livingAttacker);
				this.alertNearbyCannibals(livingAttacker);
			}
			if (attacker instanceof Player player) {
				TribeData data = this.getOrCreateTribeData(level);
				data.setHatedPlayer(player.m_20148_());
				if (data.getKnownPlayerBase() == null) {
					data.setKnownPlayerBase(player.m_20183_());
				}
				data.addTribeAggression(10);
				TribeSavedData.get(level).m_77762_();
			}
		}
		return result;
	}

	/** Call nearby cannibals to focus the same target. */
	private void alertNearbyCannibals(LivingEntity targetEntity) {
		// The search area is the bounding box grown by 32 on every side, a cube, so its corners
		// reach farther than 32 blocks. The leader itself and dead mobs are excluded.
		double range = 32.0;
		List<Mob> nearbyEntities = this.m_9236_().m_6443_(Mob.class, this.m_20191_().m_82400_(range),
				entity -> entity != this && entity.m_6084_());
		for (Mob companion : nearbyEntities) {
			if (isCannibalEntity(companion)) {
				companion.m_6710_(targetEntity);
			}
		}
	}

	/**
	 * Classifies by registry path: any entity type whose path contains "cannibal", in any letter
	 * case, counts, including other tribe leaders. A type with no registry key counts as not a
	 * cannibal.
	 */
	private static boolean isCannibalEntity(Entity entity) {
		ResourceLocation registryName = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
		return registryName != null && registryName.m_135815_().toLowerCase().contains("cannibal");
	}

	/** Hit particles and attack sound on a successful melee hit. */
	private void spawnAttackEffects(Entity target) {
		// Particles go through the server level; the sound call runs on whichever side calls this,
		// with pitch 0.9 plus a random float times 0.2.
		if (this.m_9236_() instanceof ServerLevel level) {
			level.m_8767_(ParticleTypes.f_123766_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5, target.m_20189_(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
			level.m_8767_(ParticleTypes.f_123797_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5, target.m_20189_(), 6, 0.2D, 0.2D, 0.2D, 0.1D);
		}
		this.m_5496_(SoundEvents.f_12316_, 1.0F, 0.9F + this.f_19796_.m_188501_() * 0.2F);
	}

	/** Leader kill: flag skull placement at the nearest campfire and grunt. */
	private void onKill(LivingEntity killed) {
		// CannibalSkullDeliveryGoal waits for this flag. It is not saved, so a reload drops a
		// pending delivery.
		this.pendingSkullPlacement = true;
		if (this.m_9236_() instanceof ServerLevel level) {
			level.m_8767_(ParticleTypes.f_123755_, killed.m_20185_(), killed.m_20186_() + 0.5, killed.m_20189_(), 10, 0.3D, 0.3D, 0.3D, 0.02D);
			level.m_8767_(ParticleTypes.f_123798_, killed.m_20185_(), killed.m_20186_() + 0.5, killed.m_20189_(), 8, 0.3D, 0.3D, 0.3D, 0.05D);
		}
		SoundEvent grunt = this.getScreamSound();
		if (grunt != null) {
			this.m_5496_(grunt, 1.3F, 0.8F + this.f_19796_.m_188501_() * 0.2F);
		}
	}

	/** While hurt, periodically heal by 4 for each nearby living cannibal. */
	private void tickPackRegeneration() {
		// Server only. The cooldown is reset before the health check, so a leader at full health
		// still waits a whole interval before the next check. Example: three living cannibal-typed
		// mobs inside the 30-block box heal 12 every 101 ticks, with 5 particles.
		if (this.m_9236_().f_46443_) {
			return;
		}
		if (this.packRegenCooldown > 0) {
			--this.packRegenCooldown;
			return;
		}
		this.packRegenCooldown = PACK_REGEN_INTERVAL_TICKS;
		if (this.m_21223_() >= this.m_21233_()) {
			return;
		}
		List<Mob> nearby = this.m_9236_().m_6443_(Mob.class, this.m_20191_().m_82400_(PACK_REGEN_RADIUS),
				entity -> entity != this && entity.m_6084_() && isCannibalEntity(entity));
		if (nearby.isEmpty()) {
			return;
		}
		float healAmount = 4.0F * nearby.size();
		this.m_5634_(healAmount);
		if (this.m_9236_() instanceof ServerLevel level) {
			level.m_8767_(ParticleTypes.f_123750_, this.m_20185_(), this.m_20188_(), this.m_20189_(), 2 + nearby.size(), 0.3D, 0.3D, 0.3D, 0.02D);
		}
	}

	/** Nearest campfire or soul campfire within radius. */
	private BlockPos findNearestCampfire(int radius) {
		// Samples x and z in steps of 2 and y from -6 to 6, so radius 40 reads 41×13×41 positions
		// and odd x or z offsets are never examined. Keeps the sample with the smallest squared
		// distance, the first one on ties, and returns null on the client or when nothing matches.
		if (this.m_9236_() instanceof ServerLevel level) {
			BlockPos center = this.m_20183_();
			BlockPos closest = null;
			double closestDist = Double.MAX_VALUE;
			for (int x = -radius; x <= radius; x += 2) {
				for (int y = -6; y <= 6; ++y) {
					for (int z = -radius; z <= radius; z += 2) {
						BlockPos check = center.m_7918_(x, y, z);
						if (!level.m_46749_(check)) {
							continue;
						}
						BlockState state = level.m_8055_(check);
						if (state.m_60713_(Blocks.f_50683_) || state.m_60713_(Blocks.f_50684_)) {
							double d = check.m_123331_(center);
							if (d < closestDist) {
								closestDist = d;
								closest = check;
							}
						}
					}
				}
			}
			return closest;
		}
		return null;
	}

	/** Nearest chest within radius. */
	private BlockPos findNearestChest(int radius) {
		// Unlike findNearestCampfire it steps by 1 in x and z, so radius 32 reads 65×13×65 = 54925
		// positions per call. Only f_50087_ blocks match; the result is the nearest by squared
		// distance, or null.
		if (this.m_9236_() instanceof ServerLevel level) {
			BlockPos center = this.m_20183_();
			BlockPos closest = null;
			double closestDist = Double.MAX_VALUE;
			for (int x = -radius; x <= radius; ++x) {
				for (int y = -6; y <= 6; ++y) {
					for (int z = -radius; z <= radius; ++z) {
						BlockPos check = center.m_7918_(x, y, z);
						if (!level.m_46749_(check)) {
							continue;
						}
						if (level.m_8055_(check).m_60713_(Blocks.f_50087_)) {
							double d = check.m_123331_(center);
							if (d < closestDist) {
								closestDist = d;
								closest = check;
							}
						}
					}
				}
			}
			return closest;
		}
		return null;
	}

	/** Place a chest near the anchor (campfire); null if no valid spot. */
	private BlockPos placeChestAdjacent(BlockPos anchor) {
		// Tries the four single offsets of 2 and their four pairwise combinations, in array order.
		// f_50087_ is placed at the first loaded spot whose own state passes m_60795_ and whose
		// lower neighbour passes m_60804_. Returns that spot, or null when all eight fail or when
		// called on the client.
		if (this.m_9236_() instanceof ServerLevel level) {
			BlockPos[] offsets = { anchor.m_122013_(2), anchor.m_122020_(2), anchor.m_122030_(2), anchor.m_122025_(2), anchor.m_122013_(2).m_122030_(2), anchor.m_122013_(2).m_122025_(2),
					anchor.m_122020_(2).m_122030_(2), anchor.m_122020_(2).m_122025_(2) };
			for (BlockPos candidate : offsets) {
				if (!level.m_46749_(candidate)) {
					continue;
				}
				if (level.m_8055_(candidate).m_60795_() && level.m_8055_(candidate.m_7495_()).m_60804_(level, candidate.m_7495_())) {
					level.m_46597_(candidate, Blocks.f_50087_.m_49966_());
					level.m_5594_(null, candidate, SoundEvents.f_12635_, SoundSource.BLOCKS, 1.0F, 1.0F);
					return candidate;
				}
			}
			return null;
		}
		return null;
	}

	/** Insert as much of `stack` into the chest as fits; return leftover. */
	private ItemStack insertIntoChest(BlockPos chestPos, ItemStack stack) {
		// Starting from stack.m_41777_(), walks the slots in ascending order. An empty slot takes
		// the whole remainder, and a slot that m_150942_ matches is topped up by its spare room.
		// Example: 20 items, where slot 0 holds a matching stack with 4 spare, leave 16, which go
		// into the first empty slot after it. Returns what could not be placed, or the input as it
		// was when the position holds no Container.
		if (this.m_9236_() instanceof ServerLevel level) {
			if (!(level.m_7702_(chestPos) instanceof Container container)) {
				return stack;
			}
			ItemStack remaining = stack.m_41777_();
			for (int slot = 0; slot < container.m_6643_() && !remaining.m_41619_(); ++slot) {
				ItemStack slotStack = container.m_8020_(slot);
				if (slotStack.m_41619_()) {
					container.m_6836_(slot, remaining);
					remaining = ItemStack.f_41583_;
				} else if (ItemStack.m_150942_(slotStack, remaining)) {
					int space = slotStack.m_41741_() - slotStack.m_41613_();
					if (space > 0) {
						int moved = Math.min(space, remaining.m_41613_());
						slotStack.m_41769_(moved);
						remaining.m_41774_(moved);
					}
				}
			}
			container.m_6596_();
			return remaining;
		}
		return stack;
	}

	/**
	 * Writes texture, aggression, the day marker and, when set, tribeId. pendingSkullPlacement,
	 * lastAttackGameTime and goal state are not written, so they start at their defaults after a
	 * reload.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Aggression", this.getAggression());
		compound.m_128356_("LastDayChecked", this.lastDayChecked);
		if (this.tribeId != null) {
			compound.m_128362_("TribeId", this.tribeId);
		}
	}

	/**
	 * Each key is applied only if present, so a save lacking one keeps the default. Aggression
	 * goes through setAggression and is clamped again.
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
			this.lastDayChecked = compound.m_128454_("LastDayChecked");
		}
		if (compound.m_128403_("TribeId")) {
			this.tribeId = compound.m_128342_("TribeId");
		}
	}

	/**
	 * Order matters: tribe coordination runs after tickDailyAggression, so the tribe record sees
	 * this tick's aggression increase in the same tick.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		CannibalOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		this.m_6210_();
		this.tickDailyAggression();
		this.tickAnimationSync();
		this.tickTribeCoordination();
		this.tickPackRegeneration();
	}

	/**
	 * Plays a procedure animation. On the client it is applied directly; on the server it is
	 * sent through the synced ANIMATION value, which is reset after a few ticks.
	 */
	public void triggerProcedureAnimation(String animation) {
		if (this.m_9236_().f_46443_) {
			this.animationprocedure = animation;
			return;
		}
		this.setAnimation(animation);
		// The value stays for four server ticks before tickAnimationSync resets it. Calling again
		// inside that window restarts the count, and calling with the same name leaves the synced
		// value unchanged, so clients do not replay it.
		this.animationSyncResetTicks = 4;
	}

	/**
	 * On the client, copies a new synced name into animationprocedure once and forgets it when the
	 * server resets to "undefined", so the same name can play again. Example: "scream" is applied,
	 * four ticks later the value returns to "undefined", and a later "scream" plays again. On the
	 * server it only counts down the reset.
	 */
	private void tickAnimationSync() {
		if (this.m_9236_().f_46443_) {
			String synced = this.getSyncedAnimation();
			if (!synced.equals("undefined") && !synced.equals(this.lastConsumedSyncedAnimation)) {
				this.animationprocedure = synced;
				this.lastConsumedSyncedAnimation = synced;
			} else if (synced.equals("undefined")) {
				this.lastConsumedSyncedAnimation = "undefined";
			}
		} else if (this.animationSyncResetTicks > 0) {
			--this.animationSyncResetTicks;
			if (this.animationSyncResetTicks == 0) {
				this.setAnimation("undefined");
			}
		}
	}

	/**
	 * The day index is m_46468_ divided by 24000, and each elapsed day adds 5. Example: last
	 * checked day 2 and current day 5 give +15. The first call only records the day, and an index
	 * that moved backwards leaves aggression and the marker unchanged.
	 */
	private void tickDailyAggression() {
		if (this.m_9236_().f_46443_) {
			return;
		}
		long currentDay = this.m_9236_().m_46468_() / 24000L;
		if (this.lastDayChecked == -1L) {
			this.lastDayChecked = currentDay;
			return;
		}
		if (currentDay != this.lastDayChecked) {
			long daysPassed = currentDay - this.lastDayChecked;
			if (daysPassed > 0) {
				this.addAggression((int) (5 * daysPassed));
				this.lastDayChecked = currentDay;
			}
		}
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(1f);
	}

	public static void init() {
		// Registers on-ground spawning on the MOTION_BLOCKING_NO_LEAVES heightmap. A spawn is
		// allowed only when world.m_45527_(pos) and MobSpawnAtDayProcedure.execute(world) both
		// return true.
		SpawnPlacements.m_21754_(TheForestModEntities.CANNIBAL_TRIBE_LEADER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_45527_(pos) && MobSpawnAtDayProcedure.execute(world)));
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.32);
		builder = builder.m_22268_(Attributes.f_22276_, 20.0);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 2.5);
		builder = builder.m_22268_(Attributes.f_22277_, SIGHT_RANGE * 2.0);
		builder = builder.m_22268_(Attributes.f_22278_, 0.7);
		return builder;
	}

	/**
	 * Plays only while no procedure animation is set; otherwise it returns STOP and leaves the
	 * procedure controller to play alone. In the standing-still or m_20142_ branch it picks
	 * "death" when m_21224_ is true, "run" when m_20142_ is true and "idle" otherwise; any other
	 * movement loops "run".
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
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

	/**
	 * Opens a swing window when m_21324_ at the partial tick is above 0 and no window is open, and
	 * closes it 7 game ticks later. "attack" restarts only while the window is open and the
	 * controller has stopped, so a swing starting at tick 100 can trigger it up to tick 106.
	 */
	private PlayState attackingPredicate(AnimationState event) {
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
	 * Last procedure name this controller saw; a change forces a reset so the new animation starts
	 * from its beginning.
	 */
	String prevAnim = "empty";

	/**
	 * Plays animationprocedure once. When the controller reports STOPPED after the animation is
	 * set, the name goes back to "empty" so movementPredicate takes over again. Returning STOP
	 * while the name is "empty" leaves this controller idle.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if ((!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!this.animationprocedure.equals(prevAnim) && !this.animationprocedure.equals("empty"))) {
			if (!this.animationprocedure.equals(prevAnim))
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

	/** On death, leave the tribe leaderless, idle and confused for a few minutes. */
	@Override
	public void m_6667_(DamageSource cause) {
		super.m_6667_(cause);
		// The tribe record is only touched when this leader already has a tribeId, so a leader
		// that died before coordinating changes no tribe.
		if (!this.m_9236_().f_46443_ && this.tribeId != null && this.m_9236_() instanceof ServerLevel level) {
			TribeData data = this.getOrCreateTribeData(level);
			data.setLeaderUUID(null);
			data.setCurrentOrder(TribeOrder.IDLE);
			data.setOrderTargetEntity(null);
			// Confusion lasts 2 plus the draw minutes at 60 × 20 ticks each: a draw of 0 gives
			// 2400 ticks and a draw of 3 gives 6000. CannibalSuccessionGoal promotes no one before
			// that game time.
			long confusionTicks = (2 + this.f_19796_.m_188503_(4)) * 60 * 20L;
			data.setConfusedUntilGameTime(level.m_46467_() + confusionTicks);
			TribeSavedData.get(level).m_77762_();
		}
	}

	// Removes the body 20 ticks after death and drops experience.
	protected void m_6153_() {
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

	/**
	 * Three controllers, each with a 4-tick transition, run side by side. movementPredicate stops
	 * itself while a procedure animation is set, and the attack controller only starts "attack"
	 * during a swing window.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "attacking", 4, this::attackingPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	/**
	 * Keeps the leader at a camp while it has no target. It finds or builds a campfire, records it
	 * as the tribe's camp anchor, walks back when farther than 6 blocks and now and then places
	 * f_50310_ where it stands.
	 */
	public static class CannibalCampfireGoal extends Goal {

		private final CannibalTribeLeaderEntity leader;
		/**
		 * Kept across runs; it is replaced only when locateCampfire runs again at the next start.
		 */
		private BlockPos activeCampfire = null;
		/**
		 * Limits starts to one per 101 checks without a target, because each start can scan up to
		 * 91809 blocks.
		 */
		private int searchCooldown = 0;
		/**
		 * Cooldown between placements, set to 400 after each one and counted down by the tick.
		 */
		private int actionCooldown = 0;

		public CannibalCampfireGoal(CannibalTribeLeaderEntity leader) {
			this.leader = leader;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		/**
		 * The cooldown is consumed only while there is no target, so fights pause it.
		 */
		@Override
		public boolean m_8036_() {
			if (leader.m_5448_() != null) {
				return false;
			}
			if (searchCooldown > 0) {
				searchCooldown--;
				return false;
			}
			searchCooldown = 100;
			return true;
		}

		@Override
		public boolean m_8045_() {
			// Once started, the goal goes on while there is no target and a campfire to keep, and
			// the leader is walking back to it, still has a skull to leave where it stands, or is
			// waiting out the 400 ticks after one. Then the lower goals run again.
			return leader.m_5448_() == null && activeCampfire != null
					&& (leader.m_20183_().m_123331_(activeCampfire) > 36.0D || actionCooldown > 0 || leader.m_9236_().m_8055_(leader.m_20183_()).m_60795_());
		}

		@Override
		public void m_8056_() {
			locateCampfire();
			// If no campfire is found within 50 blocks, the server builds a lit one two blocks
			// east of the leader, clear of its feet, provided that spot and the block below pass
			// the checks.
			if (activeCampfire == null && !leader.m_9236_().f_46443_) {
				BlockPos campfirePos = leader.m_20183_().m_122030_(2);
				Level world = leader.m_9236_();
				if (world.m_8055_(campfirePos).m_60795_() && world.m_8055_(campfirePos.m_7495_()).m_60804_(world, campfirePos.m_7495_())) {
					world.m_46597_(campfirePos, Blocks.f_50683_.m_49966_().m_61124_(CampfireBlock.f_51227_, true));
					activeCampfire = campfirePos;
					if (world instanceof ServerLevel serverLevel) {
						serverLevel.m_8767_(ParticleTypes.f_123756_, activeCampfire.m_123341_() + 0.5D, activeCampfire.m_123342_() + 0.5D, activeCampfire.m_123343_() + 0.5D, 6, 0.2D,
								0.1D, 0.2D, 0.02D);
						serverLevel.m_5594_(null, activeCampfire, SoundEvents.f_11936_, SoundSource.BLOCKS, 1.0F, 1.0F);
					}
				}
			}
			// Record the found or built camp as the tribe's anchor.
			if (activeCampfire != null && leader.m_9236_() instanceof ServerLevel serverLevel) {
				TribeData data = leader.getOrCreateTribeData(serverLevel);
				data.setCampAnchor(activeCampfire);
				TribeSavedData.get(serverLevel).m_77762_();
			}
		}

		/**
		 * While more than 6 blocks away (squared 36) it only walks to the campfire. Closer in, it
		 * glances at the fire when a random float is below 0.05. Once actionCooldown is 0, a float
		 * below 0.2 places f_50310_ at its own position if that position passes m_60795_.
		 */
		@Override
		public void m_8037_() {
			if (actionCooldown > 0) {
				actionCooldown--;
			}
			if (activeCampfire != null) {
				double dist = leader.m_20183_().m_123331_(activeCampfire);
				if (dist > 36.0D) {
					leader.m_21573_().m_26519_(activeCampfire.m_123341_(), activeCampfire.m_123342_(), activeCampfire.m_123343_(), 1.0D);
					return;
				}
				if (leader.m_217043_().m_188501_() < 0.05F) {
					leader.m_21563_().m_24950_(activeCampfire.m_123341_(), activeCampfire.m_123342_(), activeCampfire.m_123343_(), 10.0F, 10.0F);
				}
				if (actionCooldown == 0 && leader.m_217043_().m_188501_() < 0.2F) {
					BlockPos standingPos = leader.m_20183_();
					Level world = leader.m_9236_();
					if (world.m_8055_(standingPos).m_60795_()) {
						world.m_46597_(standingPos, Blocks.f_50310_.m_49966_());
						actionCooldown = 400;
					}
				}
			}
		}

		/**
		 * Reads every block in a 101×9×101 box (91809 positions) without the m_46749_ check the
		 * other scans use. It keeps the first match in x, y, z order rather than the nearest, and
		 * matches the same two block types as findNearestCampfire.
		 */
		private void locateCampfire() {
			BlockPos center = leader.m_20183_();
			int r = 50;
			for (int x = -r; x <= r; x++) {
				for (int y = -4; y <= 4; y++) {
					for (int z = -r; z <= r; z++) {
						BlockPos check = center.m_7918_(x, y, z);
						BlockState state = leader.m_9236_().m_8055_(check);
						if (state.m_60713_(Blocks.f_50683_) || state.m_60713_(Blocks.f_50684_)) {
							activeCampfire = check;
							return;
						}
					}
				}
			}
			activeCampfire = null;
		}
	}

	/**
	 * Central temperament: decides what the leader does near a player target
	 * (approach / watch / circle / scream / fake charge / retreat / attack), and fires the
	 * scream animation and sound.
	 */
	public static class CannibalTensionGoal extends Goal {
		/**
		 * APPROACH is also the fallback: the tick forces it whenever the target is beyond
		 * WATCH_DISTANCE. The switch has no case for it because chasing happens before the switch.
		 */
		private enum State { APPROACH, WATCH, CIRCLE, FAKE_CHARGE, SCREAM, RETREAT }

		private final CannibalTribeLeaderEntity mob;
		private State state = State.APPROACH;
		/**
		 * Ticks left in the current state; a new state is rolled only when this reaches 0 inside
		 * WATCH_DISTANCE.
		 */
		private int stateTimer = 0;
		private double circleAngle = 0.0D;
		private int circleDirection = 1;
		/**
		 * Shared by SCREAM and FAKE_CHARGE, so the two states never scream again before it runs
		 * out.
		 */
		private int screamCooldown = 0;

		public CannibalTensionGoal(CannibalTribeLeaderEntity mob) {
			this.mob = mob;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		/**
		 * Starts for a living Player target within 16 blocks (squared 256) but keeps running out
		 * to 20 blocks (squared 400). A target near the edge therefore does not start and stop the
		 * goal on alternate ticks.
		 */
		@Override
		public boolean m_8036_() {
			LivingEntity target = this.mob.m_5448_();
			return target instanceof Player && target.m_6084_() && this.mob.m_20280_(target) <= CannibalTribeLeaderEntity.SIGHT_RANGE * CannibalTribeLeaderEntity.SIGHT_RANGE;
		}

		@Override
		public boolean m_8045_() {
			LivingEntity target = this.mob.m_5448_();
			return target instanceof Player && target.m_6084_() && this.mob.m_20280_(target) <= 20.0D * 20.0D;
		}

		@Override
		public void m_8056_() {
			this.state = State.APPROACH;
			this.stateTimer = 0;
			this.circleAngle = this.mob.m_217043_().m_188500_() * Math.PI * 2.0D;
		}

		/**
		 * Stopping sends "empty" through triggerProcedureAnimation. On the server that syncs
		 * "empty", which the client copies into animationprocedure, ending a scream that is still
		 * playing.
		 */
		@Override
		public void m_8041_() {
			this.mob.m_21573_().m_26573_();
			this.mob.triggerProcedureAnimation("empty");
		}

		@Override
		public boolean m_183429_() {
			return true;
		}

		/**
		 * Each tick it looks at the target, counts down both timers and then, in order, tries a
		 * committed attack, chases if beyond WATCH_DISTANCE, rolls a new state when the timer has
		 * run out and acts on the state. Example: at 2.0 blocks with aggression 40 and the
		 * cooldown elapsed, the attack fires and the tick ends there.
		 */
		@Override
		public void m_8037_() {
			LivingEntity target = this.mob.m_5448_();
			if (target == null) {
				return;
			}
			this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
			double distSqr = this.mob.m_20280_(target);
			double dist = Math.sqrt(distSqr);
			int aggression = this.mob.getAggression();

			if (this.screamCooldown > 0) {
				--this.screamCooldown;
			}
			if (this.stateTimer > 0) {
				--this.stateTimer;
			}

			if (dist <= CannibalTribeLeaderEntity.ATTACK_REACH && this.mob.isAttackReady() && aggression >= 10) {
				this.performAttack(target);
				return;
			}

			if (dist > CannibalTribeLeaderEntity.WATCH_DISTANCE) {
				this.state = State.APPROACH;
				this.mob.m_21573_().m_5624_(target, 1.15D);
				return;
			}

			if (this.stateTimer <= 0) {
				this.state = this.pickNextState(dist, aggression);
				// A new state lasts 20 ticks plus a random draw bounded by 40.
				this.stateTimer = 20 + this.mob.m_217043_().m_188503_(40);
				this.circleDirection = this.mob.m_217043_().m_188499_() ? 1 : -1;
			}

			switch (this.state) {
				case WATCH:
					this.mob.m_21573_().m_26573_();
					break;
				case CIRCLE: {
					// The direction is picked with the state, so the leader orbits one way. The
					// radius is kept between 4 and WATCH_DISTANCE; at distance 2 it is 4.
					this.circleAngle += 0.12D * this.circleDirection;
					double radius = Math.max(4.0D, Math.min(dist, CannibalTribeLeaderEntity.WATCH_DISTANCE));
					double tx = target.m_20185_() + Math.cos(this.circleAngle) * radius;
					double tz = target.m_20189_() + Math.sin(this.circleAngle) * radius;
					this.mob.m_21573_().m_26519_(tx, target.m_20186_(), tz, 1.0D);
					break;
				}
				case FAKE_CHARGE:
					// Rushes at speed 1.4 and screams when the shared cooldown allows. If the
					// leader cannot attack yet, because its cooldown is running or aggression is
					// under 10, reaching 3.5 blocks turns the charge into a 15-tick RETREAT. If it
					// can attack, the reach check at the top of the tick takes over at 2.2 blocks.
					this.mob.m_21573_().m_5624_(target, 1.4D);
					if (this.screamCooldown <= 0) {
						this.mob.triggerProcedureAnimation("scream");
						SoundEvent chargeScream = this.mob.getScreamSound();
						if (chargeScream != null) {
							this.mob.m_5496_(chargeScream, 1.2F, 0.9F + this.mob.m_217043_().m_188501_() * 0.2F);
						}
						this.screamCooldown = 30 + this.mob.m_217043_().m_188503_(30);
					}
					boolean willingToCommit = this.mob.isAttackReady() && aggression >= 10;
					if (!willingToCommit && dist <= 3.5D) {
						this.state = State.RETREAT;
						this.stateTimer = 15;
					}
					break;
				case RETREAT: {
					// Aims 4 blocks directly away from the target position given by
					// m_20318_(1.0F), at the leader's own height. The point is recomputed every
					// tick, so the leader keeps backing off while the state lasts.
					Vec3 away = this.mob.m_20182_().m_82546_(target.m_20318_(1.0F)).m_82541_();
					double tx = this.mob.m_20185_() + away.f_82479_ * 4.0D;
					double tz = this.mob.m_20189_() + away.f_82481_ * 4.0D;
					this.mob.m_21573_().m_26519_(tx, this.mob.m_20186_(), tz, 1.1D);
					break;
				}
				case SCREAM:
					this.mob.m_21573_().m_26573_();
					if (this.screamCooldown <= 0) {
						this.mob.triggerProcedureAnimation("scream");
						SoundEvent scream = this.mob.getScreamSound();
						if (scream != null) {
							this.mob.m_5496_(scream, 1.2F, 0.9F + this.mob.m_217043_().m_188501_() * 0.2F);
						}
						this.screamCooldown = 30 + this.mob.m_217043_().m_188503_(30);
					}
					break;
				default:
					break;
			}
		}

		/**
		 * Close means within SCREAM_DISTANCE. There a roll below 0.55 screams, below 0.75 circles,
		 * below 0.90 fake-charges, and the rest retreats only when aggression is under 10,
		 * otherwise it screams. Farther out, WATCH takes rolls below 0.30 − 0.15 × aggression/100,
		 * which is 0.15 at aggression 100 and 0.30 at 0. Then circling runs up to 0.65, a fake
		 * charge up to 0.85 and retreat covers the rest.
		 */
		private State pickNextState(double dist, int aggression) {
			boolean close = dist <= CannibalTribeLeaderEntity.SCREAM_DISTANCE;
			if (close) {
				float roll = this.mob.m_217043_().m_188501_();
				if (roll < 0.55F) {
					return State.SCREAM;
				}
				if (roll < 0.75F) {
					return State.CIRCLE;
				}
				if (roll < 0.90F) {
					return State.FAKE_CHARGE;
				}
				return aggression < 10 ? State.RETREAT : State.SCREAM;
			}
			float roll = this.mob.m_217043_().m_188501_();
			float aggressionFactor = aggression / 100.0F;
			if (roll < 0.30F - 0.15F * aggressionFactor) {
				return State.WATCH;
			}
			if (roll < 0.65F) {
				return State.CIRCLE;
			}
			if (roll < 0.85F) {
				return State.FAKE_CHARGE;
			}
			return State.RETREAT;
		}

		/**
		 * Swings and calls the leader's own m_7327_ override, which adds aggression and restarts
		 * the cooldown. It then forces SCREAM for 20 ticks, so the leader stands still after a
		 * hit.
		 */
		private void performAttack(LivingEntity target) {
			this.mob.m_21573_().m_26573_();
			this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
			this.mob.m_6674_(InteractionHand.MAIN_HAND);
			this.mob.m_7327_(target);
			this.state = State.SCREAM;
			this.stateTimer = 20;
		}
	}

	/**
	 * Chases and strikes an Animal target. Unlike the tension goal it ignores aggression and
	 * isAttackReady and uses its own fixed cooldown.
	 */
	public static class CannibalHuntAnimalGoal extends Goal {

		private final CannibalTribeLeaderEntity mob;
		private int attackCooldown = 0;

		public CannibalHuntAnimalGoal(CannibalTribeLeaderEntity mob) {
			this.mob = mob;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		/**
		 * Starts inside ANIMAL_HUNT_RADIUS (10 blocks) but continues up to 1.4 times that, 14
		 * blocks (squared 196), so a fleeing animal is not dropped at once.
		 */
		@Override
		public boolean m_8036_() {
			LivingEntity target = this.mob.m_5448_();
			if (!(target instanceof Animal) || !target.m_6084_()) {
				return false;
			}
			return this.mob.m_20280_(target) <= CannibalTribeLeaderEntity.ANIMAL_HUNT_RADIUS * CannibalTribeLeaderEntity.ANIMAL_HUNT_RADIUS;
		}

		@Override
		public boolean m_8045_() {
			LivingEntity target = this.mob.m_5448_();
			if (!(target instanceof Animal) || !target.m_6084_()) {
				return false;
			}
			double limit = CannibalTribeLeaderEntity.ANIMAL_HUNT_RADIUS * 1.4D;
			return this.mob.m_20280_(target) <= limit * limit;
		}

		/**
		 * Rallies nearby cannibals to the same animal once per start.
		 */
		@Override
		public void m_8056_() {
			LivingEntity target = this.mob.m_5448_();
			if (target != null) {
				this.mob.alertNearbyCannibals(target);
			}
			this.attackCooldown = 0;
		}

		@Override
		public void m_8041_() {
			this.mob.m_21573_().m_26573_();
		}

		@Override
		public boolean m_183429_() {
			return true;
		}

		/**
		 * Uses unsquared distance against ATTACK_REACH. The cooldown is set to 10 and decremented
		 * before it is checked, so hits land every 10 ticks while in reach; out of reach the
		 * leader chases at 1.2.
		 */
		@Override
		public void m_8037_() {
			LivingEntity target = this.mob.m_5448_();
			if (target == null) {
				return;
			}
			this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
			if (this.attackCooldown > 0) {
				--this.attackCooldown;
			}
			double dist = this.mob.m_20270_(target);
			if (dist <= CannibalTribeLeaderEntity.ATTACK_REACH) {
				this.mob.m_21573_().m_26573_();
				if (this.attackCooldown <= 0) {
					this.mob.m_6674_(InteractionHand.MAIN_HAND);
					this.mob.m_7327_(target);
					this.attackCooldown = 10;
				}
			} else {
				this.mob.m_21573_().m_5624_(target, 1.2D);
			}
		}
	}

	/** After a kill, the leader walks to the nearest campfire and places a skull beside it. */
	public static class CannibalSkullDeliveryGoal extends Goal {
		private final CannibalTribeLeaderEntity mob;
		private BlockPos targetCampfire;

		public CannibalSkullDeliveryGoal(CannibalTribeLeaderEntity mob) {
			this.mob = mob;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
		}

		/**
		 * Needs the pending flag and a campfire within 40, sampled every 2 blocks in x and z. If
		 * none is found the flag stays set, and each later check scans again.
		 */
		@Override
		public boolean m_8036_() {
			if (!this.mob.pendingSkullPlacement) {
				return false;
			}
			this.targetCampfire = this.mob.findNearestCampfire(40);
			return this.targetCampfire != null;
		}

		@Override
		public boolean m_8045_() {
			// Continues until placeSkull clears the flag, which it does after every attempt.
			return this.mob.pendingSkullPlacement && this.targetCampfire != null;
		}

		@Override
		public void m_8041_() {
			this.mob.m_21573_().m_26573_();
			this.targetCampfire = null;
		}

		/**
		 * Walks toward the campfire's block centre until within 3 blocks (squared 9), then stops
		 * and tries to place.
		 */
		@Override
		public void m_8037_() {
			if (this.targetCampfire == null) {
				return;
			}
			double distSqr = this.mob.m_20183_().m_123331_(this.targetCampfire);
			if (distSqr > 9.0D) {
				this.mob.m_21573_().m_26519_(this.targetCampfire.m_123341_() + 0.5D, this.targetCampfire.m_123342_(), this.targetCampfire.m_123343_() + 0.5D, 1.1D);
				return;
			}
			this.mob.m_21573_().m_26573_();
			this.placeSkull();
		}

		/**
		 * Makes up to 8 random picks at the campfire's height, each x and z offset being
		 * m_188503_(5) − 2. It places f_50310_ at the first spot passing m_60795_ whose lower
		 * neighbour passes m_60804_. On the client, or after 8 misses, the flag is cleared without
		 * placing anything.
		 */
		private void placeSkull() {
			if (!(this.mob.m_9236_() instanceof ServerLevel level)) {
				this.mob.pendingSkullPlacement = false;
				return;
			}
			for (int i = 0; i < 8; ++i) {
				int dx = this.mob.m_217043_().m_188503_(5) - 2;
				int dz = this.mob.m_217043_().m_188503_(5) - 2;
				BlockPos check = this.targetCampfire.m_7918_(dx, 0, dz);
				if (level.m_8055_(check).m_60795_() && level.m_8055_(check.m_7495_()).m_60804_(level, check.m_7495_())) {
					level.m_46597_(check, Blocks.f_50310_.m_49966_());
					level.m_5594_(null, check, Blocks.f_50310_.m_49966_().m_60827_().m_56777_(), SoundSource.BLOCKS, 1.0F, 1.0F);
					level.m_8767_(ParticleTypes.f_123746_, check.m_123341_() + 0.5D, check.m_123342_() + 0.5D, check.m_123343_() + 0.5D, 6, 0.2D, 0.2D, 0.2D, 0.01D);
					this.mob.pendingSkullPlacement = false;
					return;
				}
			}
			this.mob.pendingSkullPlacement = false; // give up this cycle
		}
	}

	/** Picks up a dropped item and carries it to a campfire (food) or a chest (loot). */
	public static class CannibalLootRunGoal extends Goal {
		/**
		 * Half-width of the cube searched for dropped items.
		 */
		private static final double PICKUP_SCAN_RADIUS = 16.0D;
		private final CannibalTribeLeaderEntity mob;
		private ItemEntity targetItem;
		/**
		 * The carried item, also put in the mob's main hand; clearCarried empties both together.
		 */
		private ItemStack carriedStack = ItemStack.f_41583_;
		private BlockPos destination;
		private BlockPos targetChest;
		/**
		 * Chosen at pickup: true takes the item to a campfire to be eaten, false to a chest.
		 */
		private boolean carryingToEat;

		public CannibalLootRunGoal(CannibalTribeLeaderEntity mob) {
			this.mob = mob;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
		}

		/**
		 * While the leader is still carrying, the goal starts again as soon as the target is gone,
		 * so a fight only pauses a delivery. Otherwise it needs no target and an item in range.
		 */
		@Override
		public boolean m_8036_() {
			if (!this.carriedStack.m_41619_()) {
				return this.mob.m_5448_() == null;
			}
			if (this.mob.m_5448_() != null) {
				return false;
			}
			this.targetItem = this.findNearbyItem();
			return this.targetItem != null;
		}

		/**
		 * Gaining a target ends the run without dropping anything; the stack stays in carriedStack
		 * and the main hand.
		 */
		@Override
		public boolean m_8045_() {
			if (this.mob.m_5448_() != null) {
				return false;
			}
			return !this.carriedStack.m_41619_() || (this.targetItem != null && this.targetItem.m_6084_());
		}

		@Override
		public void m_8041_() {
			this.mob.m_21573_().m_26573_();
		}

		@Override
		public void m_8037_() {
			if (this.carriedStack.m_41619_()) {
				this.pursueItem();
			} else if (this.carryingToEat) {
				this.deliverToEat();
			} else {
				this.deliverToChest();
			}
		}

		/**
		 * Picks the nearest item again when the current one is gone. It picks up within squared
		 * distance 2.5, about 1.58 blocks, and otherwise paths toward the item.
		 */
		private void pursueItem() {
			if (this.targetItem == null || !this.targetItem.m_6084_()) {
				this.targetItem = this.findNearbyItem();
				if (this.targetItem == null) {
					return;
				}
			}
			double distSqr = this.mob.m_20280_(this.targetItem);
			if (distSqr <= 2.5D) {
				this.pickUp();
			} else {
				this.mob.m_21573_().m_5624_(this.targetItem, 1.1D);
			}
		}

		private void pickUp() {
			// Takes the item's stack and calls m_146870_ on the entity before anything else, then
			// looks for a destination: a campfire within 24 for food, a chest within 32 otherwise.
			// A missing destination is handled later by the delivery methods.
			ItemStack stack = this.targetItem.m_32055_().m_41777_();
			this.targetItem.m_146870_();
			this.targetItem = null;
			this.carriedStack = stack;
			this.mob.m_8061_(EquipmentSlot.MAINHAND, stack);
			// isFood asks Forge's getFoodProperties with this mob; any non-null result counts as
			// food.
			this.carryingToEat = isFood(stack);
			if (this.carryingToEat) {
				this.destination = this.mob.findNearestCampfire(24);
			} else {
				this.targetChest = this.mob.findNearestChest(32);
			}
			this.mob.m_5496_(SoundEvents.f_12019_, 0.8F, 1.0F + this.mob.m_217043_().m_188501_() * 0.2F);
		}

		private void deliverToEat() {
			// With no campfire within 24 the item is dropped. Within 3 blocks of the campfire
			// (squared 9) it is eaten.
			if (this.destination == null) {
				this.destination = this.mob.findNearestCampfire(24);
				if (this.destination == null) {
					this.dropCarried();
					return;
				}
			}
			if (this.mob.m_20183_().m_123331_(this.destination) > 9.0D) {
				this.mob.m_21573_().m_26519_(this.destination.m_123341_() + 0.5D, this.destination.m_123342_(), this.destination.m_123343_() + 0.5D, 1.1D);
				return;
			}
			this.eatCarried();
		}

		private void eatCarried() {
			// Eating uses up the whole carried stack, however many items it holds, and heals 2.
			if (this.mob.m_9236_() instanceof ServerLevel level) {
				level.m_8767_(ParticleTypes.f_123748_, this.mob.m_20185_(), this.mob.m_20188_(), this.mob.m_20189_(), 6, 0.3D, 0.3D, 0.3D, 0.02D);
			}
			this.mob.m_5496_(SoundEvents.f_11912_, 1.0F, 0.9F + this.mob.m_217043_().m_188501_() * 0.2F);
			this.mob.m_5634_(2.0F);
			this.clearCarried();
		}

		/**
		 * Tries, in order, the nearest chest within 32, a new chest beside a campfire within 30,
		 * and otherwise drops the item. It deposits from within 2 blocks (squared 4).
		 */
		private void deliverToChest() {
			if (this.targetChest == null) {
				this.targetChest = this.mob.findNearestChest(32);
			}
			if (this.targetChest == null) {
				BlockPos campfire = this.mob.findNearestCampfire(30);
				if (campfire == null) {
					this.dropCarried();
					return;
				}
				this.targetChest = this.mob.placeChestAdjacent(campfire);
				if (this.targetChest == null) {
					this.dropCarried();
					return;
				}
			}
			if (this.mob.m_20183_().m_123331_(this.targetChest) > 4.0D) {
				this.mob.m_21573_().m_26519_(this.targetChest.m_123341_() + 0.5D, this.targetChest.m_123342_(), this.targetChest.m_123343_() + 0.5D, 1.1D);
				return;
			}
			ItemStack remainder = this.mob.insertIntoChest(this.targetChest, this.carriedStack);
			if (remainder.m_41619_()) {
				if (this.mob.m_9236_() instanceof ServerLevel level) {
					level.m_5594_(null, this.targetChest, SoundEvents.f_11747_, SoundSource.BLOCKS, 0.9F, 1.0F);
				}
				this.clearCarried();
				return;
			}
			BlockPos campfire = this.mob.findNearestCampfire(30);
			// Leftovers go to a new chest beside the campfire, or beside the full chest when no
			// campfire is near. Example: carrying 64 with room for only 40, the other 24 go into
			// the new chest, which becomes targetChest; anything that still does not fit is
			// dropped.
			BlockPos newChest = campfire != null ? this.mob.placeChestAdjacent(campfire) : this.mob.placeChestAdjacent(this.targetChest);
			if (newChest != null) {
				remainder = this.mob.insertIntoChest(newChest, remainder);
				this.targetChest = newChest;
			}
			if (remainder.m_41619_()) {
				this.clearCarried();
			} else {
				this.carriedStack = remainder;
				this.dropCarried();
			}
		}

		private void dropCarried() {
			// Hands the stack to the mob's m_19983_, then clears all delivery state.
			if (!this.carriedStack.m_41619_()) {
				this.mob.m_19983_(this.carriedStack);
			}
			this.clearCarried();
		}

		/**
		 * Resets every per-delivery field and empties the main hand; after this the goal looks for
		 * a new item.
		 */
		private void clearCarried() {
			this.carriedStack = ItemStack.f_41583_;
			this.mob.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
			this.destination = null;
			this.targetChest = null;
			this.carryingToEat = false;
		}

		private boolean isFood(ItemStack stack) {
			return stack.getFoodProperties(this.mob) != null;
		}

		private ItemEntity findNearbyItem() {
			// The search area is a cube of half-width 16, so items in its corners up to about 27.7
			// blocks away count. The smallest squared distance wins, the first one on ties.
			List<ItemEntity> items = this.mob.m_9236_().m_6443_(ItemEntity.class, this.mob.m_20191_().m_82400_(PICKUP_SCAN_RADIUS),
					item -> item.m_6084_() && !item.m_32055_().m_41619_());
			ItemEntity nearest = null;
			double nearestDist = Double.MAX_VALUE;
			for (ItemEntity item : items) {
				double d = this.mob.m_20280_(item);
				if (d < nearestDist) {
					nearestDist = d;
					nearest = item;
				}
			}
			return nearest;
		}
	}

	/** Follows a nearby cannibal while it has no target (pack cohesion). */
	public static class CannibalFollowPackGoal extends Goal {
		private final CannibalTribeLeaderEntity mob;
		private final double speed;
		/**
		 * Registered as 10: the goal starts only when the pack mate is more than 10 blocks away
		 * and keeps following until within 7.5 (0.75 × 10).
		 */
		private final float stopDistance;
		private final float searchRadius;
		private Mob packMate;
		private int recheckCooldown = 0;

		public CannibalFollowPackGoal(CannibalTribeLeaderEntity mob, double speed, float stopDistance, float searchRadius) {
			this.mob = mob;
			this.speed = speed;
			this.stopDistance = stopDistance;
			this.searchRadius = searchRadius;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
		}

		/**
		 * Rescans at most once per 41 checks without a target. Example: a mate 12 blocks away
		 * starts the goal.
		 */
		@Override
		public boolean m_8036_() {
			if (this.mob.m_5448_() != null) {
				return false;
			}
			if (this.recheckCooldown > 0) {
				--this.recheckCooldown;
				return false;
			}
			this.recheckCooldown = 40;
			this.packMate = findNearestCannibal();
			return this.packMate != null && this.mob.m_20280_(this.packMate) > this.stopDistance * this.stopDistance;
		}

		@Override
		public boolean m_8045_() {
			if (this.mob.m_5448_() != null) {
				return false;
			}
			if (this.packMate == null || !this.packMate.m_6084_()) {
				return false;
			}
			// The lower stop threshold leaves a gap between 10 and 7.5, so the leader closes in
			// rather than stopping right at the start distance.
			return this.mob.m_20280_(this.packMate) > (this.stopDistance * 0.75D) * (this.stopDistance * 0.75D);
		}

		@Override
		public void m_8037_() {
			if (this.packMate == null) {
				return;
			}
			this.mob.m_21573_().m_5624_(this.packMate, this.speed);
		}

		@Override
		public void m_8041_() {
			this.packMate = null;
			this.mob.m_21573_().m_26573_();
		}

		/**
		 * Uses the leader's registry-path test, so another leader in range can be chosen as the
		 * pack mate.
		 */
		private Mob findNearestCannibal() {
			List<Mob> nearby = this.mob.m_9236_().m_6443_(Mob.class, this.mob.m_20191_().m_82400_(this.searchRadius),
					e -> e != this.mob && e.m_6084_() && isCannibalEntity(e));
			Mob nearest = null;
			double nearestDistSqr = Double.MAX_VALUE;
			for (Mob candidate : nearby) {
				double d = this.mob.m_20280_(candidate);
				if (d < nearestDistSqr) {
					nearestDistSqr = d;
					nearest = candidate;
				}
			}
			return nearest;
		}
	}

	/**
	 * Tribe leader patrols while it has no target. Picks a random destination within
	 * PATROL_RADIUS blocks of its last stopping point, paths there at 1.0x,
	 * pauses a random duration, repeats.
	 */
	public static class TribeLeaderPatrolGoal extends Goal {
		private static final double PATROL_RADIUS = 200.0D;
		private static final double MIN_LEG_DISTANCE = 20.0D;
		private static final double ARRIVE_DISTANCE = 3.0D;
		private static final int MIN_PAUSE_TICKS = 100;
		private static final int MAX_PAUSE_TICKS = 300;
		private static final int REPATH_INTERVAL_TICKS = 40;
		private static final int DESTINATION_SEARCH_ATTEMPTS = 10;

		private final CannibalTribeLeaderEntity mob;
		/**
		 * Set on the first start to the leader's position and then moved to wherever each leg
		 * ends, so patrols drift and are not tied to the tribe's camp anchor.
		 */
		private BlockPos anchor;
		private Vec3 destination;
		private int pauseTimer = 0;
		private int repathCooldown = 0;

		public TribeLeaderPatrolGoal(CannibalTribeLeaderEntity mob) {
			this.mob = mob;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
		}

		/**
		 * Runs whenever there is no target, below every other movement goal registered on the
		 * leader.
		 */
		@Override
		public boolean m_8036_() {
			return this.mob.m_5448_() == null;
		}

		@Override
		public boolean m_8045_() {
			return this.mob.m_5448_() == null;
		}

		@Override
		public void m_8056_() {
			if (this.anchor == null) {
				this.anchor = this.mob.m_20183_();
			}
			this.pickNewDestination();
		}

		@Override
		public void m_8041_() {
			this.mob.m_21573_().m_26573_();
		}

		/**
		 * Each tick it pauses first, then picks a destination if it has none, then checks for
		 * arrival within 3 blocks. On arrival the pause is MIN_PAUSE_TICKS plus a draw bounded by
		 * 200. Paths are requested again every 41 ticks, and a refused path drops the destination
		 * so a new one is picked on the next tick.
		 */
		@Override
		public void m_8037_() {
			if (this.pauseTimer > 0) {
				--this.pauseTimer;
				this.mob.m_21573_().m_26573_();
				return;
			}
			if (this.destination == null) {
				this.pickNewDestination();
				return;
			}
			double distSqr = this.mob.m_20275_(this.destination.f_82479_, this.destination.f_82480_, this.destination.f_82481_);
			if (distSqr <= ARRIVE_DISTANCE * ARRIVE_DISTANCE) {
				this.anchor = this.mob.m_20183_();
				this.pauseTimer = MIN_PAUSE_TICKS + this.mob.m_217043_().m_188503_(MAX_PAUSE_TICKS - MIN_PAUSE_TICKS);
				this.destination = null;
				return;
			}
			if (this.repathCooldown > 0) {
				--this.repathCooldown;
				return;
			}
			boolean started = this.mob.m_21573_().m_26519_(this.destination.f_82479_, this.destination.f_82480_, this.destination.f_82481_, 1.0D);
			this.repathCooldown = REPATH_INTERVAL_TICKS;
			if (!started) {
				this.destination = null;
			}
		}

		/**
		 * Up to ten tries at a random angle and a distance of 20 plus a draw times 180 from the
		 * anchor; a draw of 0.5 gives 110 blocks. Each column is snapped to the heightmap surface
		 * and accepted only when the fluid states at and below it pass m_76178_; unloaded columns
		 * are skipped. If every try fails, destination stays null and the tick tries again.
		 */
		private void pickNewDestination() {
			for (int attempt = 0; attempt < DESTINATION_SEARCH_ATTEMPTS; ++attempt) {
				double angle = this.mob.m_217043_().m_188500_() * Math.PI * 2.0D;
				double dist = MIN_LEG_DISTANCE + this.mob.m_217043_().m_188500_() * (PATROL_RADIUS - MIN_LEG_DISTANCE);
				int x = this.anchor.m_123341_() + (int) Math.round(Math.cos(angle) * dist);
				int z = this.anchor.m_123343_() + (int) Math.round(Math.sin(angle) * dist);
				BlockPos column = new BlockPos(x, this.anchor.m_123342_(), z);
				if (!this.mob.m_9236_().m_46749_(column)) {
					continue;
				}
				BlockPos surfacePos = this.mob.m_9236_().m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, column);
				if (this.mob.m_9236_().m_6425_(surfacePos).m_76178_()
						&& this.mob.m_9236_().m_6425_(surfacePos.m_7495_()).m_76178_()) {
					this.destination = Vec3.m_82539_(surfacePos);
					this.repathCooldown = 0;
					return;
				}
			}
			this.destination = null;
		}
	}

	/**
	 * When stuck while chasing a living target, breaks the solid block in its way
	 * (at feet or head height). Requires the mobGriefing game rule.
	 */
	public static class CannibalBreakBlockGoal extends Goal {
		/**
		 * The mob counts as stuck after 40 consecutive start checks in which it moved less than
		 * 0.1 blocks (squared 0.01) between checks.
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
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
		}

		/**
		 * isStuck advances only when a check gets this far, so the stuck count is measured in
		 * checks made with a living target and the game rule on, not in raw ticks.
		 */
		@Override
		public boolean m_8036_() {
			if (this.cooldown > 0) {
				--this.cooldown;
				return false;
			}
			LivingEntity target = this.mob.m_5448_();
			if (target == null || !target.m_6084_()) {
				return false;
			}
			if (!(this.mob.m_9236_().m_46469_().m_46207_(GameRules.f_46132_))) {
				return false;
			}
			if (!this.isStuck()) {
				return false;
			}
			return this.findBlockingBlock() != null;
		}

		/**
		 * Continues while the block is still there and has non-negative hardness; clearing
		 * breakingPos after a break ends the goal.
		 */
		@Override
		public boolean m_8045_() {
			LivingEntity target = this.mob.m_5448_();
			if (target == null || !target.m_6084_()) {
				return false;
			}
			if (this.breakingPos == null) {
				return false;
			}
			BlockState state = this.mob.m_9236_().m_8055_(this.breakingPos);
			return !state.m_60795_() && state.m_60800_(this.mob.m_9236_(), this.breakingPos) >= 0.0F;
		}

		/**
		 * Break time is hardness × 30 clamped to 60..200, with hardness taken as at least 0.5.
		 * Hardness 1.5 gives 45, raised to 60; hardness 5 gives 150; hardness 50 is capped at 200.
		 */
		@Override
		public void m_8056_() {
			this.breakingPos = this.findBlockingBlock();
			this.breakTicks = 0;
			BlockState state = this.mob.m_9236_().m_8055_(this.breakingPos);
			float hardness = Math.max(state.m_60800_(this.mob.m_9236_(), this.breakingPos), 0.5F);
			this.totalBreakTicks = Mth.m_14045_((int) (hardness * 30), 60, 200);
		}

		/**
		 * Sends -1 for the position, resets the counters and blocks restarts for the next 30
		 * checks.
		 */
		@Override
		public void m_8041_() {
			if (this.breakingPos != null) {
				this.mob.m_9236_().m_6801_(this.mob.m_19879_(), this.breakingPos, -1);
			}
			this.breakingPos = null;
			this.breakTicks = 0;
			this.stuckTicks = 0;
			this.cooldown = 30;
		}

		/**
		 * Faces the block, stays in place and advances a 0..9 stage sent through m_6801_. With 150
		 * total ticks, tick 75 gives stage 4. At the end -1 is sent and m_46953_ is called with
		 * true and the mob.
		 */
		@Override
		public void m_8037_() {
			if (this.breakingPos == null) {
				return;
			}
			this.mob.m_21563_().m_24964_(Vec3.m_82512_(this.breakingPos));
			this.mob.m_21573_().m_26573_();
			++this.breakTicks;
			int stage = Mth.m_14045_((int) ((float) this.breakTicks / this.totalBreakTicks * 9), 0, 9);
			this.mob.m_9236_().m_6801_(this.mob.m_19879_(), this.breakingPos, stage);
			if (this.breakTicks >= this.totalBreakTicks) {
				this.mob.m_9236_().m_6801_(this.mob.m_19879_(), this.breakingPos, -1);
				this.mob.m_9236_().m_46953_(this.breakingPos, true, this.mob);
				this.breakingPos = null;
			}
		}

		/**
		 * The first call only stores the position. After that, any check with more movement than
		 * the threshold resets the count to 0.
		 */
		private boolean isStuck() {
			Vec3 current = this.mob.m_20182_();
			if (this.lastCheckedPos == null) {
				this.lastCheckedPos = current;
				this.stuckTicks = 0;
				return false;
			}
			if (current.m_82557_(this.lastCheckedPos) < STUCK_MOVEMENT_THRESHOLD_SQR) {
				++this.stuckTicks;
			} else {
				this.stuckTicks = 0;
			}
			this.lastCheckedPos = current;
			return this.stuckTicks >= STUCK_TICKS_THRESHOLD;
		}

		/**
		 * Looks one block ahead along the horizontal direction to the target, feet first and then
		 * head, and returns null when the target is almost directly above or below. It skips
		 * states passing m_60795_, states whose fluid fails m_76178_, negative hardness and shapes
		 * for which m_83281_ is true.
		 */
		private BlockPos findBlockingBlock() {
			LivingEntity target = this.mob.m_5448_();
			if (target == null) {
				return null;
			}
			Vec3 dir = target.m_20182_().m_82546_(this.mob.m_20182_());
			if (dir.f_82479_ * dir.f_82479_ + dir.f_82481_ * dir.f_82481_ < 1.0E-4D) {
				return null;
			}
			dir = new Vec3(dir.f_82479_, 0.0D, dir.f_82481_).m_82541_();
			BlockPos feetAhead = BlockPos.m_274561_(this.mob.m_20185_() + dir.f_82479_, this.mob.m_20186_(), this.mob.m_20189_() + dir.f_82481_);
			BlockPos headAhead = feetAhead.m_7494_();
			for (BlockPos candidate : new BlockPos[] { feetAhead, headAhead }) {
				BlockState state = this.mob.m_9236_().m_8055_(candidate);
				if (state.m_60795_() || !state.m_60819_().m_76178_()) {
					continue;
				}
				float hardness = state.m_60800_(this.mob.m_9236_(), candidate);
				if (hardness < 0.0F) {
					continue;
				}
				if (state.m_60812_(this.mob.m_9236_(), candidate).m_83281_()) {
					continue;
				}
				return candidate;
			}
			return null;
		}

	}

	/**
	 * Tactical orders the leader can issue to its tribe.
	 * Orders are produced in CannibalTribeLeaderEntity.decideOrder() and handled by the
	 * TribeReaction implementations; a reaction without a case for an order does nothing.
	 */
	public enum TribeOrder {
		/**
		 * decideOrder only issues ATTACK, RAID and PATROL, and the leader's death sets IDLE. Every
		 * reaction here falls to its default for IDLE and PATROL, so followers get no order-driven
		 * movement then. TribeData.load uses valueOf on the saved name, so renaming or removing a
		 * constant makes tribes saved with it fail to load.
		 */
		IDLE,
		PATROL,
		INVESTIGATE,
		STALK,
		ATTACK,
		RAID,
		RETREAT,
		GATHER,
		MIGRATE
	}

	/** Shared tribe state. One instance per tribe, thin and flat. No nested objects. */
	public static class TribeData {
		private final UUID tribeId;
		private TribeOrder currentOrder = TribeOrder.IDLE;
		/**
		 * setOrderTargetEntity stores only the entity's UUID, and passing null clears it.
		 */
		private UUID orderTargetEntity;
		private BlockPos orderTargetPos;
		private BlockPos knownPlayerBase;
		private UUID hatedPlayer;
		/**
		 * setTribeAggression clamps to 0..100, while load reads the stored int directly.
		 */
		private int tribeAggression;
		private UUID leaderUUID;
		private long confusedUntilGameTime = 0L;
		private long lastRaidGameTime = -1L;
		/**
		 * Set to the leader's position on its first coordination tick and overwritten whenever the
		 * campfire goal finds or builds a campfire. Reactions use it for GATHER and as the retreat
		 * destination.
		 */
		private BlockPos campAnchor;

		public TribeData(UUID tribeId) {
			this.tribeId = tribeId;
		}

		public UUID getTribeId() {
			return this.tribeId;
		}

		public TribeOrder getCurrentOrder() {
			return this.currentOrder;
		}

		public void setCurrentOrder(TribeOrder order) {
			this.currentOrder = order;
		}

		public void setOrderTargetEntity(Entity entity) {
			this.orderTargetEntity = entity == null ? null : entity.m_20148_();
		}

		public UUID getOrderTargetEntityUUID() {
			return this.orderTargetEntity;
		}

		/** UUID-based resolution — cannot hold a stale LivingEntity across ticks. */
		public LivingEntity resolveTargetEntity(ServerLevel level) {
			if (this.orderTargetEntity == null) {
				return null;
			}
			Entity found = level.m_8791_(this.orderTargetEntity);
			return found instanceof LivingEntity living && living.m_6084_() ? living : null;
		}

		public BlockPos getOrderTargetPos() {
			return this.orderTargetPos;
		}

		public void setOrderTargetPos(BlockPos pos) {
			this.orderTargetPos = pos;
		}

		public BlockPos getKnownPlayerBase() {
			return this.knownPlayerBase;
		}

		public void setKnownPlayerBase(BlockPos pos) {
			this.knownPlayerBase = pos;
		}

		public UUID getHatedPlayer() {
			return this.hatedPlayer;
		}

		public void setHatedPlayer(UUID player) {
			this.hatedPlayer = player;
		}

		public int getTribeAggression() {
			return this.tribeAggression;
		}

		public void setTribeAggression(int value) {
			this.tribeAggression = Mth.m_14045_(value, 0, 100);
		}

		public void addTribeAggression(int amount) {
			this.setTribeAggression(this.tribeAggression + amount);
		}

		public UUID getLeaderUUID() {
			return this.leaderUUID;
		}

		public void setLeaderUUID(UUID leaderUUID) {
			this.leaderUUID = leaderUUID;
		}

		public boolean hasLivingLeader(ServerLevel level) {
			if (this.leaderUUID == null) {
				return false;
			}
			// A leader that is not in the level (its chunk unloaded) still leads: its death clears
			// leaderUUID.
			Entity entity = level.m_8791_(this.leaderUUID);
			return entity == null || entity.m_6084_();
		}

		public long getConfusedUntilGameTime() {
			return this.confusedUntilGameTime;
		}

		public void setConfusedUntilGameTime(long gameTime) {
			this.confusedUntilGameTime = gameTime;
		}

		/**
		 * True strictly before the stored time; the default 0 means not confused at any
		 * non-negative game time.
		 */
		public boolean isConfused(long currentGameTime) {
			return currentGameTime < this.confusedUntilGameTime;
		}

		public long getLastRaidGameTime() {
			return this.lastRaidGameTime;
		}

		public void setLastRaidGameTime(long gameTime) {
			this.lastRaidGameTime = gameTime;
		}

		public BlockPos getCampAnchor() {
			return this.campAnchor;
		}

		public void setCampAnchor(BlockPos pos) {
			this.campAnchor = pos;
		}

		/**
		 * Optional fields are written only when set, and load checks for each key, so a null
		 * survives the round trip as an absent key. Positions are stored through m_121878_ and
		 * read back through BlockPos.m_122022_.
		 */
		public CompoundTag save() {
			CompoundTag tag = new CompoundTag();
			tag.m_128362_("TribeId", this.tribeId);
			tag.m_128359_("CurrentOrder", this.currentOrder.name());
			if (this.orderTargetEntity != null) {
				tag.m_128362_("OrderTargetEntity", this.orderTargetEntity);
			}
			if (this.orderTargetPos != null) {
				tag.m_128356_("OrderTargetPos", this.orderTargetPos.m_121878_());
			}
			if (this.knownPlayerBase != null) {
				tag.m_128356_("KnownPlayerBase", this.knownPlayerBase.m_121878_());
			}
			if (this.hatedPlayer != null) {
				tag.m_128362_("HatedPlayer", this.hatedPlayer);
			}
			tag.m_128405_("TribeAggression", this.tribeAggression);
			if (this.leaderUUID != null) {
				tag.m_128362_("LeaderUUID", this.leaderUUID);
			}
			tag.m_128356_("ConfusedUntilGameTime", this.confusedUntilGameTime);
			tag.m_128356_("LastRaidGameTime", this.lastRaidGameTime);
			if (this.campAnchor != null) {
				tag.m_128356_("CampAnchor", this.campAnchor.m_121878_());
			}
			return tag;
		}

		/**
		 * TribeId and CurrentOrder are read without presence checks, and an unknown order name
		 * makes valueOf throw IllegalArgumentException.
		 */
		public static TribeData load(CompoundTag tag) {
			UUID id = tag.m_128342_("TribeId");
			TribeData data = new TribeData(id);
			data.currentOrder = TribeOrder.valueOf(tag.m_128461_("CurrentOrder"));
			if (tag.m_128403_("OrderTargetEntity")) {
				data.orderTargetEntity = tag.m_128342_("OrderTargetEntity");
			}
			if (tag.m_128441_("OrderTargetPos")) {
				data.orderTargetPos = BlockPos.m_122022_(tag.m_128454_("OrderTargetPos"));
			}
			if (tag.m_128441_("KnownPlayerBase")) {
				data.knownPlayerBase = BlockPos.m_122022_(tag.m_128454_("KnownPlayerBase"));
			}
			if (tag.m_128403_("HatedPlayer")) {
				data.hatedPlayer = tag.m_128342_("HatedPlayer");
			}
			data.tribeAggression = tag.m_128451_("TribeAggression");
			if (tag.m_128403_("LeaderUUID")) {
				data.leaderUUID = tag.m_128342_("LeaderUUID");
			}
			data.confusedUntilGameTime = tag.m_128454_("ConfusedUntilGameTime");
			data.lastRaidGameTime = tag.m_128454_("LastRaidGameTime");
			if (tag.m_128441_("CampAnchor")) {
				data.campAnchor = BlockPos.m_122022_(tag.m_128454_("CampAnchor"));
			}
			return data;
		}
	}

	/** Persists all TribeData per world. One manager, no per-mob SavedData. */
	public static class TribeSavedData extends SavedData {
		private static final String STORAGE_NAME = "the_forest_tribes";

		private final Map<UUID, TribeData> tribes = new HashMap<>();

		public static TribeSavedData get(ServerLevel level) {
			// Fetches the data named "the_forest_tribes" from the level's m_8895_ storage,
			// building it with load or the no-argument constructor.
			return level.m_8895_().m_164861_(TribeSavedData::load, TribeSavedData::new, STORAGE_NAME);
		}

		public TribeData getOrCreate(UUID tribeId) {
			// A new record marks the storage dirty from inside computeIfAbsent, so a tribe created
			// here is saved even if the caller never calls m_77762_.
			return this.tribes.computeIfAbsent(tribeId, id -> {
				this.m_77762_();
				return new TribeData(id);
			});
		}

		/**
		 * Unlike getOrCreate this never creates a record, so CannibalSuccessionGoal does nothing
		 * for a tribe that has none.
		 */
		public TribeData get(UUID tribeId) {
			return this.tribes.get(tribeId);
		}

		/**
		 * Writes every tribe as one compound in the "Tribes" list.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag tag) {
			ListTag list = new ListTag();
			for (TribeData data : this.tribes.values()) {
				list.add(data.save());
			}
			tag.m_128365_("Tribes", list);
			return tag;
		}

		/**
		 * Rebuilds the map keyed by each record's own TribeId; if two records share an ID, the
		 * later one wins.
		 */
		public static TribeSavedData load(CompoundTag tag) {
			TribeSavedData saved = new TribeSavedData();
			ListTag list = tag.m_128437_("Tribes", 10);
			for (int i = 0; i < list.size(); ++i) {
				TribeData data = TribeData.load(list.m_128728_(i));
				saved.tribes.put(data.getTribeId(), data);
			}
			return saved;
		}
	}

	/** Reaction of a tribesman to the tribe's current order. */
	public interface TribeReaction {
		/**
		 * TribeOrderGoal calls this once per tick for its mob with the tribe's current order.
		 * Implementations keep per-mob state such as angles and cooldowns, so each mob needs its
		 * own instance.
		 */
		void react(Mob self, TribeOrder order, TribeData data, ServerLevel level);
	}

	/** Shared reaction helpers. Thin wrappers over vanilla navigation calls. */
	public static final class TribeReactions {
		private TribeReactions() {
		}

		/**
		 * Does nothing for a null position; otherwise aims at the block's horizontal centre.
		 */
		public static void moveToPos(Mob self, BlockPos pos, double speed) {
			if (pos == null) {
				return;
			}
			self.m_21573_().m_26519_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, speed);
		}

		/**
		 * Aims at a point on a circle of the given radius around the target, at the target's
		 * height; callers advance the angle on each call to make the mob orbit.
		 */
		public static void circleTarget(Mob self, LivingEntity target, double radius, double angle, double speed) {
			double tx = target.m_20185_() + Math.cos(angle) * radius;
			double tz = target.m_20189_() + Math.sin(angle) * radius;
			self.m_21573_().m_26519_(tx, target.m_20186_(), tz, speed);
		}

		/**
		 * Aims distance blocks directly away from fromPos at the mob's own height. If the away
		 * vector's squared length after m_82541_ is below 1.0E-4, it uses a random horizontal
		 * direction built from two draws minus 0.5.
		 */
		public static void retreatFrom(Mob self, Vec3 fromPos, double distance, double speed) {
			Vec3 away = self.m_20182_().m_82546_(fromPos).m_82541_();
			if (away.m_82556_() < 1.0E-4D) {
				away = new Vec3(self.m_217043_().m_188500_() - 0.5D, 0.0D, self.m_217043_().m_188500_() - 0.5D).m_82541_();
			}
			double tx = self.m_20185_() + away.f_82479_ * distance;
			double tz = self.m_20189_() + away.f_82481_ * distance;
			self.m_21573_().m_26519_(tx, self.m_20186_(), tz, speed);
		}

		/**
		 * Prefers the camp anchor. Without one it backs 6 blocks away from the target, and with
		 * neither it does nothing.
		 */
		public static void retreatTowardCamp(Mob self, TribeData data, LivingEntity target, ServerLevel level) {
			BlockPos anchor = data.getCampAnchor();
			if (anchor != null) {
				moveToPos(self, anchor, 1.1D);
			} else if (target != null) {
				retreatFrom(self, target.m_20182_(), 6.0D, 1.1D);
			}
		}
	}

	/** Male melee tribesman reaction table. */
	public static class MaleTribeReaction implements TribeReaction {
		private static final double ATTACK_REACH = 2.0D;

		@Override
		public void react(Mob self, TribeOrder order, TribeData data, ServerLevel level) {
			switch (order) {
				case ATTACK: {
					LivingEntity target = data.resolveTargetEntity(level);
					if (target == null) {
						return;
					}
					self.m_21563_().m_24960_(target, 30.0F, 30.0F);
					// In reach it calls m_7327_ on every call, since this reaction keeps no
					// cooldown of its own; out of reach it chases at 1.3.
					double dist = self.m_20270_(target);
					if (dist <= ATTACK_REACH) {
						self.m_21573_().m_26573_();
						self.m_6674_(InteractionHand.MAIN_HAND);
						self.m_7327_(target);
					} else {
						self.m_21573_().m_5624_(target, 1.3D);
					}
					break;
				}
				// RAID, INVESTIGATE and MIGRATE all walk to orderTargetPos; moveToPos ignores a
				// null position.
				case RAID:
				case INVESTIGATE:
				case MIGRATE:
					TribeReactions.moveToPos(self, data.getOrderTargetPos(), 1.15D);
					break;
				case STALK: {
					LivingEntity target = data.resolveTargetEntity(level);
					if (target != null) {
						self.m_21573_().m_5624_(target, 1.0D);
					}
					break;
				}
				case RETREAT:
					TribeReactions.retreatTowardCamp(self, data, data.resolveTargetEntity(level), level);
					break;
				case GATHER:
					TribeReactions.moveToPos(self, data.getCampAnchor(), 1.0D);
					break;
				default:
					break;
			}
		}
	}

	/** Female circles the target at CIRCLE_RADIUS and flees toward camp when low on health. */
	public static class FemaleTribeReaction implements TribeReaction {
		private static final double CIRCLE_RADIUS = 6.0D;
		private static final double FLEE_HEALTH_FRACTION = 0.35D;
		/**
		 * Each instance starts at a random angle from Math.random, so mobs with separate instances
		 * do not orbit in step.
		 */
		private double circleAngle = Math.random() * Math.PI * 2.0D;

		@Override
		public void react(Mob self, TribeOrder order, TribeData data, ServerLevel level) {
			// Example: 7 of 20 health is exactly 0.35 and already triggers the flight during
			// ATTACK or RAID; other orders ignore health.
			if (self.m_21223_() / self.m_21233_() <= FLEE_HEALTH_FRACTION
					&& (order == TribeOrder.ATTACK || order == TribeOrder.RAID)) {
				TribeReactions.retreatTowardCamp(self, data, data.resolveTargetEntity(level), level);
				return;
			}
			switch (order) {
				case ATTACK: {
					LivingEntity target = data.resolveTargetEntity(level);
					if (target == null) {
						return;
					}
					self.m_21563_().m_24960_(target, 30.0F, 30.0F);
					// Advances 0.1 radians per call, about 63 calls per orbit at radius 6. STALK
					// orbits wider, at 8, and slower, at 0.06.
					this.circleAngle += 0.1D;
					TribeReactions.circleTarget(self, target, CIRCLE_RADIUS, this.circleAngle, 1.0D);
					break;
				}
				case RAID:
					TribeReactions.moveToPos(self, data.getOrderTargetPos(), 1.0D);
					break;
				case INVESTIGATE:
					TribeReactions.moveToPos(self, data.getOrderTargetPos(), 0.9D);
					break;
				case STALK: {
					LivingEntity target = data.resolveTargetEntity(level);
					if (target != null) {
						this.circleAngle += 0.06D;
						TribeReactions.circleTarget(self, target, CIRCLE_RADIUS + 2.0D, this.circleAngle, 0.9D);
					}
					break;
				}
				case RETREAT:
					TribeReactions.retreatTowardCamp(self, data, data.resolveTargetEntity(level), level);
					break;
				case GATHER:
					TribeReactions.moveToPos(self, data.getCampAnchor(), 1.0D);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Dynamite thrower reaction: keep distance.
	 * On ATTACK: retreat inside MIN_SAFE_DISTANCE, hold position within THROW_RANGE
	 * (only the throw cooldown is tracked), approach beyond it.
	 */
	public static class DynamiteTribeReaction implements TribeReaction {
		private static final double THROW_RANGE = 10.0D;
		private static final double MIN_SAFE_DISTANCE = 5.0D;
		private static final int THROW_COOLDOWN_TICKS = 60;

		private int throwCooldown = 0;

		@Override
		public void react(Mob self, TribeOrder order, TribeData data, ServerLevel level) {
			// The cooldown counts down on every call, whatever the order.
			if (this.throwCooldown > 0) {
				--this.throwCooldown;
			}
			switch (order) {
				case ATTACK: {
					LivingEntity target = data.resolveTargetEntity(level);
					if (target == null) {
						return;
					}
					self.m_21563_().m_24960_(target, 30.0F, 30.0F);
					// Example: at 3 blocks the mob backs off 4 blocks, at 7 it holds position, and
					// at 12 it closes in at 1.1.
					double dist = self.m_20270_(target);
					if (dist < MIN_SAFE_DISTANCE) {
						TribeReactions.retreatFrom(self, target.m_20182_(), 4.0D, 1.1D);
					} else if (dist <= THROW_RANGE) {
						self.m_21573_().m_26573_();
						if (this.throwCooldown <= 0) {
							this.throwCooldown = THROW_COOLDOWN_TICKS;
						}
					} else {
						self.m_21573_().m_5624_(target, 1.1D);
					}
					break;
				}
				case RAID:
				case INVESTIGATE:
				case MIGRATE:
					TribeReactions.moveToPos(self, data.getOrderTargetPos(), 1.0D);
					break;
				case STALK: {
					LivingEntity target = data.resolveTargetEntity(level);
					if (target != null) {
						self.m_21573_().m_5624_(target, 0.9D);
					}
					break;
				}
				case RETREAT:
					TribeReactions.retreatTowardCamp(self, data, data.resolveTargetEntity(level), level);
					break;
				case GATHER:
					TribeReactions.moveToPos(self, data.getCampAnchor(), 1.0D);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Universal order consumer.
	 * Finds the nearest leader, reads TribeData, hands off to TribeReaction.
	 */
	public static class TribeOrderGoal extends Goal {
		private static final double LEADER_SEARCH_RADIUS = 48.0D;
		private static final int LEADER_RECHECK_INTERVAL_TICKS = 100;

		private final Mob mob;
		private final TribeReaction reaction;
		private UUID tribeId;
		private int leaderSearchCooldown = 0;

		public TribeOrderGoal(Mob mob, TribeReaction reaction) {
			this.mob = mob;
			this.reaction = reaction;
			// Declares no flags, so no other goal is blocked by it or blocks it.
			this.m_7021_(EnumSet.noneOf(Goal.Flag.class));
		}

		/**
		 * Starts only on the server and never stops on its own.
		 */
		@Override
		public boolean m_8036_() {
			return this.mob.m_9236_() instanceof ServerLevel;
		}

		@Override
		public boolean m_8045_() {
			return true;
		}

		@Override
		public boolean m_183429_() {
			return true;
		}

		/**
		 * Looks for the nearest leader every 101 ticks and adopts its tribeId. With no leader in
		 * range the old tribeId is kept, so followers keep reading the tribe after its leader
		 * dies, when the order is IDLE. A leader whose tribeId is still null sets this back to
		 * null. getOrCreate gives an unknown ID an empty record whose order is IDLE.
		 */
		@Override
		public void m_8037_() {
			if (!(this.mob.m_9236_() instanceof ServerLevel level)) {
				return;
			}
			if (this.leaderSearchCooldown > 0) {
				--this.leaderSearchCooldown;
			} else {
				this.leaderSearchCooldown = LEADER_RECHECK_INTERVAL_TICKS;
				CannibalTribeLeaderEntity leader = this.findNearestLeader(level);
				if (leader != null) {
					this.tribeId = leader.getTribeId();
				}
			}
			if (this.tribeId == null) {
				return;
			}
			TribeData data = TribeSavedData.get(level).getOrCreate(this.tribeId);
			this.reaction.react(this.mob, data.getCurrentOrder(), data, level);
		}

		/**
		 * Nearest CannibalTribeLeaderEntity accepted by the targeting conditions with range 48
		 * inside the bounding box grown by 48, or null when there is none.
		 */
		private CannibalTribeLeaderEntity findNearestLeader(ServerLevel level) {
			return level.m_45963_(CannibalTribeLeaderEntity.class,
					TargetingConditions.m_148353_().m_26883_(LEADER_SEARCH_RADIUS),
					null,
					this.mob.m_20185_(),
					this.mob.m_20186_(),
					this.mob.m_20189_(),
					this.mob.m_20191_().m_82400_(LEADER_SEARCH_RADIUS));
		}
	}

	/**
	 * When the tribe has no living leader and its confusion period is over,
	 * this mob turns itself into a new tribe leader.
	 */
	public static class CannibalSuccessionGoal extends Goal {
		private static final int CHECK_INTERVAL_TICKS = 60;
		private static final int CHECK_JITTER_TICKS = 40;

		private final Mob mob;
		private UUID tribeId;
		private int checkCooldown;

		public CannibalSuccessionGoal(Mob mob) {
			this.mob = mob;
			// A random first delay spreads out the first checks of mobs created together.
			this.checkCooldown = mob.m_217043_().m_188503_(CHECK_INTERVAL_TICKS);
			this.m_7021_(EnumSet.noneOf(Goal.Flag.class));
		}

		@Override
		public boolean m_8036_() {
			return this.mob.m_9236_() instanceof ServerLevel;
		}

		@Override
		public boolean m_8045_() {
			return true;
		}

		@Override
		public boolean m_183429_() {
			return true;
		}

		/**
		 * The first successful lookup only records the tribeId and returns, so a promotion needs
		 * at least one more check. After that the record is read without being created, and
		 * promotion waits until hasLivingLeader is false and the confusion time has passed.
		 */
		@Override
		public void m_8037_() {
			if (!(this.mob.m_9236_() instanceof ServerLevel level)) {
				return;
			}
			if (this.checkCooldown > 0) {
				--this.checkCooldown;
				return;
			}
			// Later checks come every 61 to 100 ticks.
			this.checkCooldown = CHECK_INTERVAL_TICKS + this.mob.m_217043_().m_188503_(CHECK_JITTER_TICKS);

			if (this.tribeId == null) {
				CannibalTribeLeaderEntity nearestLeader = level.m_45963_(CannibalTribeLeaderEntity.class,
						TargetingConditions.m_148353_().m_26883_(48.0D),
						null,
						this.mob.m_20185_(),
						this.mob.m_20186_(),
						this.mob.m_20189_(),
						this.mob.m_20191_().m_82400_(48.0D));
				if (nearestLeader != null) {
					this.tribeId = nearestLeader.getTribeId();
				}
				return;
			}

			TribeData data = TribeSavedData.get(level).get(this.tribeId);
			if (data == null) {
				return;
			}
			if (data.hasLivingLeader(level)) {
				return;
			}
			if (data.isConfused(level.m_46467_())) {
				return;
			}

			// No living leader and the confusion has passed: this mob takes over.
			this.promoteSelf(level, data);
		}

		/**
		 * Claims the leadership, spawns a fresh CANNIBAL_TRIBE_LEADER at this mob's position
		 * carrying the same tribeId and aggression, then removes this mob.
		 * A failed spawn leaves the tribe leaderless again.
		 */
		private void promoteSelf(ServerLevel level, TribeData data) {
			data.setLeaderUUID(this.mob.m_20148_());
			TribeSavedData.get(level).m_77762_();

			BlockPos pos = this.mob.m_20183_();
			// If creating the entity fails, the claim is withdrawn and the tribe is left without a
			// leader UUID, so a later check can try again.
			CannibalTribeLeaderEntity newLeader = TheForestModEntities.CANNIBAL_TRIBE_LEADER.get().m_20615_(level);
			if (newLeader == null) {
				data.setLeaderUUID(null);
				TribeSavedData.get(level).m_77762_();
				return;
			}
			newLeader.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, this.mob.m_146908_(), 0.0F);
			// The tribeId is set before the new leader is added to the level, so its first
			// coordination tick uses this tribe instead of generating a new random ID. It starts
			// with the tribe's aggression, not this mob's.
			newLeader.setTribeId(data.getTribeId());
			newLeader.setAggression(data.getTribeAggression());
			level.m_7967_(newLeader);
			data.setLeaderUUID(newLeader.m_20148_());
			TribeSavedData.get(level).m_77762_();

			this.mob.m_146870_();
		}
	}
}
