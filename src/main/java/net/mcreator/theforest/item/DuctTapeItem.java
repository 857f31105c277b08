/*
 * A plain item with default properties and no behavior of its own.
 */
package net.mcreator.theforest.item;

import net.minecraft.world.item.Item;

public class DuctTapeItem extends Item {
	public DuctTapeItem() {
		super(new Item.Properties());
	}
}
