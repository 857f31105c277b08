// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a level's saved data by name; save() writes the dirty ones to tags and load() takes tags back.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Map<String, CompoundTag> saved = new HashMap<>();

	/** computeIfAbsent: the data kept under the name, else loaded from its saved tag, else created */
	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, n -> saved.containsKey(n) ? load.apply(saved.get(n).m_6426_()) : create.get());
	}

	/** Saves the dirty data (marking it clean) and returns every saved tag by name. */
	public Map<String, CompoundTag> save() {
		cache.forEach((name, data) -> {
			if (data.m_77764_()) {
				saved.put(name, data.m_7176_(new CompoundTag()));
				data.m_77760_(false);
			}
		});
		return Map.copyOf(saved);
	}

	/** Takes saved tags, as save() returned them; data is then loaded from them when next asked for. */
	public void load(Map<String, CompoundTag> tags) {
		cache.clear();
		saved.clear();
		saved.putAll(tags);
	}
}
