// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a piece of armour of a material; using it puts it on; worn, it gives the material's defence and toughness for its piece; it wears out after the material's durability for its piece.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArmorItem extends Item {
	private final ArmorMaterial material;
	private final Type type;

	public ArmorItem(ArmorMaterial material, Type type, Item.Properties properties) {
		super(properties.m_41503_(material.m_266425_(type)));
		this.material = material;
		this.type = type;
	}

	/** getEquipmentSlot: where the piece is worn */
	public EquipmentSlot m_40402_() {
		return switch (type) {
			case f_265905_ -> EquipmentSlot.HEAD;
			case f_266064_ -> EquipmentSlot.CHEST;
			case f_265986_ -> EquipmentSlot.LEGS;
			case f_265930_ -> EquipmentSlot.FEET;
		};
	}

	/** getDefense: the armour the piece gives when worn */
	public int m_40404_() {
		return material.m_7366_(type);
	}

	/** getToughness: the armour toughness the piece gives when worn */
	public float m_40405_() {
		return material.m_6651_();
	}

	/** use: puts the piece on; the piece worn before, if any, comes into the hand. */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack worn = player.m_6844_(m_40402_());
		player.m_8061_(m_40402_(), player.m_21120_(hand));
		return InteractionResultHolder.m_19090_(worn);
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
