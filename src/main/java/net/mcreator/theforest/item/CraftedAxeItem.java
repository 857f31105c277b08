package net.mcreator.theforest.item;

import net.minecraft.world.item.Item;

public class CraftedAxeItem extends Item {
	public CraftedAxeItem() {
		super(new Item.Properties().m_41487_(1));
	}
}
