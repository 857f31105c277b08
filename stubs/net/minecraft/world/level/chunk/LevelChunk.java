// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a 16x16 column of a level; the level keeps its blocks itself, so this only names the column.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.Level;

public class LevelChunk {
	private final Level level;
	private final int x;
	private final int z;

	public LevelChunk(Level level, int x, int z) {
		this.level = level;
		this.x = x;
		this.z = z;
	}

	@Override
	public String toString() {
		return "LevelChunk[" + x + ", " + z + " in " + level.m_46472_().m_135782_() + "]";
	}
}
