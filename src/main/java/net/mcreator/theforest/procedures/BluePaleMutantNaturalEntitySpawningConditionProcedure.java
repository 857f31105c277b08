package net.mcreator.theforest.procedures;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

/**
 * Procedure for Blue Pale Mutant natural spawning
 * Spawns at low Y (<50) and surface if the world has met the criteria
 */
public class BluePaleMutantNaturalEntitySpawningConditionProcedure {

	/* Constants */
	private static final long SURFACE_UNLOCK_DAY = 15;
	private static final float UNDERGROUND_SPAWN_CHANCE = 0.07f;
	private static final float SURFACE_SPAWN_CHANCE = 0.015f;

	/**
	 * execute the spawn logic of Blue Pale Mutant
	 *
	 * @param world LevelAccessor world
	 * @param x     double x
	 * @param y     double y
	 * @param z     double z
	 * @return should Blue Pale Mutant spawn
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		RandomSource random = world.m_213780_();

		// Below 50 no day check applies. At exactly 50 the surface rule is used.
		if (y < 50.0) {
			return random.m_188501_() < UNDERGROUND_SPAWN_CHANCE;
		}

		// Whole days by integer division: 359999 gives day 14 and 360000 gives day 15, the first
		// day surface spawns can happen.
		long day = world.m_6106_().m_6792_() / 24000L;
		if (day >= SURFACE_UNLOCK_DAY) {
			return random.m_188501_() < SURFACE_SPAWN_CHANCE;
		}

		return false;
	}
}
