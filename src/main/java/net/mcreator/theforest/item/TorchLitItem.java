/*
 * A non-stacking item that, each time it hits a living entity, runs the lit-torch procedure on the
 * entity that was hit.
 */
package net.mcreator.theforest.item;

import net.mcreator.theforest.procedures.TorchLitLivingEntityIsHitWithToolProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class TorchLitItem extends Item {
	public TorchLitItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The base result is kept and returned unchanged; the procedure runs after it.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		TorchLitLivingEntityIsHitWithToolProcedure.execute(entity);
		return retval;
	}
}
