// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a living entity with goal and target selectors, navigation, look/move/jump controls and sight, run each server tick.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
	/** goalSelector */
	public final GoalSelector f_21345_;
	/** targetSelector */
	public final GoalSelector f_21346_;
	/** xpReward */
	protected int f_21364_;
	private final PathNavigation navigation;
	private final LookControl lookControl;
	private final MoveControl moveControl;
	private final JumpControl jumpControl;
	private final Sensing sensing;
	private LivingEntity target;
	private boolean persistenceRequired;
	private boolean noAi;
	private int ambientSoundTime;
	private int aiTicks;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.f_21345_ = new GoalSelector();
		this.f_21346_ = new GoalSelector();
		this.navigation = new PathNavigation(this, level);
		this.lookControl = new LookControl(this);
		this.moveControl = new MoveControl(this);
		this.jumpControl = new JumpControl(this);
		this.sensing = new Sensing(this);
		if (level != null && !level.f_46443_)
			this.m_8099_();
	}

	/** registerGoals */
	protected void m_8099_() {
	}

	/** createMobAttributes */
	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0);
	}

	/** checkMobSpawnRules: the block below is solid ground */
	public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
		BlockPos below = pos.m_7495_();
		return level.m_8055_(below).m_60804_(level, below);
	}

	/** serverAiStep: sensing, target selector, goal selector, navigation, then the move, look and jump controls */
	@Override
	protected void m_6140_() {
		if (this.noAi)
			return;
		this.sensing.m_26789_();
		// full selection every 2nd tick; in between only goals that need every tick are ticked
		if (++this.aiTicks % 2 == 0 || this.aiTicks == 1) {
			this.f_21346_.m_25373_();
			this.f_21345_.m_25373_();
		} else {
			this.f_21346_.m_186081_(false);
			this.f_21345_.m_186081_(false);
		}
		this.navigation.m_7638_();
		this.moveControl.m_8126_();
		this.lookControl.m_8128_();
		this.jumpControl.m_8124_();
	}

	/** baseTick: now and then plays the ambient sound */
	@Override
	public void m_6075_() {
		super.m_6075_();
		if (this.m_6084_() && this.m_217043_().m_188503_(1000) < this.ambientSoundTime++) {
			this.ambientSoundTime = -80;
			SoundEvent sound = this.m_7515_();
			if (sound != null)
				this.m_5496_(sound, 1.0F, this.voicePitch());
		}
	}

	/** getAmbientSound (null = silent) */
	protected SoundEvent m_7515_() {
		return null;
	}

	/** doHurtTarget: hurts the target by ATTACK_DAMAGE as a mob attack; true if the hit landed */
	@Override
	public boolean m_7327_(Entity target) {
		boolean hit = target.m_6469_(this.m_269291_().m_269333_(this), (float) this.m_21133_(Attributes.f_22281_));
		if (hit)
			this.m_19970_(this, target);
		return hit;
	}

	/** interact: a living mob answers through mobInteract */
	@Override
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return m_6084_() ? m_6071_(player, hand) : InteractionResult.PASS;
	}

	/** mobInteract: a plain mob does nothing */
	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/** removeWhenFarAway */
	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	/** shouldDespawnInPeaceful */
	protected boolean m_8028_() {
		return false;
	}

	/** checkDespawn: on Peaceful one that should goes at once; else, unless it must persist, one that may be removed when far goes with no player within 128 blocks */
	@Override
	public void m_6043_() {
		if (m_9236_().m_46791_() == Difficulty.PEACEFUL && m_8028_()) {
			m_146870_();
			return;
		}
		Player nearest = m_9236_().m_45930_(this, -1.0);
		if (!persistenceRequired && nearest != null && nearest.m_20280_(this) > 128 * 128 && m_6785_(nearest.m_20280_(this)))
			m_146870_();
	}

	/** finalizeSpawn */
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData groupData, CompoundTag tag) {
		return groupData;
	}

	/** getTarget */
	public LivingEntity m_5448_() {
		return this.target;
	}

	/** setTarget */
	public void m_6710_(LivingEntity target) {
		this.target = target;
	}

	/** getNavigation */
	public PathNavigation m_21573_() {
		return this.navigation;
	}

	/** getLookControl */
	public LookControl m_21563_() {
		return this.lookControl;
	}

	/** getMoveControl */
	public MoveControl m_21566_() {
		return this.moveControl;
	}

	/** getJumpControl */
	public JumpControl m_21569_() {
		return this.jumpControl;
	}

	/** getSensing */
	public Sensing m_21574_() {
		return this.sensing;
	}

	/** setPersistenceRequired */
	public void m_21530_() {
		this.persistenceRequired = true;
	}

	/** setNoAi */
	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}
}
