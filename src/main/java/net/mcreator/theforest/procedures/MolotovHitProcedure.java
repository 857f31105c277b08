/*
 * Handles a molotov impact in four steps. It sets non-player living entities near the impact on
 * fire for 8 seconds and places fire one block above the impact block. It then tries six random
 * nearby spots for more fire and plays glass-break and flint-and-steel sounds. Fire goes only
 * where the target passes m_46859_ and the block below passes the state check. Players are never
 * ignited, whether hit directly or standing nearby.
 */
package net.mcreator.theforest.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public class MolotovHitProcedure {

	private static final int SPREAD_RADIUS = 2;
	private static final int FIRE_PLACEMENT_ATTEMPTS = 6;
	private static final double ENTITY_IGNITE_RADIUS = 2.5;
	private static final int IGNITE_SECONDS = 8;

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (world == null)
			return;

		BlockPos impactPos = BlockPos.m_274561_(x, y, z);

		igniteNearbyEntities(world, x, y, z, entity);
		placeFireAtImpact(world, impactPos);
		spreadFireAroundImpact(world, impactPos);
		playImpactSounds(world, x, y, z);
	}

	// === Подожечь сущности рядом ===
	private static void igniteNearbyEntities(LevelAccessor world, double x, double y, double z, Entity direct) {
		// Прямое попадание
		if (direct != null && !(direct instanceof Player)) {
			direct.m_20254_(IGNITE_SECONDS);
		}

		if (world instanceof Level level) {
			// Cube of half-width 2.5 around the impact: at x=10 it spans 7.5 to 12.5.
			AABB area = new AABB(
					x - ENTITY_IGNITE_RADIUS, y - ENTITY_IGNITE_RADIUS, z - ENTITY_IGNITE_RADIUS,
					x + ENTITY_IGNITE_RADIUS, y + ENTITY_IGNITE_RADIUS, z + ENTITY_IGNITE_RADIUS);

			for (LivingEntity living : level.m_45976_(LivingEntity.class, area)) {
				// Skips the direct target, already ignited above, and every player.
				if (living == direct || living instanceof Player)
					continue;
				living.m_20254_(IGNITE_SECONDS);
			}
		}
	}

	// === Поджечь блок прямо в точке приземления ===
	private static void placeFireAtImpact(LevelAccessor world, BlockPos impactPos) {
		BlockPos firePos = impactPos.m_7494_();

		if (canPlaceFireAt(world, firePos)) {
			world.m_7731_(firePos, Blocks.f_50083_.m_49966_(), 3);
		}
	}

	// === Цепное распространение огня ===
	private static void spreadFireAroundImpact(LevelAccessor world, BlockPos impactPos) {
		// Attempts may repeat a spot or fail the check, so zero to six fires result.
		for (int i = 0; i < FIRE_PLACEMENT_ATTEMPTS; i++) {
			// The random value falls in 0 to 4; minus 2 gives an offset of -2 to +2, a 5x5 area
			// centred on the impact.
			int dx = world.m_213780_().m_188503_(SPREAD_RADIUS * 2 + 1) - SPREAD_RADIUS;
			int dz = world.m_213780_().m_188503_(SPREAD_RADIUS * 2 + 1) - SPREAD_RADIUS;

			BlockPos basePos = impactPos.m_7918_(dx, 0, dz);
			// Always one block above the impact height, with no search up or down, so on uneven
			// ground many attempts fail.
			BlockPos firePos = basePos.m_7494_();

			if (canPlaceFireAt(world, firePos)) {
				world.m_7731_(firePos, Blocks.f_50083_.m_49966_(), 3);
			}
		}
	}

	// === Простая проверка установки огня ===
	private static boolean canPlaceFireAt(LevelAccessor world, BlockPos firePos) {
		if (!world.m_46859_(firePos))
			return false;

		BlockState under = world.m_8055_(firePos.m_7495_());
		return under.m_60815_(); // огонь ставится только на твёрдый блок
	}

	// === Звуки удара ===
	private static void playImpactSounds(LevelAccessor world, double x, double y, double z) {
		if (world instanceof Level level) {
			BlockPos soundPos = BlockPos.m_274561_(x, y, z);

			// Звон стекла (удар бутылки)
			playSound(level, soundPos, x, y, z, "block.glass.break");
			// Шипение пламени
			playSound(level, soundPos, x, y, z, "item.flintandsteel.use");
		}
	}

	// === Универсальный sound helper ===
	private static void playSound(Level level, BlockPos pos, double x, double y, double z, String soundName) {
		// Looked up by name in the Forge registry; an unknown name skips that sound silently.
		SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(soundName));
		if (sound == null)
			return;

		// On the server the sound goes to nearby clients with no excluded player. On a client it
		// plays locally only.
		if (!level.m_5776_()) {
			level.m_5594_(null, pos, sound, SoundSource.NEUTRAL, 1.0F, 1.0F);
		} else {
			level.m_7785_(x, y, z, sound, SoundSource.NEUTRAL, 1.0F, 1.0F, false);
		}
	}
}
