package net.mcreator.theforest;

import net.mcreator.theforest.init.TheForestModBlockEntities;
import net.mcreator.theforest.init.TheForestModBlocks;
import net.mcreator.theforest.init.TheForestModEntities;
import net.mcreator.theforest.init.TheForestModItems;
import net.mcreator.theforest.init.TheForestModMenus;
import net.mcreator.theforest.init.TheForestModSounds;
import net.mcreator.theforest.init.TheForestModTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import java.util.ArrayList;
import java.util.List;

/**
 * The mod's entry point. The host constructs it once; the constructor attaches every register of the mod to the mod
 * event bus, so their entries exist once the registry events fire.
 */
@Mod("the_forest")
public class TheForestMod {
	private static final List<ServerWork> workQueue = new ArrayList<>();

	public TheForestMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		TheForestModSounds.REGISTRY.register(bus);
		TheForestModBlocks.REGISTRY.register(bus);
		TheForestModBlockEntities.REGISTRY.register(bus);
		TheForestModItems.REGISTRY.register(bus);
		TheForestModEntities.REGISTRY.register(bus);
		TheForestModTabs.REGISTRY.register(bus);
		TheForestModMenus.REGISTRY.register(bus);
	}

	/**
	 * Runs the action that many server ticks from now, at the end of that tick.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		synchronized (workQueue) {
			workQueue.add(new ServerWork(action, tick));
		}
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;
		List<ServerWork> due = new ArrayList<>();
		synchronized (workQueue) {
			for (ServerWork work : workQueue)
				if (--work.ticksLeft <= 0)
					due.add(work);
			workQueue.removeAll(due);
		}
		due.forEach(work -> work.action.run());
	}

	private static class ServerWork {
		final Runnable action;
		int ticksLeft;

		ServerWork(Runnable action, int ticksLeft) {
			this.action = action;
			this.ticksLeft = ticksLeft;
		}
	}
}
