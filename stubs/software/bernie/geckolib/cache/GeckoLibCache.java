// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the loaded geo and animation files: each model's bone names and each animation file's animation names, by resource.
package software.bernie.geckolib.cache;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.resources.ResourceLocation;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Keeps only the bone names of each geo file and the animation names of each animation file,
 * whereas GeckoLib's maps hold baked models and baked animations.
 */
public final class GeckoLibCache {
	private static final Map<ResourceLocation, List<String>> MODELS = new HashMap<>();
	private static final Map<ResourceLocation, Set<String>> ANIMATIONS = new HashMap<>();

	/** The bone names of each loaded geo file. */
	public static Map<ResourceLocation, List<String>> getBakedModels() {
		return MODELS;
	}

	/** The animation names of each loaded animation file. */
	public static Map<ResourceLocation, Set<String>> getBakedAnimations() {
		return ANIMATIONS;
	}

	/** Loads every assets/<namespace>/geo/<name>.geo.json and assets/<namespace>/animations/<name>.animation.json on the class path. */
	public static void reload() throws IOException, URISyntaxException {
		// Scans the class path's assets folders and jars instead of Minecraft's resource manager,
		// which GeckoLib reads on a resource reload.
		Pattern file = Pattern.compile("assets/([a-z0-9_.-]+)/(geo/[a-z0-9_./-]+\\.geo\\.json|animations/[a-z0-9_./-]+\\.animation\\.json)");
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		MODELS.clear();
		ANIMATIONS.clear();
		for (URL url : Collections.list(classLoader.getResources("assets"))) {
			List<String> names = new ArrayList<>();
			if (url.getProtocol().equals("file")) {
				Path root = Paths.get(url.toURI()).getParent();
				try (Stream<Path> files = Files.walk(root.resolve("assets"))) {
					files.forEach(f -> names.add(root.relativize(f).toString().replace(java.io.File.separatorChar, '/')));
				}
			} else if (url.openConnection() instanceof JarURLConnection jar) {
				jar.getJarFile().stream().forEach(e -> names.add(e.getName()));
			}
			for (String name : names) {
				Matcher m = file.matcher(name);
				if (!m.matches())
					continue;
				JsonObject json;
				try (Reader reader = new InputStreamReader(classLoader.getResourceAsStream(name), StandardCharsets.UTF_8)) {
					json = JsonParser.parseReader(reader).getAsJsonObject();
				}
				ResourceLocation location = new ResourceLocation(m.group(1), m.group(2));
				if (location.m_135815_().startsWith("animations/")) {
					ANIMATIONS.put(location, json.getAsJsonObject("animations").keySet());
				} else {
					List<String> bones = new ArrayList<>();
					for (JsonElement geometry : json.getAsJsonArray("minecraft:geometry"))
						for (JsonElement bone : geometry.getAsJsonObject().getAsJsonArray("bones"))
							bones.add(bone.getAsJsonObject().get("name").getAsString());
					MODELS.put(location, bones);
				}
			}
		}
	}
}
