package net.mcreator.theforest.world.dimension;

import net.mcreator.theforest.procedures.TheForestDimPlayerEntersDimensionProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The forest dimension, the_forest:the_forest_dim. Its type and generator are data
 * (data/the_forest/dimension and dimension_type); here a player who changes into it is handed to
 * the entry procedure.
 */
@Mod.EventBusSubscriber
public class TheForestDimDimension {
	public static final ResourceKey<Level> LEVEL = ResourceKey.m_135785_(Registries.DIMENSION, new ResourceLocation("the_forest", "the_forest_dim"));

	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (event.getTo().equals(LEVEL))
			TheForestDimPlayerEntersDimensionProcedure.execute(event.getEntity());
	}
}
