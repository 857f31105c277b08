// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: marks hostile mobs.
package net.minecraft.world.entity.monster;

public interface Enemy {
}
