/*
 * An armor base whose anonymous material fixes every stat, with concrete subclasses for two armor
 * types on default item properties. The material gives durability and defense by type,
 * enchantability 12, the vanilla leather equip sound, a repair ingredient built from no items, and
 * no toughness or knockback resistance.
 */
package net.mcreator.theforest.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The material's per-piece values are indexed by ArmorItem.Type in its order: helmet,
 * chestplate, leggings, boots.
 */
public abstract class LizardSkinArmorItem extends ArmorItem {
	public LizardSkinArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Durability is a base per type times 8: for the chestplate type, ordinal 1, 16 ×
				// 8 = 128; leggings get 15 × 8 = 120.
				return new int[]{11, 16, 15, 13}[type.ordinal()] * 8;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Defense per type, read the same way: chestplate 3, leggings 2.
				return new int[]{1, 3, 2, 1}[type.ordinal()];
			}

			@Override
			public int m_6646_() {
				return 12;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43929_();
			}

			@Override
			public String m_6082_() {
				return "lizard_skin_armor";
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Chestplate extends LizardSkinArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.f_266064_, new Item.Properties());
		}
	}

	public static class Leggings extends LizardSkinArmorItem {
		public Leggings() {
			super(ArmorItem.Type.f_265986_, new Item.Properties());
		}
	}
}
