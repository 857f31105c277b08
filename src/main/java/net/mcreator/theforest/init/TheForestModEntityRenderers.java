/*
 * Tells the client how to draw each of the mod's entity types. Forge fires
 * EntityRenderersEvent.RegisterRenderers on the mod bus, and registerEntityRenderers answers it by
 * pairing every type from TheForestModEntities with a renderer factory. The factories are stored,
 * not run: Forge calls them with a renderer context when it builds the renderer set. Four thrown
 * projectiles reuse vanilla ThrownItemRenderer, and the rest use the mod's own renderer classes.
 */
package net.mcreator.theforest.init;

import net.mcreator.theforest.client.renderer.AdvancedSpearProjectileRenderer;
import net.mcreator.theforest.client.renderer.ArmsyRenderer;
import net.mcreator.theforest.client.renderer.BirdRenderer;
import net.mcreator.theforest.client.renderer.BlueArmsyRenderer;
import net.mcreator.theforest.client.renderer.BluePaleMutantRenderer;
import net.mcreator.theforest.client.renderer.BlueVirginiaRenderer;
import net.mcreator.theforest.client.renderer.CannibalFemale1Renderer;
import net.mcreator.theforest.client.renderer.CannibalFemale2Renderer;
import net.mcreator.theforest.client.renderer.CannibalMaleRenderer;
import net.mcreator.theforest.client.renderer.CannibalTribeLeaderRenderer;
import net.mcreator.theforest.client.renderer.CowmanRenderer;
import net.mcreator.theforest.client.renderer.CraftedArrowProjRenderer;
import net.mcreator.theforest.client.renderer.CrossbowBoltProjRenderer;
import net.mcreator.theforest.client.renderer.DeerRenderer;
import net.mcreator.theforest.client.renderer.DynamiteCacheRenderer;
import net.mcreator.theforest.client.renderer.DynamiteCannibalRenderer;
import net.mcreator.theforest.client.renderer.Effigy1Renderer;
import net.mcreator.theforest.client.renderer.Effigy2Renderer;
import net.mcreator.theforest.client.renderer.Effigy3Renderer;
import net.mcreator.theforest.client.renderer.FlareProjRenderer;
import net.mcreator.theforest.client.renderer.ForestRabbitRenderer;
import net.mcreator.theforest.client.renderer.GunPartsCacheRenderer;
import net.mcreator.theforest.client.renderer.HangingPassengerRenderer;
import net.mcreator.theforest.client.renderer.IncendiarySpearProjRenderer;
import net.mcreator.theforest.client.renderer.LizardRenderer;
import net.mcreator.theforest.client.renderer.LogSledRenderer;
import net.mcreator.theforest.client.renderer.MaskedMutantRenderer;
import net.mcreator.theforest.client.renderer.ModernArrowProjRenderer;
import net.mcreator.theforest.client.renderer.MutantBabyRenderer;
import net.mcreator.theforest.client.renderer.PaleMutantRenderer;
import net.mcreator.theforest.client.renderer.ShotgunProjRenderer;
import net.mcreator.theforest.client.renderer.SkullLampRenderer;
import net.mcreator.theforest.client.renderer.SpearProjRenderer;
import net.mcreator.theforest.client.renderer.SuitcaseRenderer;
import net.mcreator.theforest.client.renderer.VirginiaRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * value = Dist.CLIENT keeps this class from being subscribed on a dedicated server, where the
 * client renderer classes it imports do not exist. bus = MOD is needed because RegisterRenderers
 * is a mod-bus event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TheForestModEntityRenderers {
	/**
	 * A static method is used because the class-level annotation registers the class itself, so
	 * this handler must stay static.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// ThrownItemRenderer draws the item the entity supplies as a flat, camera-facing sprite,
		// so it fits only entity types that implement ItemSupplier. MOLOTOV, BOMB_PROJ,
		// DYNAMITE_PROJ and GUN_PROJ use it.
		event.registerEntityRenderer(TheForestModEntities.MOLOTOV.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.SUITCASE.get(), SuitcaseRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.BOMB_PROJ.get(), ThrownItemRenderer::new);
		// Factory references such as CannibalMaleRenderer::new must match the shape Forge expects,
		// taking only the renderer context. A renderer needing any extra argument would need a
		// lambda instead.
		event.registerEntityRenderer(TheForestModEntities.CANNIBAL_MALE.get(), CannibalMaleRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.CANNIBAL_FEMALE_1.get(), CannibalFemale1Renderer::new);
		event.registerEntityRenderer(TheForestModEntities.CANNIBAL_FEMALE_2.get(), CannibalFemale2Renderer::new);
		event.registerEntityRenderer(TheForestModEntities.EFFIGY_1.get(), Effigy1Renderer::new);
		event.registerEntityRenderer(TheForestModEntities.EFFIGY_2.get(), Effigy2Renderer::new);
		event.registerEntityRenderer(TheForestModEntities.EFFIGY_3.get(), Effigy3Renderer::new);
		event.registerEntityRenderer(TheForestModEntities.CANNIBAL_TRIBE_LEADER.get(), CannibalTribeLeaderRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.PALE_MUTANT.get(), PaleMutantRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.BLUE_PALE_MUTANT.get(), BluePaleMutantRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.MASKED_MUTANT.get(), MaskedMutantRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.DYNAMITE_CANNIBAL.get(), DynamiteCannibalRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.BIRD.get(), BirdRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.ARMSY.get(), ArmsyRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.BLUE_ARMSY.get(), BlueArmsyRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.COWMAN.get(), CowmanRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.CRAFTED_ARROW_PROJ.get(), CraftedArrowProjRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.LIZARD.get(), LizardRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.DEER.get(), DeerRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.SPEAR_PROJ.get(), SpearProjRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.ADVANCED_SPEAR_PROJECTILE.get(), AdvancedSpearProjectileRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.INCENDIARY_SPEAR_PROJ.get(), IncendiarySpearProjRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.FOREST_RABBIT.get(), ForestRabbitRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.VIRGINIA.get(), VirginiaRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.MUTANT_BABY.get(), MutantBabyRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.BLUE_VIRGINIA.get(), BlueVirginiaRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.LOG_SLED.get(), LogSledRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.DYNAMITE_CACHE.get(), DynamiteCacheRenderer::new);
		// DYNAMITE_PROJ shares ThrownItemRenderer with MOLOTOV and BOMB_PROJ, while
		// DYNAMITE_CANNIBAL and DYNAMITE_CACHE are separate types with their own renderers.
		event.registerEntityRenderer(TheForestModEntities.DYNAMITE_PROJ.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.HANGING_PASSENGER.get(), HangingPassengerRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.SKULL_LAMP.get(), SkullLampRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.GUN_PROJ.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.GUN_PARTS_CACHE.get(), GunPartsCacheRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.MODERN_ARROW_PROJ.get(), ModernArrowProjRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.FLARE_PROJ.get(), FlareProjRenderer::new);
		event.registerEntityRenderer(TheForestModEntities.CROSSBOW_BOLT_PROJ.get(), CrossbowBoltProjRenderer::new);
		// Adding an entity type means adding a line here as well. The order of lines does not
		// matter, since each call registers one type on its own.
		event.registerEntityRenderer(TheForestModEntities.SHOTGUN_PROJ.get(), ShotgunProjRenderer::new);
	}
}
