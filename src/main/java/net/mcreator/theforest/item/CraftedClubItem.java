package net.mcreator.theforest.item;

import net.minecraft.world.item.Item;

public class CraftedClubItem extends Item {
	public CraftedClubItem() {
		super(new Item.Properties().m_41487_(1));
	}
}
