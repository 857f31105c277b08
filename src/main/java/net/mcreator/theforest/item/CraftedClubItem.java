/*
 * A sword on an anonymous Tier with values 60, 2f, 0f, 0, 5 and an ingredient built from no items.
 * It passes 2 and -3f to SwordItem with default properties, the same shape as CraftedAxeItem's
 * tier with smaller numbers.
 */
package net.mcreator.theforest.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class CraftedClubItem extends SwordItem {
	public CraftedClubItem() {
		super(new Tier() {
			@Override
			public int m_6609_() {
				return 60;
			}

			@Override
			public float m_6624_() {
				return 2f;
			}

			@Override
			public float m_6631_() {
				return 0f;
			}

			@Override
			public int m_6604_() {
				return 0;
			}

			@Override
			public int m_6601_() {
				return 5;
			}

			@Override
			public Ingredient m_6282_() {
				return Ingredient.m_43929_();
			}
		}, 2, -3f, new Item.Properties());
	}
}
