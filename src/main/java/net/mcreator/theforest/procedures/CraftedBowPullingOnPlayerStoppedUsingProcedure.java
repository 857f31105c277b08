package net.mcreator.theforest.procedures;

import net.mcreator.theforest.TheForestMod;
import net.mcreator.theforest.init.TheForestModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Procedure for Crafted Bow Pulling Player Stopped using
 */
public class CraftedBowPullingOnPlayerStoppedUsingProcedure {

	/**
	 * Replaces a pulling bow in the main hand with a fresh single crafted bow. Any other main-hand
	 * item is left untouched.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;

		// Check item in main hand
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TheForestModItems.CRAFTED_BOW_PULLING.get()) {
			// The pulling stack is replaced outright, so nothing stored on it carries over. The
			// queued cooldown lands on the crafted bow, whatever is held one tick later.
			if (entity instanceof LivingEntity _entity) {
				// Generate a new instance of the bow
				ItemStack bowItemStack = new ItemStack(TheForestModItems.CRAFTED_BOW.get()).m_41777_();

				// Set stack count to 1
				bowItemStack.m_41764_(1);

				// Set living entity's main hand to bowItemStack
				_entity.m_21008_(InteractionHand.MAIN_HAND, bowItemStack);

				// If entity is a player
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}

			// Schedule a task after a short delay (1 tick)
			TheForestMod.queueServerWork(1, () -> {
				// Put the crafted bow on cooldown (5 ticks)
				if (entity instanceof Player _plr)
					_plr.m_36335_().m_41524_(TheForestModItems.CRAFTED_BOW.get(), 5);
			});
		}
	}
}
