// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the fluid in a block; empty except in liquid blocks.
package net.minecraft.world.level.material;

public class FluidState {
	public static final FluidState EMPTY = new FluidState(true);

	private final boolean empty;

	public FluidState(boolean empty) {
		this.empty = empty;
	}

	/** isEmpty */
	public boolean m_76178_() {
		return empty;
	}
}
