/*
 * A hostile Monster that fights players in melee and has rules for natural spawning. Target goals
 * decide whom to fight: first whoever hurt it, then the nearest player. The melee goal at the top
 * movement priority then chases and strikes that target. init registers the spawn placement and
 * needs the MASKED_MUTANT entry to be available when it runs.
 */
package net.mcreator.theforest.entity;

import net.mcreator.theforest.init.TheForestModEntities;
import net.mcreator.theforest.procedures.MaskedMutantNaturalEntitySpawningConditionProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class MaskedMutantEntity extends Monster {
	public MaskedMutantEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Spawn packet contents are ignored; the type comes from MASKED_MUTANT.
		this(TheForestModEntities.MASKED_MUTANT.get(), world);
	}

	public MaskedMutantEntity(EntityType<MaskedMutantEntity> type, Level world) {
		super(type, world);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Melee at 0 outranks strolling and looking around. It chases at a 1.2 speed multiplier,
		// and the false argument means it stops pursuing a target it can no longer see.
		this.f_21345_.m_25352_(0, new MeleeAttackGoal(this, 1.2, false));
		this.f_21345_.m_25352_(1, new RandomStrollGoal(this, 1.0));
		this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(3, new FloatGoal(this));
		// Striking back at an attacker at 0 takes precedence over picking the nearest player at 1.
		this.f_21346_.m_25352_(0, new HurtByTargetGoal(this));
		// The true argument means only players it can see are picked; the false argument means it
		// does not need to be able to reach them.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true, false));
	}

	public static void init() {
		// Ground placement against MOTION_BLOCKING_NO_LEAVES. A spawn passes only when difficulty
		// is not PEACEFUL, Mob.m_217057_ accepts it and the procedure accepts the block
		// coordinates; evaluation stops at the first check that fails.
		SpawnPlacements.m_21754_(TheForestModEntities.MASKED_MUTANT.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Mob.m_217057_(entityType, world, reason, pos, random)
						&& MaskedMutantNaturalEntitySpawningConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_())));
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Against MutantBabyEntity, f_22279_ is lower, 0.3 against 0.35, while the other three are
		// higher: 50, 4 and 6 against 10, 0 and 2.
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 50);
		builder = builder.m_22268_(Attributes.f_22284_, 4);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		return builder;
	}
}
