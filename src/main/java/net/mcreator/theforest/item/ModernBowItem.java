/*
 * The undrawn bow, one per stack. Using it puts a new pulling-bow stack in the hand and starts
 * using that one, so every draw goes through the pulling item.
 */
package net.mcreator.theforest.item;

import net.mcreator.theforest.init.TheForestModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Drawn on use: it turns into the pulling bow, held until released.
 */
public class ModernBowItem extends Item {
	public ModernBowItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack pulling = new ItemStack(TheForestModItems.MODERN_BOW_PULLING.get());
		// The swap comes before starting use, because use starts on whatever the hand then holds.
		entity.m_21008_(hand, pulling);
		entity.m_6672_(hand);
		return InteractionResultHolder.m_19096_(pulling);
	}
}
