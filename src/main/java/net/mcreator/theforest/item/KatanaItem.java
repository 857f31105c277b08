/*
 * A sword with its own tier: 1200 uses, mining speed 8, mining level 3 as on vanilla diamond
 * tools, enchantability 10, and a repair ingredient built from no items. Damage 4 plus the tier's
 * 3 gives 7, shown as 8 with the base point; speed 4 minus 2 gives 2.
 */
package net.mcreator.theforest.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class KatanaItem extends SwordItem {
	public KatanaItem() {
		super(new Tier() {
			@Override
			public int m_6609_() {
				return 1200;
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
		}, 4, -2f, new Item.Properties());
	}
}
