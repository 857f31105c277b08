// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a registry kept in insertion order; an id or a value may be registered once.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Registers each id and each value once, keeping ids in insertion order and binding each value, by
 * identity, to a reference holder under its key; it never freezes, so late registration succeeds,
 * unlike Minecraft, which throws once the registry is frozen.
 */
public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> holders = new IdentityHashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	@Override
	public ResourceKey<? extends Registry<T>> m_123023_() {
		return key;
	}

	@Override
	public T register(ResourceLocation id, T value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate registration of " + id + " in " + key.m_135782_());
		if (holders.containsKey(value))
			throw new IllegalStateException("Value registered twice in " + key.m_135782_() + ": " + id);
		byId.put(id, value);
		holders.put(value, new Holder.Reference<>(ResourceKey.m_135785_(key, id)));
		return value;
	}

	@Override
	public ResourceLocation m_7981_(T value) {
		Holder.Reference<T> holder = holders.get(value);
		return holder == null ? null : holder.m_205785_().m_135782_();
	}

	@Override
	public T m_7745_(ResourceLocation id) {
		return id == null ? null : byId.get(id);
	}

	@Override
	public Holder<T> m_263177_(T value) {
		Holder.Reference<T> holder = holders.get(value);
		return holder != null ? holder : Holder.m_205709_(value);
	}

	@Override
	public Set<ResourceLocation> m_6566_() {
		return byId.keySet();
	}

	@Override
	public Iterator<T> iterator() {
		return byId.values().iterator();
	}
}
