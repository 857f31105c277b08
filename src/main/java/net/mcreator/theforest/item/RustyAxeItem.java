package net.mcreator.theforest.item;

import net.minecraft.world.item.Item;

public class RustyAxeItem extends Item {
	public RustyAxeItem() {
		super(new Item.Properties().m_41487_(1));
	}
}
