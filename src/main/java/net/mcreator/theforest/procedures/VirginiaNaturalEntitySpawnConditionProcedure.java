package net.mcreator.theforest.procedures;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

/**
 * Procedure for Virginia natural spawning
 * Spawns at low Y (<50) and surface if the world has met the criteria
 */
public class VirginiaNaturalEntitySpawnConditionProcedure {

	/* Constants */
	private static final long SURFACE_UNLOCK_DAY = 7;
	private static final float UNDERGROUND_SPAWN_CHANCE = 0.04f;
	private static final float SURFACE_SPAWN_CHANCE = 0.01f;

	/**
	 * execute the spawn logic of Virginia
	 *
	 * @param world LevelAccessor world
	 * @param x     double x
	 * @param y     double y
	 * @param z     double z
	 * @return should Virginia spawn
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		RandomSource random = world.m_213780_();

		if (y < 50.0) {
			return random.m_188501_() < UNDERGROUND_SPAWN_CHANCE;
		}

		long day = world.m_6106_().m_6792_() / 24000L;
		if (day >= SURFACE_UNLOCK_DAY) {
			return random.m_188501_() < SURFACE_SPAWN_CHANCE;
		}

		return false;
	}
}
