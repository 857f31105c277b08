// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: loads the mod as the host does. It finds the @Mod class and the @Mod.EventBusSubscriber classes in the mod's
// package, checks that a META-INF/mods.toml declares the mod's id, constructs the mod, fires the registry events, common setup and
// attribute creation, and on the client the layer, renderer and client-setup events, then loads the resources (GeckoLib's geo and
// animation files). What fails is logged and kept in errors().
package net.minecraftforge.fml;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

import software.bernie.geckolib.cache.GeckoLibCache;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

public class ModLoader {
	private static final Logger LOGGER = LoggerFactory.getLogger(ModLoader.class);
	private final List<Throwable> errors = new ArrayList<>();
	private final IEventBus modBus = IEventBus.create();
	private String modId;
	private Object mod;

	public static ModLoader load(String modPackage, Dist dist) {
		ModLoader loader = new ModLoader();
		List<Class<?>> classes = loader.stage("scan", () -> scan(modPackage));
		if (classes == null)
			return loader;
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElse(null);
		if (modClass == null) {
			loader.fail("scan", new IllegalStateException("No @Mod class in " + modPackage));
			return loader;
		}
		loader.modId = modClass.getAnnotation(Mod.class).value();
		Set<String> declared = loader.stage("mods.toml", ModLoader::declaredModIds);
		if (declared == null)
			return loader;
		if (!declared.contains(loader.modId)) {
			loader.fail("mods.toml", new IllegalStateException("mods.toml missing metadata for modid " + loader.modId));
			return loader;
		}
		FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(loader.modBus));
		loader.mod = loader.stage("construct", () -> modClass.getConstructor().newInstance());
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (sub == null || !Arrays.asList(sub.value()).contains(dist) || !(sub.modid().isEmpty() || sub.modid().equals(loader.modId)))
				continue;
			loader.stage("subscribe " + c.getSimpleName(), () -> {
				(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? loader.modBus : MinecraftForge.EVENT_BUS).register(c);
				return c;
			});
		}
		for (Registry<?> registry : BuiltInRegistries.ALL)
			loader.post("register " + registry.m_123023_().m_135782_(), new RegisterEvent(registry));
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		if (loader.post("common setup", setup))
			loader.stage("common setup work", () -> {
				setup.runEnqueuedWork();
				return setup;
			});
		loader.post("attributes", new EntityAttributeCreationEvent());
		if (dist == Dist.CLIENT) {
			EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
			EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
			if (loader.post("layer definitions", layers) && loader.post("renderers", renderers))
				loader.stage("create renderers", () -> {
					Minecraft.m_91087_().loadRenderers(layers, renderers);
					return renderers;
				});
			FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
			if (loader.post("client setup", clientSetup))
				loader.stage("client setup work", () -> {
					clientSetup.runEnqueuedWork();
					return clientSetup;
				});
			loader.stage("resource reload", () -> {
				GeckoLibCache.reload();
				return clientSetup;
			});
		}
		return loader;
	}

	public Object mod() {
		return mod;
	}

	public String modId() {
		return modId;
	}

	public List<Throwable> errors() {
		return errors;
	}

	private boolean post(String stage, net.minecraftforge.eventbus.api.Event event) {
		return stage(stage, () -> {
			modBus.post(event);
			return event;
		}) != null;
	}

	private <T> T stage(String stage, Step<T> step) {
		try {
			return step.run();
		} catch (Throwable t) {
			fail(stage, t);
			return null;
		}
	}

	private void fail(String stage, Throwable t) {
		Throwable cause = t instanceof java.lang.reflect.InvocationTargetException ite ? ite.getCause() : t;
		LOGGER.error("Mod loading failed at {}: {}", stage, cause.toString(), cause);
		errors.add(cause);
	}

	private interface Step<T> {
		T run() throws Exception;
	}

	/** The mod ids that the [[mods]] entries of the META-INF/mods.toml files on the class path declare. */
	private static Set<String> declaredModIds() throws IOException {
		Set<String> ids = new HashSet<>();
		for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("META-INF/mods.toml")))
			try (InputStream in = url.openStream()) {
				String table = "";
				// Reads mods.toml line by line, not with a TOML parser as Forge does. A mod id is
				// seen only under a [[mods]] header, and only when the whole stripped line is
				// modId="…", so a trailing comment or single quotes leave that id unseen.
				for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
					line = line.strip();
					if (line.startsWith("["))
						table = line;
					else if (table.equals("[[mods]]") && line.matches("modId\\s*=\\s*\"[^\"]*\""))
						ids.add(line.substring(line.indexOf('"') + 1, line.lastIndexOf('"')));
				}
			}
		return ids;
	}

	private static List<Class<?>> scan(String modPackage) throws IOException, URISyntaxException, ClassNotFoundException {
		String path = modPackage.replace('.', '/');
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		List<String> names = new ArrayList<>();
		for (URL url : Collections.list(classLoader.getResources(path))) {
			if (url.getProtocol().equals("file")) {
				Path root = Paths.get(url.toURI());
				try (Stream<Path> files = Files.walk(root)) {
					files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class"))
							.forEach(n -> names.add(modPackage + "." + n.substring(0, n.length() - 6).replace(java.io.File.separatorChar, '.')));
				}
			} else if (url.openConnection() instanceof JarURLConnection jar) {
				jar.getJarFile().stream().map(e -> e.getName()).filter(n -> n.startsWith(path + "/") && n.endsWith(".class"))
						.forEach(n -> names.add(n.substring(0, n.length() - 6).replace('/', '.')));
			}
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names)
			classes.add(Class.forName(name, false, classLoader));
		return classes;
	}
}
