/*
 * Spawn check. Below y 50 it passes at 6% from the start. At y 50 or above, nothing spawns before
 * day 7, then it passes at 1%; the day is the level time value divided by 24000.
 */
package net.mcreator.theforest.procedures;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class MutantBabyNaturalEntitySpawningConditionProcedure {

	// 🔧 Настройки баланса
	private static final long SURFACE_UNLOCK_DAY = 7L;
	private static final float UNDERGROUND_SPAWN_CHANCE = 0.06f; // 6%
	private static final float SURFACE_SPAWN_CHANCE = 0.01f; // 1%

	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		RandomSource random = world.m_213780_();

		// 🕳️ ПОДЗЕМЕЛЬЕ — всегда доступно + редкий спавн
		if (y < 50) {
			return random.m_188501_() < UNDERGROUND_SPAWN_CHANCE;
		}

		// ☀️ ПОВЕРХНОСТЬ — доступно только с 7 дня
		long day = world.m_6106_().m_6792_() / 24000L;
		// A time of 167999 gives day 6 and refuses; 168000 gives day 7 and rolls the 1% chance.
		if (day < SURFACE_UNLOCK_DAY) {
			return false;
		}

		// 🎲 Редкий спавн после 7 дня
		return random.m_188501_() < SURFACE_SPAWN_CHANCE;
	}
}
