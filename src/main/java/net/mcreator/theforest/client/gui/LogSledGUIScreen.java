/*
 * The client-side screen paired with LogSledGUIMenu; everything it shows comes from the menu and
 * the base container screen.
 */
package net.mcreator.theforest.client.gui;

import net.mcreator.theforest.world.inventory.LogSledGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class LogSledGUIScreen extends AbstractContainerScreen<LogSledGUIMenu> {
	public LogSledGUIScreen(LogSledGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	/**
	 * Overridden with an empty body, so nothing is drawn behind the slots, unlike
	 * BasicFireGUIScreen, which fills a panel.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
	}
}
