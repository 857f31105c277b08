// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the base of all events.
package net.minecraftforge.eventbus.api;

public class Event {
}
