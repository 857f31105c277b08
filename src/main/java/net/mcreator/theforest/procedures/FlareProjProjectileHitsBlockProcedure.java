package net.mcreator.theforest.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Procedure for Flare Projectile particles and explosion when
 * projectile hits a block.
 */
public class FlareProjProjectileHitsBlockProcedure {

	/**
	 * Creates an explosion and summons particles
	 *
	 * @param world LevelAccessor world
	 * @param x     double x
	 * @param y     double y
	 * @param z     double z
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Create an explosion at the specified position if not in a client world
		if (world instanceof Level _level && !_level.m_5776_())
			_level.m_254849_(null, x, y, z, 1, Level.ExplosionInteraction.NONE);

		// Generate particles at hit location
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 50, 0, 0, 0, 0.2);

		// Generate particles at hit location
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123815_, x, y, z, 50, 0, 0, 0, 0.2);

		// Generate particles at hit location
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123777_, x, y, z, 30, 0, 0, 0, 0.2);
	}
}
