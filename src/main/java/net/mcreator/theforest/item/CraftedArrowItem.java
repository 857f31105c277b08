/*
 * A plain item built with m_41487_(64), which CraftedBowPullingItem searches for on release.
 */
package net.mcreator.theforest.item;

import net.minecraft.world.item.Item;

public class CraftedArrowItem extends Item {
	public CraftedArrowItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
