/*
 * An axe with its own tier: 200 uses, mining speed 5, level 1, enchantability 8, and a repair
 * ingredient built from no items. Damage 5 plus 1 is 6, shown as 7; speed 4 − 3.1 = 0.9.
 */
package net.mcreator.theforest.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class RustyAxeItem extends AxeItem {
	public RustyAxeItem() {
		super(new Tier() {
			@Override
			public int m_6609_() {
				return 200;
			}

			@Override
			public float m_6624_() {
				return 5f;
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
				return 8;
			}

			@Override
			public Ingredient m_6282_() {
				return Ingredient.m_43929_();
			}
		}, 5f, -3.1f, new Item.Properties());
	}
}
