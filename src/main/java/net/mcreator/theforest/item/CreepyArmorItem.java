/*
 * Built the same way as BoneArmorItem, with larger numbers and the id "creepy_armor": each
 * constructor call creates an anonymous ArmorMaterial, and the nested classes pick the slot. Only
 * chestplate, leggings and boots subclasses exist, so no helmet comes from this class even though
 * the material still has helmet values.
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
public abstract class CreepyArmorItem extends ArmorItem {
	public CreepyArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Multiplier 25: helmet 275, chestplate 400, leggings 375, boots 325.
				return new int[]{11, 16, 15, 13}[type.ordinal()] * 25;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// The three subclasses use 6, 5 and 2, a sum of 13; the helmet's 3 is not used by
				// any of them.
				return new int[]{3, 6, 5, 2}[type.ordinal()];
			}

			@Override
			public int m_6646_() {
				return 10;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43929_();
			}

			@Override
			public String m_6082_() {
				return "creepy_armor";
			}

			@Override
			public float m_6651_() {
				// The one non-zero float here; BoneArmorItem returns 0f for both.
				return 1f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Chestplate extends CreepyArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.f_266064_, new Item.Properties());
		}
	}

	public static class Leggings extends CreepyArmorItem {
		public Leggings() {
			super(ArmorItem.Type.f_265986_, new Item.Properties());
		}
	}

	public static class Boots extends CreepyArmorItem {
		public Boots() {
			super(ArmorItem.Type.f_265930_, new Item.Properties());
		}
	}
}
