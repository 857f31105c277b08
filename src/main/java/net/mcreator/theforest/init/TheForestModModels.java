/*
 * Registers, on the client only, the layer definitions for five projectile models. Each
 * LAYER_LOCATION key is paired with that model's createBodyLayer factory, which Forge calls when
 * it builds the entity model set. A renderer that bakes a location missing from here fails when
 * resources load.
 */
package net.mcreator.theforest.init;

import net.mcreator.theforest.client.model.Modeladvanced_spear_proj;
import net.mcreator.theforest.client.model.Modelcrafted_arrow;
import net.mcreator.theforest.client.model.Modelcrossbow_bolt;
import net.mcreator.theforest.client.model.Modelflare;
import net.mcreator.theforest.client.model.Modelspear_proj;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TheForestModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The key passed here must be the same LAYER_LOCATION that the renderer later bakes, or
		// the lookup finds no model.
		event.registerLayerDefinition(Modeladvanced_spear_proj.LAYER_LOCATION, Modeladvanced_spear_proj::createBodyLayer);
		event.registerLayerDefinition(Modelcrossbow_bolt.LAYER_LOCATION, Modelcrossbow_bolt::createBodyLayer);
		event.registerLayerDefinition(Modelcrafted_arrow.LAYER_LOCATION, Modelcrafted_arrow::createBodyLayer);
		event.registerLayerDefinition(Modelflare.LAYER_LOCATION, Modelflare::createBodyLayer);
		event.registerLayerDefinition(Modelspear_proj.LAYER_LOCATION, Modelspear_proj::createBodyLayer);
	}
}
