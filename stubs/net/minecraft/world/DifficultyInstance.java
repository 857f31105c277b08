// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the difficulty at a place (handed to spawn hooks, which do not read it).
package net.minecraft.world;

public class DifficultyInstance {
}
