/*
 * A plain item with no behavior of its own that stacks to 64.
 */
package net.mcreator.theforest.item;

import net.minecraft.world.item.Item;

public class FlareItem extends Item {
	public FlareItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
