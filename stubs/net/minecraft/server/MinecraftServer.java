// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the game server: its levels (the vanilla ones and those the mods' data adds, each with its biome) and the server tick loop (20 ticks a second of game time).
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private int tickCount;

	public MinecraftServer() {
		addLevel(Level.f_46428_, "minecraft:plains", 0);
		addLevel(Level.f_46429_, "minecraft:nether_wastes", 15);
		for (ResourceLocation id : dataPackDimensions()) {
			JsonObject dimension = data(id, "dimension");
			JsonObject type = data(new ResourceLocation(dimension.get("type").getAsString()), "dimension_type");
			String biome = dimension.getAsJsonObject("generator").getAsJsonObject("biome_source").get("biome").getAsString();
			addLevel(ResourceKey.m_135785_(Registries.DIMENSION, id), biome, type.get("monster_spawn_block_light_limit").getAsInt());
		}
	}

	/** A level of the dimension, with its fixed biome (read from the mods' data where it has some) and its block light limit for monsters. */
	private void addLevel(ResourceKey<Level> dimension, String biome, int monsterSpawnBlockLightLimit) {
		ResourceLocation id = new ResourceLocation(biome);
		levels.putIfAbsent(dimension, new ServerLevel(this, dimension, ResourceKey.m_135785_(Registries.f_256952_, id), new Biome(data(id, "worldgen/biome")),
				monsterSpawnBlockLightLimit));
	}

	/** The JSON at data/<namespace>/<kind>/<path>.json on the class path, or null when there is none. */
	private static JsonObject data(ResourceLocation id, String kind) {
		try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream("data/" + id.m_135827_() + "/" + kind + "/" + id.m_135815_() + ".json")) {
			return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read the data of " + id, e);
		}
	}

	/** The dimensions that the mods' data adds: each data/<namespace>/dimension/<name>.json in a class-path root that holds a pack.mcmeta (only such a root is a pack). */
	private static List<ResourceLocation> dataPackDimensions() {
		Pattern file = Pattern.compile("data/([a-z0-9_.-]+)/dimension/([a-z0-9_./-]+)\\.json");
		List<ResourceLocation> ids = new ArrayList<>();
		try {
			for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("data"))) {
				List<String> names = new ArrayList<>();
				if (url.getProtocol().equals("file")) {
					Path root = Paths.get(url.toURI()).getParent();
					if (!Files.exists(root.resolve("pack.mcmeta")))
						continue;
					try (Stream<Path> files = Files.walk(root.resolve("data"))) {
						files.forEach(f -> names.add(root.relativize(f).toString().replace(java.io.File.separatorChar, '/')));
					}
				} else if (url.openConnection() instanceof JarURLConnection jar && jar.getJarFile().getEntry("pack.mcmeta") != null) {
					jar.getJarFile().stream().forEach(e -> names.add(e.getName()));
				}
				for (String name : names) {
					Matcher m = file.matcher(name);
					if (m.matches())
						ids.add(new ResourceLocation(m.group(1), m.group(2)));
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Cannot read the data packs", e);
		}
		return ids;
	}

	/** overworld */
	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	/** getLevel: null for a dimension the server does not have */
	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	/** getTickCount */
	public int m_129921_() {
		return tickCount;
	}

	/** One server tick: the START event, every level's tick, then the END event. */
	public void tickServer() {
		tickCount++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerLevel level : levels.values().toArray(new ServerLevel[0]))
			level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
