/*
 * Decides whether a pale mutant may spawn naturally at a position. Below y 50 each attempt passes
 * with a 10% chance. At or above y 50 it passes with a 1% chance, and only once the world day
 * count reaches 7.
 */
package net.mcreator.theforest.procedures;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class PaleMutantNaturalEntitySpawningConditionProcedure {
	private static final long SURFACE_UNLOCK_DAY = 7L;
	private static final float UNDERGROUND_SPAWN_CHANCE = 0.1f;
	private static final float SURFACE_SPAWN_CHANCE = 0.01f;

	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		RandomSource random = world.m_213780_();

		if (y < 50) {
			return random.m_188501_() < UNDERGROUND_SPAWN_CHANCE;
		}

		// Day time is divided by 24000 ticks per day, so a day time of 168000 gives day 7 and
		// unlocks surface spawns.
		long day = world.m_6106_().m_6792_() / 24000L;
		if (day >= SURFACE_UNLOCK_DAY) {
			return random.m_188501_() < SURFACE_SPAWN_CHANCE;
		}

		return false;
	}
}
