/*
 * A food item built with 8 and 0.8f in the food builder, with nothing else overridden.
 */
package net.mcreator.theforest.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class CookedMeatItem extends Item {
	public CookedMeatItem() {
		super(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(0.8f).m_38767_()));
	}
}
