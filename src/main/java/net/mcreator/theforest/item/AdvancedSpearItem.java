/*
 * An item built with m_41487_(1). On use it spawns an AdvancedSpearProjectileEntity with 2.0F and
 * 4.0 as its shoot() values, then shrinks the held stack by one.
 */
package net.mcreator.theforest.item;

import net.mcreator.theforest.entity.AdvancedSpearProjectileEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Thrown on use; the spear drops back where it hits.
 */
public class AdvancedSpearItem extends Item {
	public AdvancedSpearItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		// The projectile is created only when world.f_46443_ is false, but the m_41774_(1) after
		// it runs either way.
		if (!world.f_46443_)
			AdvancedSpearProjectileEntity.shoot(world, entity, 2.0F, 4.0);
		itemstack.m_41774_(1);
		return InteractionResultHolder.m_19090_(itemstack);
	}
}
