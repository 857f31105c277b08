// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: data shared by a group of mobs spawned together (passed through finalizeSpawn).
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
