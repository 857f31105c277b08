/*
 * Sets a hit entity on fire for five seconds, ignoring null.
 */
package net.mcreator.theforest.procedures;

import net.minecraft.world.entity.Entity;

public class TorchLitLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20254_(5);
	}
}
