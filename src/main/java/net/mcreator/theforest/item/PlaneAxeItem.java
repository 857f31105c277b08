package net.mcreator.theforest.item;

import net.minecraft.world.item.Item;

public class PlaneAxeItem extends Item {
	public PlaneAxeItem() {
		super(new Item.Properties().m_41487_(1));
	}
}
