// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the vanilla items the mod names, registered under their vanilla ids.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.food.FoodProperties;

public class Items {
	/** AIR */
	public static final Item f_41852_ = register("air", new Item.Properties());
	/** STICK */
	public static final Item f_42398_ = register("stick", new Item.Properties());
	/** ARROW */
	public static final Item f_42412_ = register("arrow", new Item.Properties());
	/** BONE */
	public static final Item f_42500_ = register("bone", new Item.Properties());
	/** ROTTEN_FLESH */
	public static final Item f_42583_ = register("rotten_flesh", new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.1F).m_38767_()));

	private static Item register(String id, Item.Properties properties) {
		return Registry.m_122961_(BuiltInRegistries.ITEM, id, new Item(properties));
	}
}
