// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: an entity's body pose (only standing is modelled).
package net.minecraft.world.entity;

public enum Pose {
	STANDING
}
