// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a piece of saved data (NBT).
package net.minecraft.nbt;

public interface Tag {
	/** getId: 9 for a list, 10 for a compound */
	byte m_7060_();

	/** copy: a deep copy */
	Tag m_6426_();
}
