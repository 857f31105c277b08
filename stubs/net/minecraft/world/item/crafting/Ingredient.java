// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: what a recipe or a repair accepts: any of some items.
package net.minecraft.world.item.crafting;

import net.minecraft.world.level.ItemLike;

import java.util.List;

public class Ingredient {
	private final List<ItemLike> items;

	private Ingredient(List<ItemLike> items) {
		this.items = items;
	}

	/** of: any of these items (none: matches nothing). */
	public static Ingredient m_43929_(ItemLike... items) {
		return new Ingredient(List.of(items));
	}
}
