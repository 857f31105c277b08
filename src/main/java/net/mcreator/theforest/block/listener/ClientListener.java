/*
 * Registers client-side renderers for five block entity types when the renderer registration event
 * fires on the mod event bus. The method runs only on the client dist. Each registration pairs a
 * type from TheForestModBlockEntities with a factory for its renderer.
 */
package net.mcreator.theforest.block.listener;

import net.mcreator.theforest.block.renderer.BasicFireLitTileRenderer;
import net.mcreator.theforest.block.renderer.BasicFireTileRenderer;
import net.mcreator.theforest.block.renderer.TemporaryShelterTileRenderer;
import net.mcreator.theforest.block.renderer.VaultDoorOpenedTileRenderer;
import net.mcreator.theforest.block.renderer.VaultDoorTileRenderer;
import net.mcreator.theforest.init.TheForestModBlockEntities;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_forest", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientListener {

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each factory ignores the supplied context and builds a new renderer with no arguments.
		// The opened and closed vault doors are distinct types, so each needs its own entry here.
		event.registerBlockEntityRenderer(TheForestModBlockEntities.BASIC_FIRE.get(), context -> new BasicFireTileRenderer());
		event.registerBlockEntityRenderer(TheForestModBlockEntities.BASIC_FIRE_LIT.get(), context -> new BasicFireLitTileRenderer());
		event.registerBlockEntityRenderer(TheForestModBlockEntities.TEMPORARY_SHELTER.get(), context -> new TemporaryShelterTileRenderer());
		event.registerBlockEntityRenderer(TheForestModBlockEntities.VAULT_DOOR.get(), context -> new VaultDoorTileRenderer());
		event.registerBlockEntityRenderer(TheForestModBlockEntities.VAULT_DOOR_OPENED.get(), context -> new VaultDoorOpenedTileRenderer());
	}
}
