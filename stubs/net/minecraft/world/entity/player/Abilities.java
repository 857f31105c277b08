// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: what a player may do.
package net.minecraft.world.entity.player;

public class Abilities {
	/** mayfly: the player may fly */
	public boolean f_35936_;
}
