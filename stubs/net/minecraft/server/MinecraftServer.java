// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the game server: its levels (the vanilla ones and those the mods' data adds) and the server tick loop (20 ticks a second of game time).
package net.minecraft.server;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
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
		for (ResourceKey<Level> dimension : List.of(Level.f_46428_, Level.f_46429_))
			levels.put(dimension, new ServerLevel(this, dimension));
		for (ResourceLocation id : dataPackDimensions())
			levels.putIfAbsent(ResourceKey.m_135785_(Registries.DIMENSION, id), new ServerLevel(this, ResourceKey.m_135785_(Registries.DIMENSION, id)));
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
