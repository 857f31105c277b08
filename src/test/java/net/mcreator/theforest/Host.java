package net.mcreator.theforest;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** The mod loaded once per test run, as the host loads it (client side, so renderers load too). */
final class Host {
	static final ModLoader LOADER = ModLoader.load("net.mcreator.theforest", Dist.CLIENT);

	private Host() {
	}

	static MinecraftServer server() {
		if (!LOADER.errors().isEmpty())
			throw new IllegalStateException("The mod failed to load", LOADER.errors().get(0));
		return new MinecraftServer();
	}

	static void tick(MinecraftServer server, int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer();
	}
}
