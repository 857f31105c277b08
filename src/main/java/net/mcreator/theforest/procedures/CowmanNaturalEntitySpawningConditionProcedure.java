package net.mcreator.theforest.procedures;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

/**
 * Procedure for Cowman natural spawning
 * Spawns at low Y (<50) and surface if the world has met the criteria
 */
public class CowmanNaturalEntitySpawningConditionProcedure {

	/* Constants */
	private static final long SURFACE_UNLOCK_DAY = 7;
	private static final float UNDERGROUND_SPAWN_CHANCE = 0.06f;
	private static final float SURFACE_SPAWN_CHANCE = 0.015f;

	/**
	 * execute the spawn logic of Cowman
	 *
	 * @param world LevelAccessor world
	 * @param x     double x
	 * @param y     double y
	 * @param z     double z
	 * @return should Cowman spawn
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		RandomSource random = world.m_213780_();

		// Below 50 no day check applies. At exactly 50 the surface rule is used.
		if (y < 50.0) {
			return random.m_188501_() < UNDERGROUND_SPAWN_CHANCE;
		}

		// Whole days by integer division: 167999 gives day 6 and 168000 gives day 7, the first day
		// surface spawns can happen.
		long day = world.m_6106_().m_6792_() / 24000L;
		if (day >= SURFACE_UNLOCK_DAY) {
			return random.m_188501_() < SURFACE_SPAWN_CHANCE;
		}

		return false;
	}
}
