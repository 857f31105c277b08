/*
 * A plain item with default properties and no added behaviour.
 */
package net.mcreator.theforest.item;

import net.minecraft.world.item.Item;

public class CoinsItem extends Item {
	public CoinsItem() {
		super(new Item.Properties());
	}
}
