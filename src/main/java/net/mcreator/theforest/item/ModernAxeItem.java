/*
 * An axe with its own tier: 1000 uses, mining speed 8, level 3, enchantability 10, and a repair
 * ingredient built from no items. Damage 5 plus 3 is 8, shown as 9; speed 4 − 3 = 1.
 */
package net.mcreator.theforest.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class ModernAxeItem extends AxeItem {
	public ModernAxeItem() {
		super(new Tier() {
			@Override
			public int m_6609_() {
				return 1000;
			}

			@Override
			public float m_6624_() {
				return 8f;
			}

			@Override
			public float m_6631_() {
				return 3f;
			}

			@Override
			public int m_6604_() {
				return 3;
			}

			@Override
			public int m_6601_() {
				return 10;
			}

			@Override
			public Ingredient m_6282_() {
				return Ingredient.m_43929_();
			}
		}, 5f, -3f, new Item.Properties());
	}
}
