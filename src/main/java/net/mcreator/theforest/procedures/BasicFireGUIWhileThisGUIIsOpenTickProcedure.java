package net.mcreator.theforest.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.theforest.init.TheForestModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Procedure for Basic Fire GUI While This GUI Is Open Tick
 */
public class BasicFireGUIWhileThisGUIIsOpenTickProcedure {

	/**
	 * @param world  LevelAccessor
	 * @param x      double x
	 * @param y      double y
	 * @param z      double z
	 * @param entity Entity that has the GUI open
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// This runs on every call while the GUI is open and cooks one item per call. A stack of 64
		// raw meat therefore becomes 64 separate cooked drops over 64 calls. Non-players read as
		// an empty stack, so nothing is cooked for them.
		if (entity == null)
			return;

		// Check if slot 0 has raw lizard meat
		if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _itemSlots ? ((Slot) _itemSlots.get(0)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == TheForestModItems.RAW_LIZARD.get()) {
			// Decrease item slot stack size value by 1
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _itemSlots) {
				((Slot) _itemSlots.get(0)).m_6201_(1);
				// The four blocks test different items in slot 0. Only one can match per call,
				// even though all four checks run in sequence. A new recipe needs its own block
				// with its own raw and cooked pair.
				_plr.f_36096_.m_38946_();
			}

			// The cooked item drops at the given x, y, z, not at the entity's position. It has a
			// 10-tick pickup delay, the same as the other three recipes.
			if (world instanceof ServerLevel _level) {
				// Create entity to spawn
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TheForestModItems.COOKED_LIZARD.get()));

				// Set pickup delay for entity
				entityToSpawn.m_32010_(10);

				// Spawn entity
				_level.m_7967_(entityToSpawn);
			}
		}

		// Check if slot 0 has raw meat
		if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _itemSlots ? ((Slot) _itemSlots.get(0)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == TheForestModItems.RAW_MEAT.get()) {
			// Decrease item slot stack size value by 1
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _itemSlots) {
				((Slot) _itemSlots.get(0)).m_6201_(1);
				_plr.f_36096_.m_38946_();
			}

			if (world instanceof ServerLevel _level) {
				// Create entity to spawn
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TheForestModItems.COOKED_MEAT.get()));

				// Set pickup delay for entity
				entityToSpawn.m_32010_(10);

				// Spawn entity
				_level.m_7967_(entityToSpawn);
			}
		}

		// Check if slot 0 has small raw meat
		if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _itemSlots ? ((Slot) _itemSlots.get(0)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == TheForestModItems.SMALL_RAW_MEAT.get()) {
			// Decrease item slot stack size value by 1
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _itemSlots) {
				((Slot) _itemSlots.get(0)).m_6201_(1);
				_plr.f_36096_.m_38946_();
			}

			if (world instanceof ServerLevel _level) {
				// Create entity to spawn
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TheForestModItems.SMALL_COOKED_MEAT.get()));

				// Set pickup delay for entity
				entityToSpawn.m_32010_(10);

				// Spawn entity
				_level.m_7967_(entityToSpawn);
			}
		}

		// Check if slot 0 has raw rabbit meat
		if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _itemSlots ? ((Slot) _itemSlots.get(0)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == TheForestModItems.RAW_RABBIT_MEAT.get()) {
			// Decrease item slot stack size value by 1
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _itemSlots) {
				((Slot) _itemSlots.get(0)).m_6201_(1);
				_plr.f_36096_.m_38946_();
			}

			if (world instanceof ServerLevel _level) {
				// Create entity to spawn
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TheForestModItems.COOKED_RABBIT_MEAT.get()));

				// Set pickup delay for entity
				entityToSpawn.m_32010_(10);

				// Spawn entity
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
