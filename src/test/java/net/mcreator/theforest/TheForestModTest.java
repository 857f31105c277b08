package net.mcreator.theforest;

import net.mcreator.theforest.block.renderer.BasicFireDisplayItemRenderer;
import net.mcreator.theforest.init.TheForestModBlockEntities;
import net.mcreator.theforest.init.TheForestModBlocks;
import net.mcreator.theforest.init.TheForestModEntities;
import net.mcreator.theforest.init.TheForestModItems;
import net.mcreator.theforest.init.TheForestModMenus;
import net.mcreator.theforest.init.TheForestModSounds;
import net.mcreator.theforest.init.TheForestModTabs;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TheForestModTest {
	@Test
	void theModStartsAndEachRegisterBindsItsEntriesUnderItsId() throws IllegalAccessException {
		assertEquals(List.of(), Host.LOADER.errors());
		assertInstanceOf(TheForestMod.class, Host.LOADER.mod());
		for (Class<?> init : List.of(TheForestModSounds.class, TheForestModBlocks.class, TheForestModBlockEntities.class, TheForestModItems.class, TheForestModEntities.class,
				TheForestModTabs.class, TheForestModMenus.class))
			for (Field field : init.getFields())
				if (Modifier.isStatic(field.getModifiers()) && field.get(null) instanceof RegistryObject<?> entry) {
					assertEquals("the_forest", entry.getId().m_135827_(), field.getName());
					assertTrue(entry.isPresent(), field.getName());
				}
		for (ResourceLocation id : BuiltInRegistries.f_256780_.m_6566_())
			if (id.m_135827_().equals("the_forest"))
				assertTrue(Minecraft.m_91087_().entityRenderers().containsKey(BuiltInRegistries.f_256780_.m_7745_(id)), id.toString());
		assertInstanceOf(BasicFireDisplayItemRenderer.class, Minecraft.m_91087_().itemRenderers().get(TheForestModItems.BASIC_FIRE.get()));
		assertSame(TheForestModSounds.SCREAM.get(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_forest:scream")));
		assertNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("theforest:scream")));
	}

	@Test
	void queuedServerWorkRunsAfterExactlyThatManyTicks() {
		MinecraftServer server = Host.server();
		int[] runs = {0};
		TheForestMod.queueServerWork(3, () -> runs[0]++);
		Host.tick(server, 2);
		assertEquals(0, runs[0]);
		Host.tick(server, 1);
		assertEquals(1, runs[0]);
		Host.tick(server, 5);
		assertEquals(1, runs[0]);
	}
}
