// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the textures by id; an id asked for but not registered gets a new texture.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

import java.util.HashMap;
import java.util.Map;

public class TextureManager {
	private final Map<ResourceLocation, AbstractTexture> byPath = new HashMap<>();

	/** release */
	public void m_174784_(ResourceLocation id) {
		byPath.remove(id);
	}

	/** register */
	public void m_118495_(ResourceLocation id, AbstractTexture texture) {
		byPath.put(id, texture);
	}

	/** getTexture: registered one, or a new one for that id. */
	public AbstractTexture m_118506_(ResourceLocation id) {
		return byPath.computeIfAbsent(id, k -> new AbstractTexture() {
		});
	}
}
