package net.mcreator.theforest.item;

import net.minecraft.world.item.Item;

public class ModernAxeItem extends Item {
	public ModernAxeItem() {
		super(new Item.Properties().m_41487_(1));
	}
}
