/*
 * An axe on an anonymous Tier whose values are 120, 4f, 1f, 1, 5 and an ingredient built from no
 * items. It passes 4f and -3.2f to the AxeItem constructor with default properties.
 */
package net.mcreator.theforest.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class CraftedAxeItem extends AxeItem {
	public CraftedAxeItem() {
		super(new Tier() {
			@Override
			public int m_6609_() {
				return 120;
			}

			@Override
			public float m_6624_() {
				return 4f;
			}

			@Override
			public float m_6631_() {
				return 1f;
			}

			@Override
			public int m_6604_() {
				return 1;
			}

			@Override
			public int m_6601_() {
				return 5;
			}

			@Override
			public Ingredient m_6282_() {
				return Ingredient.m_43929_();
			}
		}, 4f, -3.2f, new Item.Properties());
	}
}
