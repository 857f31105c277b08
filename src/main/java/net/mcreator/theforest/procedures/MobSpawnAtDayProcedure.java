package net.mcreator.theforest.procedures;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class MobSpawnAtDayProcedure {

	/**
	 * Returns true only when the world is a Level and its m_46461_ test holds; any other accessor
	 * gives false.
	 */
	public static boolean execute(LevelAccessor world) {
		if (world instanceof Level level && level.m_46461_())
			return true;
		else
			return false;
	}
}
