// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the spawn category of an entity type: how many of it the natural spawner keeps near each player.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER(70, false), CREATURE(10, true), MISC(-1, true);

	/** getMaxInstancesPerChunk: the cap near one player (none spawn naturally when negative) */
	public final int max;
	/** isPersistent: the natural spawner tries these only every 400 ticks */
	public final boolean persistent;

	MobCategory(int max, boolean persistent) {
		this.max = max;
		this.persistent = persistent;
	}
}
