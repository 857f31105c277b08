/*
 * A plain item with default properties and no behavior of its own.
 */
package net.mcreator.theforest.item;

import net.minecraft.world.item.Item;

public class StoneItem extends Item {
	public StoneItem() {
		super(new Item.Properties());
	}
}
