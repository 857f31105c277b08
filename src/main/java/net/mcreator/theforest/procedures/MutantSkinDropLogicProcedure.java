/*
 * Drops mutant skin items where certain mutant entities die. Forge registers the class as an event
 * subscriber, so onEntityDeath runs for each living death and passes the dying entity's level,
 * position and the entity itself to the private execute. That method checks the entity's class and
 * spawns skin item entities at that spot. Cowman, armsy, pale and masked mutants drop one skin,
 * while blue pale mutants and blue armsies drop two. Nothing spawns unless the level is a server
 * level.
 */
package net.mcreator.theforest.procedures;

import javax.annotation.Nullable;

import net.mcreator.theforest.entity.ArmsyEntity;
import net.mcreator.theforest.entity.BlueArmsyEntity;
import net.mcreator.theforest.entity.BluePaleMutantEntity;
import net.mcreator.theforest.entity.CowmanEntity;
import net.mcreator.theforest.entity.MaskedMutantEntity;
import net.mcreator.theforest.entity.PaleMutantEntity;
import net.mcreator.theforest.init.TheForestModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MutantSkinDropLogicProcedure {

	/**
	 * The event is the first argument, so this call resolves to the private overload, which takes
	 * the event plus world, x, y, z and entity.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(),
					event.getEntity());
		}
	}

	/**
	 * Public entry for callers without an event; it forwards null as the event, and the private
	 * overload never reads the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The checks are separate ifs rather than else-ifs, so an entity that is an instance of
		// more than one listed class gets every matching drop.
		if (entity instanceof CowmanEntity) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TheForestModItems.MUTANT_SKIN.get()));
				// Each spawned stack holds one item and gets a pickup delay of 10 ticks before it
				// can be collected.
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (entity instanceof ArmsyEntity) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TheForestModItems.MUTANT_SKIN.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (entity instanceof PaleMutantEntity) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TheForestModItems.MUTANT_SKIN.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (entity instanceof MaskedMutantEntity) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TheForestModItems.MUTANT_SKIN.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		// Two loop passes create two separate item entities, each holding one skin, rather than
		// one stack of two.
		if (entity instanceof BluePaleMutantEntity) {
			for (int index0 = 0; index0 < 2; index0++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TheForestModItems.MUTANT_SKIN.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		if (entity instanceof BlueArmsyEntity) {
			for (int index1 = 0; index1 < 2; index1++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TheForestModItems.MUTANT_SKIN.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
