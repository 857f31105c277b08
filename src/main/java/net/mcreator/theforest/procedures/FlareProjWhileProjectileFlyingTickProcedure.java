/*
 * Each tick of a flying flare, this spawns two kinds of particles at its position and, on the
 * server, keeps a light block at its current block. The block position is stored as a long in the
 * entity's persistent data, so the next tick can remove the previous light once the flare moves.
 * cleanupLight removes the last recorded light and drops the key.
 */
package net.mcreator.theforest.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FlareProjWhileProjectileFlyingTickProcedure {

	private static final String LIGHT_POS_KEY = "flare_light_pos";

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) return;

		// particles
		if (world instanceof ServerLevel _level) {
			_level.m_8767_(ParticleTypes.f_123810_, x, y, z, 2, 0.02, 0.02, 0.02, 0.0);
			_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 1, 0.01, 0.01, 0.01, 0.0);
		}

		// place / move light safely
		if (world instanceof ServerLevel _level && !_level.m_5776_()) {

			BlockPos newPos = BlockPos.m_274561_(x, y, z);
			CompoundTag data = entity.getPersistentData();

			// remove old light
			if (data.m_128441_(LIGHT_POS_KEY)) {
				BlockPos oldPos = BlockPos.m_122022_(data.m_128454_(LIGHT_POS_KEY));

				// While the flare stays in the same block, the light is kept. The air check below
				// then fails on that light, so nothing is placed again.
				if (!oldPos.equals(newPos)) {
					if (_level.m_8055_(oldPos).m_60713_(Blocks.f_152480_)) {
						_level.m_7471_(oldPos, false);
					}
				}
			}

			// place light ONLY if air
			if (_level.m_8055_(newPos).m_60795_()) {
				BlockState lightState = Blocks.f_152480_.m_49966_();
				_level.m_7731_(newPos, lightState, 3);
				data.m_128356_(LIGHT_POS_KEY, newPos.m_121878_());
			}
		}

	}

	// removes the light block placed by this flare
	public static void cleanupLight(LevelAccessor world, Entity entity) {
		if (!(world instanceof ServerLevel _level) || entity == null) return;

		CompoundTag data = entity.getPersistentData();

		if (data.m_128441_(LIGHT_POS_KEY)) {
			BlockPos pos = BlockPos.m_122022_(data.m_128454_(LIGHT_POS_KEY));

			if (_level.m_8055_(pos).m_60713_(Blocks.f_152480_)) {
				_level.m_7471_(pos, false);
			}

			// The key is dropped even if the light was already gone, so a second call does
			// nothing.
			data.m_128473_(LIGHT_POS_KEY);
		}
	}
}
