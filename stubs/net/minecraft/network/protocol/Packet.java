// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a network message to a listener of type T (nothing is sent).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
