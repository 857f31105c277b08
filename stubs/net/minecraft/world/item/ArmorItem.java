// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a piece of armour of a material; it wears out after the material's durability for its piece.
package net.minecraft.world.item;

public class ArmorItem extends Item {
	public ArmorItem(ArmorMaterial material, Type type, Item.Properties properties) {
		super(properties.m_41503_(material.m_266425_(type)));
	}

	public enum Type {
		/** HELMET */
		f_265905_,
		/** CHESTPLATE */
		f_266064_,
		/** LEGGINGS */
		f_265986_,
		/** BOOTS */
		f_265930_
	}
}
