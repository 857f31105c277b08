/*
 * Checks the mod against the host that Host sets up and the client singleton. Start-up must report
 * no errors, and every static RegistryObject in the seven init classes must be present under
 * the_forest. Every entity type registered under that string must have a client renderer, and item
 * and sound lookups must resolve. A second test renders once through each GeckoLib renderer the
 * client holds and counts them. A third times TheForestMod.queueServerWork in server ticks.
 */
package net.mcreator.theforest;

import com.mojang.blaze3d.vertex.PoseStack;
import net.mcreator.theforest.block.renderer.BasicFireDisplayItemRenderer;
import net.mcreator.theforest.init.TheForestModBlockEntities;
import net.mcreator.theforest.init.TheForestModBlocks;
import net.mcreator.theforest.init.TheForestModEntities;
import net.mcreator.theforest.init.TheForestModItems;
import net.mcreator.theforest.init.TheForestModMenus;
import net.mcreator.theforest.init.TheForestModSounds;
import net.mcreator.theforest.init.TheForestModTabs;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.renderer.GeoBlockRenderer;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.GeoItemRenderer;

import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TheForestModTest {
	@Test
	void theModStartsAndEachRegisterBindsItsEntriesUnderItsId() throws IllegalAccessException {
		// Comparing with an empty list puts any loader errors in the failure message.
		assertEquals(List.of(), Host.LOADER.errors());
		assertInstanceOf(TheForestMod.class, Host.LOADER.mod());
		// getFields returns only public fields; non-static or non-RegistryObject fields are
		// skipped, and the field name labels each failure.
		for (Class<?> init : List.of(TheForestModSounds.class, TheForestModBlocks.class, TheForestModBlockEntities.class, TheForestModItems.class, TheForestModEntities.class,
				TheForestModTabs.class, TheForestModMenus.class))
			for (Field field : init.getFields())
				if (Modifier.isStatic(field.getModifiers()) && field.get(null) instanceof RegistryObject<?> entry) {
					assertEquals("the_forest", entry.getId().m_135827_(), field.getName());
					assertTrue(entry.isPresent(), field.getName());
				}
		// The entity type for each the_forest id must be a key in the map filled by
		// Minecraft.loadRenderers, so a type registered without a renderer provider fails with its
		// id.
		for (ResourceLocation id : BuiltInRegistries.f_256780_.m_6566_())
			if (id.m_135827_().equals("the_forest"))
				assertTrue(Minecraft.m_91087_().entityRenderers().containsKey(BuiltInRegistries.f_256780_.m_7745_(id)), id.toString());
		// itemRenderers holds only items whose client extensions differ from DEFAULT, so
		// BASIC_FIRE must supply its own.
		assertInstanceOf(BasicFireDisplayItemRenderer.class, Minecraft.m_91087_().itemRenderers().get(TheForestModItems.BASIC_FIRE.get()));
		assertSame(TheForestModSounds.SCREAM.get(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_forest:scream")));
		// A lookup under the id without the underscore must find nothing.
		assertNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("theforest:scream")));
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void everyGeckoLibRendererTheClientHoldsDrawsOneOfItsKind() {
		ServerLevel level = Host.server().m_129783_();
		Minecraft client = Minecraft.m_91087_();
		int drawn = 0;
		for (Map.Entry<EntityType<?>, EntityRenderer<?>> e : client.entityRenderers().entrySet())
			if (e.getValue() instanceof GeoEntityRenderer renderer) {
				Entity entity = e.getKey().m_20615_(level);
				renderer.m_7392_(entity, 0.0F, 0.0F, new PoseStack(), null, 0);
				// The cast throws if the entity is not GeoAnimatable. The movement controller is
				// found by the entity's id and must be running after one render.
				AnimationController<?> movement = ((GeoAnimatable) entity).getAnimatableInstanceCache().getManagerForId(entity.m_19879_()).getAnimationControllers().get("movement");
				assertEquals(AnimationController.State.RUNNING, movement.getAnimationState(), e.getKey().toString());
				drawn++;
			}
		for (Map.Entry<BlockEntityType<?>, BlockEntityRenderer<?>> e : client.blockEntityRenderers().entrySet())
			if (e.getValue() instanceof GeoBlockRenderer renderer) {
				renderer.m_6922_(e.getKey().m_155264_(new BlockPos(0, 64, 0), null), 0.0F, new PoseStack(), null, 0, 0);
				drawn++;
			}
		for (Map.Entry<Item, BlockEntityWithoutLevelRenderer> e : client.itemRenderers().entrySet())
			if (e.getValue() instanceof GeoItemRenderer renderer) {
				renderer.m_108829_(new ItemStack(e.getKey()), ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, new PoseStack(), null, 0, 0);
				drawn++;
			}
		// Only the total, 35, is checked, so a missing renderer of one kind offset by an extra of
		// another would still pass.
		assertEquals(20 + 5 + 10, drawn);
	}

	@Test
	void queuedServerWorkRunsAfterExactlyThatManyTicks() {
		MinecraftServer server = Host.server();
		// A one-slot array lets the lambda count runs, since a local int it captures cannot be
		// changed.
		int[] runs = {0};
		TheForestMod.queueServerWork(3, () -> runs[0]++);
		Host.tick(server, 2);
		assertEquals(0, runs[0]);
		Host.tick(server, 1);
		assertEquals(1, runs[0]);
		// Five more ticks leave the count at 1, so the task runs once and is not requeued.
		Host.tick(server, 5);
		assertEquals(1, runs[0]);
	}
}
