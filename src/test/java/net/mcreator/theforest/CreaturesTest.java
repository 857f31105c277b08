/*
 * Exercises the mod's creatures against a server from Host by sampling spawn checks, killing
 * entities and counting what they leave. Spawn rules are sampled by spawns, which counts how many
 * of TRIES NATURAL placement checks at one position pass. Deaths go through kill, and dropped then
 * sums the matching item stacks over every entity in the level. Each test takes the level from
 * m_129783_ and places blocks with m_46597_ where a position needs them. It then asserts on
 * counts, effects or positions, sometimes after a number of Host.tick calls. The spawn tests pass
 * m_8615_ values just below and exactly at a multiple of 24000.
 */
package net.mcreator.theforest;

import net.mcreator.theforest.entity.BlueArmsyEntity;
import net.mcreator.theforest.entity.GunPartsCacheEntity;
import net.mcreator.theforest.entity.HangingPassengerEntity;
import net.mcreator.theforest.entity.LogSledEntity;
import net.mcreator.theforest.entity.PaleMutantEntity;
import net.mcreator.theforest.entity.SuitcaseEntity;
import net.mcreator.theforest.init.TheForestModEntities;
import net.mcreator.theforest.init.TheForestModItems;
import net.mcreator.theforest.world.inventory.LogSledGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CreaturesTest {
	/**
	 * Number of placement checks per spawns call. Each check draws from the level's random source,
	 * so a count above 0 means at least one of the 2000 passed, and a count of exactly TRIES means
	 * every one did.
	 */
	private static final int TRIES = 2000;

	@Test
	void eachMutantSpawnsBelowFiftyAnyDayAndAboveOnlyFromItsDay() {
		ServerLevel level = Host.server().m_129783_();
		// Two positions on either side of y 50, each given a block at its m_7495_ neighbour so the
		// check has ground under it.
		BlockPos low = new BlockPos(0, 40, 0), high = new BlockPos(0, 60, 0);
		level.m_46597_(low.m_7495_(), Blocks.f_50069_.m_49966_());
		level.m_46597_(high.m_7495_(), Blocks.f_50069_.m_49966_());
		// The day from which each type is expected to pass at y 60. Map.of has no fixed order, but
		// each entry sets the time itself, so the order does not matter.
		Map<EntityType<?>, Integer> days = Map.of(TheForestModEntities.ARMSY.get(), 7, TheForestModEntities.BLUE_ARMSY.get(), 14,
				TheForestModEntities.PALE_MUTANT.get(), 7, TheForestModEntities.BLUE_PALE_MUTANT.get(), 15, TheForestModEntities.MASKED_MUTANT.get(), 16,
				TheForestModEntities.MUTANT_BABY.get(), 7);
		days.forEach((type, day) -> {
			// One tick short of the day: for day 7 this is 167999, where a check must pass at y 40
			// but none may pass at y 60.
			level.m_8615_(day * 24000L - 1);
			assertTrue(spawns(level, type, low) > 0, type.toString());
			assertEquals(0, spawns(level, type, high), type.toString());
			// Exactly day × 24000, e.g. 168000 for day 7, must let at least one check pass at y
			// 60.
			level.m_8615_(day * 24000L);
			assertTrue(spawns(level, type, high) > 0, type.toString());
		});
	}

	@Test
	void theHangingPassengerSpawnsUnderACeilingThreeUpAndLevitationHoldsItThere() {
		MinecraftServer server = Host.server();
		ServerLevel level = server.m_129783_();
		BlockPos pos = new BlockPos(0, 64, 0);
		level.m_46597_(pos.m_7495_(), Blocks.f_50069_.m_49966_());
		// With only the block beneath, not one of the 2000 checks may pass.
		assertEquals(0, spawns(level, TheForestModEntities.HANGING_PASSENGER.get(), pos));
		// A block three up, at y 67, must make all TRIES checks pass, so the result rests on that
		// block and not on chance.
		level.m_46597_(pos.m_6630_(3), Blocks.f_50069_.m_49966_());
		assertEquals(TRIES, spawns(level, TheForestModEntities.HANGING_PASSENGER.get(), pos));
		HangingPassengerEntity passenger = TheForestModEntities.HANGING_PASSENGER.get().m_20615_(level);
		passenger.m_6034_(0.5, 64, 0.5);
		level.m_7967_(passenger);
		// After 20 ticks the entity must carry the f_19620_ effect, with its base above y 66.
		Host.tick(server, 20);
		assertTrue(passenger.m_21023_(MobEffects.f_19620_));
		// m_20186_ plus m_20206_ is the entity's top, compared against 67.001, the underside of
		// the block at y 67 with 0.001 of slack for floating point.
		assertTrue(passenger.m_20186_() > 66 && passenger.m_20186_() + passenger.m_20206_() <= 67.001, "y " + passenger.m_20186_());
	}

	@Test
	void aPaleMutantCatchesUpWithANearbyPlayerAndHurtsIt() {
		MinecraftServer server = Host.server();
		ServerLevel level = server.m_129783_();
		// An 11-block strip from x -2 to 8 at y 63 gives ground to both the player at x 0.5 and
		// the mutant at x 6.5, six blocks apart.
		for (int x = -2; x <= 8; x++)
			level.m_46597_(new BlockPos(x, 63, 0), Blocks.f_50069_.m_49966_());
		ServerPlayer player = new ServerPlayer(level, "prey");
		player.m_6034_(0.5, 64, 0.5);
		level.m_7967_(player);
		PaleMutantEntity mutant = TheForestModEntities.PALE_MUTANT.get().m_20615_(level);
		mutant.m_6034_(6.5, 64, 0.5);
		level.m_7967_(mutant);
		// 100 ticks are allowed. The test only checks that m_21223_ fell below m_21233_, not by
		// how much.
		Host.tick(server, 100);
		assertTrue(player.m_21223_() < player.m_21233_());
	}

	@Test
	void aKilledBlueArmsyDropsItsTwoMutantSkinsOnce() {
		MinecraftServer server = Host.server();
		ServerLevel level = server.m_129783_();
		// The entity is never given a position, so it is killed wherever m_20615_ placed it.
		kill(level, TheForestModEntities.BLUE_ARMSY.get().m_20615_(level));
		// The count sums stack sizes, so two single skins or one stack of two both pass, while any
		// drop beyond two would push the total over 2.
		Host.tick(server, 25);
		assertEquals(2, dropped(level, TheForestModItems.MUTANT_SKIN.get()));
	}

	@Test
	void killedSuitcasesDropLoot() {
		ServerLevel level = Host.server().m_129783_();
		for (int i = 0; i < 5; i++)
			kill(level, TheForestModEntities.SUITCASE.get().m_20615_(level));
		// Only item entities within one block of the origin are counted, since the suitcases are
		// never moved. One drop from any of the five kills is enough.
		assertTrue(level.m_45976_(ItemEntity.class, new AABB(-1, -1, -1, 1, 1, 1)).size() > 0);
	}

	@Test
	void aKilledGunPartsCacheNextToAPlayerWithPartOneDropsPartTwo() {
		ServerLevel level = Host.server().m_129783_();
		ServerPlayer player = new ServerPlayer(level, "collector");
		level.m_7967_(player);
		// m_36054_ puts GUN_PART_1 into the player's inventory. dropped counts only ItemEntity
		// instances, so this stack is never counted.
		player.m_150109_().m_36054_(new ItemStack(TheForestModItems.GUN_PART_1.get()));
		GunPartsCacheEntity cache = TheForestModEntities.GUN_PARTS_CACHE.get().m_20615_(level);
		// The cache is set two blocks along x from the player, which is never given a position of
		// its own.
		cache.m_6034_(2, 0, 0);
		kill(level, cache);
		assertEquals(1, dropped(level, TheForestModItems.GUN_PART_2.get()));
		// Zero GUN_PART_1 means the cache dropped none, while one GUN_PART_2, one WATCH and five
		// GUN_AMMO must lie in the level.
		assertEquals(0, dropped(level, TheForestModItems.GUN_PART_1.get()));
		assertEquals(1, dropped(level, TheForestModItems.WATCH.get()));
		assertEquals(5, dropped(level, TheForestModItems.GUN_AMMO.get()));
		assertTrue(cache.m_213877_());
	}

	@Test
	void theLogSledItemPlacesASledThatOpensItsMenuOnItsStorage() {
		ServerLevel level = Host.server().m_129783_();
		BlockPos ground = new BlockPos(0, 63, 0);
		level.m_46597_(ground, Blocks.f_50069_.m_49966_());
		ServerPlayer player = new ServerPlayer(level, "logger");
		ItemStack sledItem = new ItemStack(TheForestModItems.LOG_SLED_ITEM.get());
		player.m_21008_(InteractionHand.MAIN_HAND, sledItem);
		// m_7179_ gets a hit on the UP face of the ground block at (0.5, 64, 0.5), with the sled
		// stack as the used item.
		player.f_8941_.m_7179_(player, level, sledItem, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 64, 0.5), Direction.UP, ground, false));
		// The held stack itself must satisfy m_41619_ after the use.
		assertTrue(sledItem.m_41619_());
		// The box from (-1, 63, -1) to (2, 66, 2) around the clicked block must hold exactly one
		// LogSledEntity.
		List<LogSledEntity> sleds = level.m_45976_(LogSledEntity.class, new AABB(-1, 63, -1, 2, 66, 2));
		assertEquals(1, sleds.size());
		// Five ROPE go into inventory slot 0, which the menu numbers 54, as the comment below
		// explains.
		player.m_150109_().m_6836_(0, new ItemStack(TheForestModItems.ROPE.get(), 5));
		player.m_36157_(sleds.get(0), InteractionHand.MAIN_HAND);
		// Shift-click the hotbar's first slot (after the sled's 27 and the inventory's 27) into the sled.
		assertInstanceOf(LogSledGUIMenu.class, player.f_36096_).m_7648_(player, 54);
		// m_6915_ runs before the second m_36157_, so the next check reads a newly opened menu and
		// the rope must have stayed in the sled's storage.
		player.m_6915_();
		player.m_36157_(sleds.get(0), InteractionHand.MAIN_HAND);
		assertEquals(5, assertInstanceOf(LogSledGUIMenu.class, player.f_36096_).f_38839_.get(0).m_7993_().m_41613_());
		// Inventory slot 0 must satisfy m_41619_ once the rope has moved across.
		assertTrue(player.m_150109_().m_8020_(0).m_41619_());
	}

	/**
	 * Calls m_217074_ TRIES times with NATURAL at pos, each time with the level's random source
	 * from m_213780_, and returns how many calls passed, from 0 up to TRIES.
	 */
	private static int spawns(ServerLevel level, EntityType<?> type, BlockPos pos) {
		int allowed = 0;
		for (int i = 0; i < TRIES; i++)
			if (SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, pos, level.m_213780_()))
				allowed++;
		return allowed;
	}

	private static void kill(ServerLevel level, LivingEntity entity) {
		level.m_7967_(entity);
		// A new ServerPlayer named hunter is the cause of the damage source, and 1000 is dealt in
		// a single m_6469_ call.
		entity.m_6469_(level.m_269111_().m_269075_(new ServerPlayer(level, "hunter")), 1000.0F);
	}

	/**
	 * Sums m_41613_ over every ItemEntity in the level whose item is the given one, so separate
	 * drops of the same item add up. All other entities and items are skipped.
	 */
	private static int dropped(ServerLevel level, Item item) {
		int count = 0;
		for (Entity entity : level.m_8583_())
			if (entity instanceof ItemEntity drop && drop.m_32055_().m_41720_() == item)
				count += drop.m_32055_().m_41613_();
		return count;
	}
}
