/*
 * A non-food item held for 32 ticks with the eating animation; when the use completes it runs the
 * meds procedure on the user and takes one from the stack.
 */
package net.mcreator.theforest.item;

import net.mcreator.theforest.procedures.MedsPlayerFinishesUsingItemProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class MedsItem extends Item {
	public MedsItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Starting use makes the game count down the 32 ticks and then call the finish method;
		// CONSUME keeps the hand from swinging.
		entity.m_6672_(hand);
		return InteractionResultHolder.m_19096_(entity.m_21120_(hand));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 32;
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}

	/**
	 * Taking one pack uses it up.
	 */
	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// With no food properties the base call returns the stack unchanged, so the shrink below
		// is the only removal.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		MedsPlayerFinishesUsingItemProcedure.execute(entity);
		retval.m_41774_(1);
		return retval;
	}
}
