// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the saved facts of a world (here its day time).
package net.minecraft.world.level.storage;

public interface LevelData {
	/** getDayTime */
	long m_6792_();
}
