/*
 * Drops one modern arrow item at the immediate source entity's position on the server, with a
 * 10-tick pickup delay. A null source does nothing.
 */
package net.mcreator.theforest.procedures;

import net.mcreator.theforest.init.TheForestModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ModernArrowUseProcedure {

	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;

		// Client calls fall through without spawning, so the item appears once.
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level,
					immediatesourceentity.m_20185_(),
					immediatesourceentity.m_20186_(),
					immediatesourceentity.m_20189_(),
					new ItemStack(TheForestModItems.MODERN_ARROW.get()));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
	}
}
