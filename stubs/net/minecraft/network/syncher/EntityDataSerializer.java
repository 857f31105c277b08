// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the value type of a synched entity value (there is no network, so it only tags the type).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
