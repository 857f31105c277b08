// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the registries of a world: the built-in ones and the (here empty) data-pack ones.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;

import java.util.HashMap;
import java.util.Map;

public interface RegistryAccess {
	<T> Registry<T> m_175515_(ResourceKey<? extends Registry<T>> key);

	static RegistryAccess builtin() {
		return Impl.INSTANCE;
	}

	final class Impl implements RegistryAccess {
		private static final Impl INSTANCE = new Impl();
		private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

		private Impl() {
			for (Registry<?> registry : BuiltInRegistries.ALL)
				registries.put(registry.m_123023_(), registry);
			registries.put(Registries.f_256944_, new MappedRegistry<>(Registries.f_256944_));
			registries.put(Registries.f_256952_, new MappedRegistry<>(Registries.f_256952_));
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<T>> key) {
			Registry<T> registry = (Registry<T>) registries.get(key);
			if (registry == null)
				throw new IllegalStateException("Missing registry: " + key);
			return registry;
		}
	}
}
