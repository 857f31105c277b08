/*
 * One half of a two-item bow. Using it replaces the held stack with a new CRAFTED_BOW_PULLING
 * stack, calls m_6672_ on that hand and returns the new stack through m_19096_. On each inventory
 * tick, CraftedBowItemInHandTickProcedure runs only when the selected flag is true.
 */
package net.mcreator.theforest.item;

import net.mcreator.theforest.init.TheForestModItems;
import net.mcreator.theforest.procedures.CraftedBowItemInHandTickProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Drawn on use: it turns into the pulling bow, held until released.
 */
public class CraftedBowItem extends Item {
	public CraftedBowItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack pulling = new ItemStack(TheForestModItems.CRAFTED_BOW_PULLING.get());
		// The swap comes before m_6672_, so that call works on the pulling stack. Since a fresh
		// stack is made, nothing on the original stack carries over.
		entity.m_21008_(hand, pulling);
		entity.m_6672_(hand);
		return InteractionResultHolder.m_19096_(pulling);
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		if (selected)
			CraftedBowItemInHandTickProcedure.execute(world, entity);
	}
}
