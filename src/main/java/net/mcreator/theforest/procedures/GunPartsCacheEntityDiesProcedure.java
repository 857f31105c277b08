package net.mcreator.theforest.procedures;

import java.util.function.Supplier;

import net.mcreator.theforest.init.TheForestModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * On death this drops a watch, five ammo and at most one gun part, then discards the entity.
 */
public class GunPartsCacheEntityDiesProcedure {

	// Gun parts in the order they are handed out
	private static final Supplier<Item>[] GUN_PARTS = new Supplier[] {
	    TheForestModItems.GUN_PART_1,
	    TheForestModItems.GUN_PART_2,
	    TheForestModItems.GUN_PART_3,
	    TheForestModItems.GUN_PART_4,
	    TheForestModItems.GUN_PART_5,
	    TheForestModItems.GUN_PART_6
	};

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		if (world instanceof ServerLevel _level) {

			// Spawn watch (always)
			spawnItem(_level, x, y, z, new ItemStack(TheForestModItems.WATCH.get()));

			// Spawn 5 ammo items
			for (int i = 0; i < 5; i++) {
				spawnItem(_level, x, y, z, new ItemStack(TheForestModItems.GUN_AMMO.get()));
			}

			// Find nearest player within 5 blocks
			Player nearestPlayer = _level.m_45924_(x, y, z, 5, false);

			// With a player within 5 blocks, the first part in GUN_PARTS order they don't carry is
			// dropped. If they carry all six, no part drops. With no player nearby, part 1 always
			// drops.
			if (nearestPlayer != null) {
				// Smart part spawning - find first missing part
				Inventory inv = nearestPlayer.m_150109_();

				for (Supplier<Item> part : GUN_PARTS) {
					if (!inv.m_36063_(new ItemStack(part.get()))) {
						spawnItem(_level, x, y, z, new ItemStack(part.get()));
						break; // Only spawn one missing part
					}
				}
			} else {
				// If no player nearby, spawn first part
				spawnItem(_level, x, y, z, new ItemStack(TheForestModItems.GUN_PART_1.get()));
			}

			// Remove entity safely
			if (!entity.m_9236_().m_5776_()) {
				// Already inside the ServerLevel branch, so this check only repeats the side test.
				entity.m_146870_();
			}
		}
	}

	// Helper method for spawning items
	private static void spawnItem(ServerLevel level, double x, double y, double z, ItemStack stack) {
		ItemEntity itemEntity = new ItemEntity(level, x, y, z, stack);
		// A 10-tick pickup delay, the same as the spear and arrow drops.
		itemEntity.m_32010_(10);
		level.m_7967_(itemEntity);
	}
}
