/*
 * A plain item with default properties and no behavior of its own.
 */
package net.mcreator.theforest.item;

import net.minecraft.world.item.Item;

public class GunPart4Item extends Item {
	public GunPart4Item() {
		super(new Item.Properties());
	}
}
