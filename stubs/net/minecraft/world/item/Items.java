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

	private static Item register(String id, Item.Properties properties) {
		return Registry.m_122961_(BuiltInRegistries.ITEM, id, new Item(properties));
	}
}
