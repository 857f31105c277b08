/*
 * A plain item that doesn't stack and has no behavior of its own.
 */
package net.mcreator.theforest.item;

import net.minecraft.world.item.Item;

public class LighterItem extends Item {
	public LighterItem() {
		super(new Item.Properties().m_41487_(1));
	}
}
