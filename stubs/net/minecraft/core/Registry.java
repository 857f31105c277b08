// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a registry of values by id.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.Set;

public interface Registry<T> extends Iterable<T> {
	ResourceKey<? extends Registry<T>> m_123023_();

	/** Id of a value, or null. */
	ResourceLocation m_7981_(T value);

	/** Value by id, or null. */
	T m_7745_(ResourceLocation id);

	Holder<T> m_263177_(T value);

	Set<ResourceLocation> m_6566_();

	T register(ResourceLocation id, T value);

	static <T> T m_122961_(Registry<? super T> registry, String id, T value) {
		return m_122965_(registry, new ResourceLocation(id), value);
	}

	@SuppressWarnings("unchecked")
	static <T> T m_122965_(Registry<? super T> registry, ResourceLocation id, T value) {
		((Registry<Object>) registry).register(id, value);
		return value;
	}
}
