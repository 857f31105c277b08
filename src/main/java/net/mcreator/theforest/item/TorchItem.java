/*
 * A plain item that doesn't stack and has no behavior of its own.
 */
package net.mcreator.theforest.item;

import net.minecraft.world.item.Item;

public class TorchItem extends Item {
	public TorchItem() {
		super(new Item.Properties().m_41487_(1));
	}
}
