/*
 * Drops one advanced spear item at the immediate source entity's position, on the server only.
 */
package net.mcreator.theforest.procedures;

import net.mcreator.theforest.init.TheForestModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class IncediarySpearUseBlockProcedure {

	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		// Without a source entity there is no drop position, so nothing spawns.
		if (immediatesourceentity == null)
			return;

		// On a client level the cast fails and no item is created, so the drop happens once.
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level,// Create new ItemEntity
					immediatesourceentity.m_20185_(),
					immediatesourceentity.m_20186_(),
					immediatesourceentity.m_20189_(),
					new ItemStack(TheForestModItems.ADVANCED_SPEAR.get()));
			// 10 ticks is half a second at 20 ticks per second.
			entityToSpawn.m_32010_(10); // Set pickup delay
			_level.m_7967_(entityToSpawn); // Spawn entity
		}
	}
}
