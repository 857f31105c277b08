// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the example run. It does the
// host's part and no more: loads the mod, makes a world with a player in it, runs the server for five seconds of ticks, and
// prints what each registry holds of the mod and what failed.
package net.minecraft.server;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import java.util.ArrayList;
import java.util.List;

public class Main {
	public static void main(String[] args) {
		ModLoader loader = ModLoader.load("net.mcreator.theforest", Dist.CLIENT);
		List<Throwable> failed = new ArrayList<>(loader.errors());
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
		ServerPlayer player = new ServerPlayer(level, "Player");
		player.m_6034_(0.5, 64, 0.5);
		level.m_7967_(player);
		for (int tick = 0; tick < 100; tick++) {
			try {
				server.tickServer();
			} catch (RuntimeException e) {
				failed.add(e);
				break;
			}
		}
		System.out.println("Mod " + loader.modId() + " loaded; ran " + server.m_129921_() + " server ticks; player at " + player.m_20183_().m_123341_() + " "
				+ player.m_20183_().m_123342_() + " " + player.m_20183_().m_123343_());
		for (Registry<?> registry : BuiltInRegistries.ALL) {
			List<ResourceLocation> ids = registry.m_6566_().stream().filter(id -> id.m_135827_().equals(loader.modId())).sorted().toList();
			System.out.println(registry.m_123023_().m_135782_().m_135815_() + ": " + ids.size() + " " + ids);
		}
		System.out.println(failed.isEmpty() ? "Nothing failed." : failed.size() + " failed:");
		failed.forEach(e -> System.out.println("  " + e));
	}
}
