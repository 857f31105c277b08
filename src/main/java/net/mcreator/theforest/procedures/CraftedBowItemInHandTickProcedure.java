package net.mcreator.theforest.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

/**
 * Procedure for Crafted Bow item in hand tick
 */
public class CraftedBowItemInHandTickProcedure {

	/**
	 * Called every tick while the item is in a player's hand
	 *
	 * @param world  LevelAccessor
	 * @param entity Entity holding the bow
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Swap the bow textures depending on whether the player carries arrows
		if (entity instanceof Player _player && _player.m_150109_().m_36063_(new ItemStack(Items.f_42412_)) && world.m_5776_()) {
			// This runs on every call while the condition holds, not only when the arrow count
			// changes.
			Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("the_forest:textures/item/crafted_bow_2.png"));
			Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("the_forest:textures/item/crafted_bow_0.png"),
					Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("the_forest:textures/item/crafted_bow_2.png")));
		}
		// This condition is the exact negation of the arrow test above, so at most one branch runs
		// per call. Both branches also require world.m_5776_(), so when that is false nothing
		// changes.
		if (!(entity instanceof Player _plrCldCheck2 && _plrCldCheck2.m_150109_().m_36063_(new ItemStack(Items.f_42412_))) && world.m_5776_()) {
			Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("the_forest:textures/item/crafted_bow_0.png"));
			Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("the_forest:textures/item/crafted_bow_2.png"),
					Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("the_forest:textures/item/crafted_bow_0.png")));
		}
	}
}
