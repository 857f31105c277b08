package net.mcreator.theforest.procedures;

import net.mcreator.theforest.init.TheForestModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Procedure for Crafted arrow entity use
 */
public class CraftedArrowUseProcedure {

	/**
	 * entity use logic of crafted arrow entity
	 *
	 * @param world LevelAccessor world
	 * @param entity Entity The arrow that was used
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		/* Nothing to do without an entity */
		if (entity == null)
			return;

		/* Get world's server level */
		if (world instanceof ServerLevel serverLevel) {
			/* create entity to spawn */
			ItemEntity entityToSpawn = new ItemEntity(serverLevel, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(TheForestModItems.CRAFTED_ARROW.get()));

			/* set pickup delay for entity */
			entityToSpawn.m_32010_(10);

			/* spawn entity */
			serverLevel.m_7967_(entityToSpawn);
		}
	}
}
