/*
 * On client setup, hands each menu type from TheForestModMenus, with its screen constructor, to
 * MenuScreens.m_96206_. The calls go through enqueueWork so they run on the main thread rather
 * than during parallel setup. get() works here because menu registration has already finished.
 */
package net.mcreator.theforest.init;

import net.mcreator.theforest.client.gui.BasicFireGUIScreen;
import net.mcreator.theforest.client.gui.LogSledGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TheForestModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(TheForestModMenus.BASIC_FIRE_GUI.get(), BasicFireGUIScreen::new);
			MenuScreens.m_96206_(TheForestModMenus.LOG_SLED_GUI.get(), LogSledGUIScreen::new);
		});
	}
}
