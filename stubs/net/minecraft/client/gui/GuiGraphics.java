// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: what a screen draws with (nothing is drawn).
package net.minecraft.client.gui;

public class GuiGraphics {
	/** fill: a rectangle of one colour; nothing is drawn. */
	public void m_280509_(int x1, int y1, int x2, int y2, int color) {
	}
}
