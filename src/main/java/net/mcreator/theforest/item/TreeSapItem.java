/*
 * A plain item with default properties and no behavior of its own.
 */
package net.mcreator.theforest.item;

import net.minecraft.world.item.Item;

public class TreeSapItem extends Item {
	public TreeSapItem() {
		super(new Item.Properties());
	}
}
