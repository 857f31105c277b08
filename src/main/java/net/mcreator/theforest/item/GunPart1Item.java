/*
 * A plain item with default properties and no behavior of its own.
 */
package net.mcreator.theforest.item;

import net.minecraft.world.item.Item;

public class GunPart1Item extends Item {
	public GunPart1Item() {
		super(new Item.Properties());
	}
}
