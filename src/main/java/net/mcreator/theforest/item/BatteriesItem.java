/*
 * A plain item with default properties and no added behaviour.
 */
package net.mcreator.theforest.item;

import net.minecraft.world.item.Item;

public class BatteriesItem extends Item {
	public BatteriesItem() {
		super(new Item.Properties());
	}
}
