// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a hostile mob (the base of the mod's mobs).
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Monster extends PathfinderMob {
	protected Monster(EntityType<? extends Monster> type, Level level) {
		super(type, level);
		this.f_21364_ = 5;
	}

	/** shouldDespawnInPeaceful */
	@Override
	protected boolean m_8028_() {
		return true;
	}

	/** isDarkEnoughToSpawn: no sky above or night, and no more block light than the dimension allows monsters */
	public static boolean m_219009_(ServerLevelAccessor level, BlockPos pos, RandomSource random) {
		return (!level.m_45527_(pos) || level.m_6018_().m_46462_()) && level.m_6018_().blockLight(pos) <= level.m_6018_().monsterSpawnBlockLightLimit();
	}
}
