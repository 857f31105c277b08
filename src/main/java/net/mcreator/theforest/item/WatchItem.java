/*
 * A plain item built from default properties, with no behaviour added.
 */
package net.mcreator.theforest.item;

import net.minecraft.world.item.Item;

public class WatchItem extends Item {
	public WatchItem() {
		super(new Item.Properties());
	}
}
