/*
 * A throwable that stacks to 16: each use spawns a molotov projectile on the server, takes one
 * from the held stack on both sides and reports success, with no cooldown between throws.
 */
package net.mcreator.theforest.item;

import net.mcreator.theforest.entity.MolotovEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Thrown on use; it bursts into flames where it lands.
 */
public class MolotovCocktailItem extends Item {
	public MolotovCocktailItem() {
		super(new Item.Properties().m_41487_(16));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		if (!world.f_46443_)
			MolotovEntity.shoot(world, entity, 1.0F, 1.0);
		itemstack.m_41774_(1);
		return InteractionResultHolder.m_19090_(itemstack);
	}
}
