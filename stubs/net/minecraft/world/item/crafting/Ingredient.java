// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: what a recipe or a repair accepts: any of some items.
package net.minecraft.world.item.crafting;

import net.minecraft.world.level.ItemLike;

public class Ingredient {
	private Ingredient() {
	}

	/** of: any of these items (nothing here repairs or crafts, so they are not kept). */
	public static Ingredient m_43929_(ItemLike... items) {
		return new Ingredient();
	}
}
