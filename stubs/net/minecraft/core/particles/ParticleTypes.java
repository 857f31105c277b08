// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the vanilla particles the mod sends.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class ParticleTypes {
	/** FLAME */
	public static final SimpleParticleType f_123744_ = register("flame");
	/** SOUL */
	public static final SimpleParticleType f_123746_ = register("soul");
	/** HAPPY_VILLAGER */
	public static final SimpleParticleType f_123748_ = register("happy_villager");
	/** HEART */
	public static final SimpleParticleType f_123750_ = register("heart");
	/** LARGE_SMOKE */
	public static final SimpleParticleType f_123755_ = register("large_smoke");
	/** LAVA */
	public static final SimpleParticleType f_123756_ = register("lava");
	/** SWEEP_ATTACK */
	public static final SimpleParticleType f_123766_ = register("sweep_attack");
	/** CAMPFIRE_COSY_SMOKE */
	public static final SimpleParticleType f_123777_ = register("campfire_cosy_smoke");
	/** CRIT */
	public static final SimpleParticleType f_123797_ = register("crit");
	/** DAMAGE_INDICATOR */
	public static final SimpleParticleType f_123798_ = register("damage_indicator");
	/** END_ROD */
	public static final SimpleParticleType f_123810_ = register("end_rod");
	/** FIREWORK */
	public static final SimpleParticleType f_123815_ = register("firework");

	private static SimpleParticleType register(String id) {
		return Registry.m_122961_(BuiltInRegistries.PARTICLE_TYPE, id, new SimpleParticleType());
	}
}
