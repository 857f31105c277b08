/*
 * Keeps a use going with the bow animation until release. Release is handled on the server alone:
 * a player with a modern arrow in the main inventory fires one and loses one, and the
 * stopped-using procedure then runs for any living user, fired or not.
 */
package net.mcreator.theforest.item;

import net.mcreator.theforest.entity.ModernArrowProjEntity;
import net.mcreator.theforest.init.TheForestModItems;
import net.mcreator.theforest.procedures.ModernBowPullingOnPlayerStoppedUsingProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * The drawn modern bow. On release it shoots a modern arrow from the inventory, if there is one,
 * and turns back into the modern bow.
 */
public class ModernBowPullingItem extends Item {
	public ModernBowPullingItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// 72000 ticks is one hour, so the use lasts until the player lets go.
		return 72000;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Using the pulling stack directly just starts another draw.
		entity.m_6672_(hand);
		return InteractionResultHolder.m_19096_(entity.m_21120_(hand));
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entityLiving, int timeLeft) {
		// Returning on the client means the shot and the procedure happen once, on the server.
		if (world.f_46443_)
			return;
		if (entityLiving instanceof Player entity) {
			Inventory inventory = entity.m_150109_();
			int slot = inventory.m_36030_(new ItemStack(TheForestModItems.MODERN_ARROW.get()));
			if (slot >= 0) {
				ModernArrowProjEntity.shoot(world, entity, 3.0F, 2.0);
				inventory.m_8020_(slot).m_41774_(1);
			}
		}
		ModernBowPullingOnPlayerStoppedUsingProcedure.execute(world, entityLiving);
	}
}
