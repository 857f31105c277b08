// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: what moves an entity.
package net.minecraft.world.entity;

public enum MoverType {
	SELF
}
