/*
 * Spawn check. Below y 50 it passes at 5% at any time. At y 50 or above it passes at 2%, and only
 * from day 16, where the day is the level time value divided by 24000.
 */
package net.mcreator.theforest.procedures;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class MaskedMutantNaturalEntitySpawningConditionProcedure {

	// 🔧 Настройки баланса Masked Mutant
	private static final long SURFACE_UNLOCK_DAY = 16L;
	private static final float UNDERGROUND_SPAWN_CHANCE = 0.05f;
	private static final float SURFACE_SPAWN_CHANCE = 0.02f;

	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		RandomSource random = world.m_213780_();

		// 🕳️ ПОДЗЕМЕЛЬЕ — доступно сразу + редкий
		if (y < 50.0D) {
			// The underground roll ignores the day entirely.
			return random.m_188501_() < UNDERGROUND_SPAWN_CHANCE;
		}

		// ☀️ ПОВЕРХНОСТЬ — только после 16 дня
		long day = world.m_6106_().m_6792_() / 24000L;
		// A time of 383999 gives day 15, which is refused; 384000 gives day 16, which is allowed.
		if (day < SURFACE_UNLOCK_DAY) {
			return false;
		}

		// 🎲 Редкий спавн на поверхности
		return random.m_188501_() < SURFACE_SPAWN_CHANCE;
	}
}
