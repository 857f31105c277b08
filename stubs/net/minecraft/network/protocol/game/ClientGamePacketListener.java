// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the client side of the play connection (opaque).
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
