/*
 * When the main hand holds the pulling bow, this swaps it for one plain modern bow and marks a
 * player's inventory changed. One tick later, a player gets a 5-tick cooldown on the modern bow.
 */
package net.mcreator.theforest.procedures;

import net.mcreator.theforest.TheForestMod;
import net.mcreator.theforest.init.TheForestModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ModernBowPullingOnPlayerStoppedUsingProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity is tested against the empty stack, which never matches, so nothing
		// happens.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TheForestModItems.MODERN_BOW_PULLING.get())) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(TheForestModItems.MODERN_BOW.get()).m_41777_();
				// The count is forced to 1, so exactly one bow replaces the pulling stack whatever
				// its size.
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			// Deferred one tick. The modern bow then gets a 5-tick cooldown, whatever is held.
			TheForestMod.queueServerWork(1, () -> {
				// Scheduled only when the pulling bow was held, but it no longer checks the hand.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(TheForestModItems.MODERN_BOW.get(), 5);
			});
		}
	}
}
