// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a kind of structure (a data-pack registry value).
package net.minecraft.world.level.levelgen.structure;

public abstract class Structure {
}
