/*
 * Applies, on the server only, a 100-tick mob effect at amplifier 4 (level 5) to a living entity,
 * with particles and icon hidden.
 */
package net.mcreator.theforest.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MedsPlayerFinishesUsingItemProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;

		if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_()) {
			_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 4, false, false));
		}
	}
}
