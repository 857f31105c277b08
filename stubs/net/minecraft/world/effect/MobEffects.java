// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the vanilla effects the mod applies, registered by id.
package net.minecraft.world.effect;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class MobEffects {
	/** SLOWNESS */
	public static final MobEffect f_19597_ = register("slowness");
	/** REGENERATION */
	public static final MobEffect f_19605_ = register("regeneration");
	/** BLINDNESS */
	public static final MobEffect f_19610_ = register("blindness");
	/** WEAKNESS */
	public static final MobEffect f_19613_ = register("weakness");
	/** LEVITATION */
	public static final MobEffect f_19620_ = register("levitation");

	private static MobEffect register(String id) {
		return Registry.m_122961_(BuiltInRegistries.MOB_EFFECT, id, new MobEffect());
	}
}
