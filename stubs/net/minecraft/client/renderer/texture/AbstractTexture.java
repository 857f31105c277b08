// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a texture known to the texture manager (no image is loaded).
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture {
}
