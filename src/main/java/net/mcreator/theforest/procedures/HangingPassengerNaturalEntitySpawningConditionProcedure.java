/*
 * Allows a spawn only when the block 3, 5 or 7 above the spot passes the state check. A ceiling
 * found only at 4 or 6 blocks up is missed.
 */
package net.mcreator.theforest.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class HangingPassengerNaturalEntitySpawningConditionProcedure {

	public static boolean execute(LevelAccessor world, double x, double y, double z) {

		return world.m_8055_(BlockPos.m_274561_(x, y + 3, z)).m_60815_()
				|| world.m_8055_(BlockPos.m_274561_(x, y + 5, z)).m_60815_()
				|| world.m_8055_(BlockPos.m_274561_(x, y + 7, z)).m_60815_();
	}
}
