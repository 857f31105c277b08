/*
 * A plain item with default properties and no behavior of its own.
 */
package net.mcreator.theforest.item;

import net.minecraft.world.item.Item;

public class GunPart3Item extends Item {
	public GunPart3Item() {
		super(new Item.Properties());
	}
}
