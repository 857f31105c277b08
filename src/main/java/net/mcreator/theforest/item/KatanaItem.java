package net.mcreator.theforest.item;

import net.minecraft.world.item.Item;

public class KatanaItem extends Item {
	public KatanaItem() {
		super(new Item.Properties().m_41487_(1));
	}
}
