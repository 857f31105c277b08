/*
 * A plain item with default properties and no behavior of its own.
 */
package net.mcreator.theforest.item;

import net.minecraft.world.item.Item;

public class VaultDoorKeycardItem extends Item {
	public VaultDoorKeycardItem() {
		super(new Item.Properties());
	}
}
