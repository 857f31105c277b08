/*
 * Sets the struck entity on fire for 15 seconds on either side. Then, on the server only, it drops
 * an advanced spear where the immediate source entity is.
 */
package net.mcreator.theforest.procedures;

import net.mcreator.theforest.init.TheForestModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class IncendiarySpearUseProcedure {

	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		// Both entities are required: the target to burn and the source for the drop position.
		if (entity == null || immediatesourceentity == null)
			return;

		// Поджигаем сущность на 15 секунд
		entity.m_20254_(15);

		// Спавн предмета только на сервере
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level,
					immediatesourceentity.m_20185_(),
					immediatesourceentity.m_20186_(),
					immediatesourceentity.m_20189_(),
					new ItemStack(TheForestModItems.ADVANCED_SPEAR.get()));

			// Nobody can pick the spear up for 10 ticks after it spawns.
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
	}
}
