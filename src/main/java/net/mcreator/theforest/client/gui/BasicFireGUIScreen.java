/*
 * The client-side screen for BasicFireGUIMenu. The slots and their items come from the menu and
 * the base container screen, and this class overrides one method, m_7286_, to paint the panel
 * behind them.
 */
package net.mcreator.theforest.client.gui;

import net.mcreator.theforest.world.inventory.BasicFireGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class BasicFireGUIScreen extends AbstractContainerScreen<BasicFireGUIMenu> {
	public BasicFireGUIScreen(BasicFireGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	/**
	 * No GUI texture is named, so the panel behind the slots is a plain grey.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Fills the rectangle whose corner is f_97735_, f_97736_ and whose far corner adds
		// f_97726_ and f_97727_ to those values, so the panel follows the screen's position and
		// size.
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, 0xFFC6C6C6);
	}
}
