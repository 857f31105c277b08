/*
 * A plain item with default properties and no behavior of its own.
 */
package net.mcreator.theforest.item;

import net.minecraft.world.item.Item;

public class GunPart6Item extends Item {
	public GunPart6Item() {
		super(new Item.Properties());
	}
}
