// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the parts of a teleport that are relative to where the entity already is.
package net.minecraft.world.entity;

public enum RelativeMovement {
	Y_ROT, X_ROT
}
