// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a biome, as far as its data's "spawners" list the mobs the natural spawner may pick there.
package net.minecraft.world.level.biome;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Biome {
	private final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);

	/** A biome read from its data; with none (a vanilla biome, whose mobs the stand-in does not have) it lists no mobs. */
	public Biome(JsonObject data) {
		if (data == null)
			return;
		for (Map.Entry<String, JsonElement> category : data.getAsJsonObject("spawners").entrySet()) {
			List<SpawnerData> entries = new ArrayList<>();
			for (JsonElement entry : category.getValue().getAsJsonArray()) {
				JsonObject e = entry.getAsJsonObject();
				entries.add(new SpawnerData(BuiltInRegistries.f_256780_.m_7745_(new ResourceLocation(e.get("type").getAsString())), e.get("weight").getAsInt(),
						e.get("minCount").getAsInt(), e.get("maxCount").getAsInt()));
			}
			spawners.put(MobCategory.valueOf(category.getKey().toUpperCase(Locale.ROOT)), entries);
		}
	}

	/** getMobSettings().getMobs(category).getRandom(random): an entry of the category by weight, or null when it lists none */
	public SpawnerData pick(MobCategory category, RandomSource random) {
		List<SpawnerData> entries = spawners.getOrDefault(category, List.of());
		int total = entries.stream().mapToInt(SpawnerData::weight).sum();
		if (total <= 0)
			return null;
		int i = random.m_188503_(total);
		for (SpawnerData entry : entries)
			if ((i -= entry.weight()) < 0)
				return entry;
		return null;
	}

	/** MobSpawnSettings.SpawnerData: a mob the biome lists, its weight and group size */
	public record SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
	}
}
