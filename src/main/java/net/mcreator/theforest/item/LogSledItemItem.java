/*
 * An item that, used on a block, spawns a log sled entity next to the clicked face, working only
 * on the server.
 */
package net.mcreator.theforest.item;

import net.mcreator.theforest.entity.LogSledEntity;
import net.mcreator.theforest.init.TheForestModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class LogSledItemItem extends Item {
	public LogSledItemItem() {
		super(new Item.Properties());
	}

	/**
	 * Places a log sled on the clicked face and uses up one item.
	 */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		if (!level.f_46443_) {
			// The sled goes in the block beside the clicked face: clicking the top of the block at
			// 10, 64, -3 gives 10, 65, -3, and the sled stands centered at 10.5, 65, -2.5, turned
			// to the player's yaw.
			BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
			LogSledEntity sled = TheForestModEntities.LOG_SLED.get().m_20615_(level);
			sled.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, context.m_7074_(), 0.0F);
			level.m_7967_(sled);
			context.m_43722_().m_41774_(1);
		}
		// The client gets SUCCESS so the hand swings; the server gets CONSUME.
		return InteractionResult.m_19078_(level.f_46443_);
	}
}
