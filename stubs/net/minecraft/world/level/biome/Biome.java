// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a biome (the level has one, unnamed, everywhere).
package net.minecraft.world.level.biome;

public class Biome {
}
