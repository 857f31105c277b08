/*
 * On the server only, reapplies a mob effect to a living entity at amplifier 50 for 200 ticks,
 * with particles and icon hidden.
 */
package net.mcreator.theforest.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HangingPassengerOnEntityTickUpdateProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;

		// Reapplied on every tick update, so the 200-tick duration keeps being renewed.
		if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_()) {

			// Эффект: уровень 51, длительность 10 сек, без частиц и иконки
			_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 200, 50, false, false));
		}
	}
}
