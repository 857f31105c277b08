package net.mcreator.theforest.procedures;

import net.mcreator.theforest.TheForestMod;
import net.mcreator.theforest.item.ChainsawItem;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Procedure for Chainsaw entity swing item
 */
public class ChainsawEntitySwingItemProcedure {

	/**
	 * Manages Chainsaws geckolib animation
	 * And manages Cooldown of Chainsaw
	 *
	 * @param world  LevelAccessor world
	 * @param entity Entity
	 * @param itemstack ItemStack
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;

		// A player whose cooldown for this item is active skips everything, so swinging during the
		// 40-tick cooldown neither rewrites geckoAnim nor restarts the cooldown. Non-player
		// entities always pass this check.
		if (!(entity instanceof Player _player && _player.m_36335_().m_41519_(itemstack.m_41720_()))) {
			// Apply "geckoAnim" item nbt string
			if (itemstack.m_41720_() instanceof ChainsawItem)
				itemstack.m_41784_().m_128359_("geckoAnim", "1");

			// Schedule a task after a short delay (1 tick)
			TheForestMod.queueServerWork(1, () -> {
				// Set cooldown of using the chainsaw (40 ticks)
				if (entity instanceof Player _plr)
					_plr.m_36335_().m_41524_(itemstack.m_41720_(), 40);

				// Let the player fly while the chainsaw is on cooldown
				if (entity instanceof Player _pl)
					_pl.m_150110_().f_35936_ = entity instanceof Player _plyr ? _plyr.m_36335_().m_41519_(itemstack.m_41720_()) : false;
				if (entity instanceof Player _pl)
					_pl.m_6885_();

				// Take the flight back once the cooldown has ended
				TheForestMod.queueServerWork(40, () -> {
					if (entity instanceof Player _pl) {
						_pl.m_150110_().f_35936_ = _pl.m_36335_().m_41519_(itemstack.m_41720_());
						_pl.m_6885_();
					}
				});
			});
		}
	}
}
