/*
 * A plain item with default properties and no behavior of its own.
 */
package net.mcreator.theforest.item;

import net.minecraft.world.item.Item;

public class GunPart5Item extends Item {
	public GunPart5Item() {
		super(new Item.Properties());
	}
}
