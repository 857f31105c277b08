/*
 * Runs mutant behaviour on the stone floor built by floor, a 61 × 61 square at y 63 around the
 * origin. Spawn rules are sampled with 2000 checks per call. Behaviour tests tick the server one
 * step at a time until a condition is met or m_129921_ reaches a cap. Along the way they record
 * hits, heights, distances and whether m_20142_ held. The spawn-rule test walks a local record of
 * type, day and darkness through several times of day and both difficulties, restoring NORMAL
 * after each type.
 */
package net.mcreator.theforest;

import net.mcreator.theforest.entity.CowmanEntity;
import net.mcreator.theforest.entity.MutantBabyEntity;
import net.mcreator.theforest.entity.VirginiaEntity;
import net.mcreator.theforest.init.TheForestModBlocks;
import net.mcreator.theforest.init.TheForestModEntities;
import net.mcreator.theforest.world.dimension.TheForestDimDimension;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MutantsTest {
	@Test
	void virginiaLeapsOnAPlayerSwipesStalksOffAndCharges() {
		MinecraftServer server = Host.server();
		ServerLevel level = floor(server);
		VirginiaEntity virginia = TheForestModEntities.VIRGINIA.get().m_20615_(level);
		virginia.m_6034_(0.5, 64, 0.5);
		level.m_7967_(virginia);
		// Virginia gets five ticks before the player is added, five blocks away along z.
		Host.tick(server, 5);
		ServerPlayer player = new ServerPlayer(level, "prey");
		player.m_6034_(0.5, 64, 5.5);
		level.m_7967_(player);
		// Each hit is noted as its damage and whether she was sprinting; the player is healed after each tick.
		List<String> hits = new ArrayList<>();
		double top = 0, farthest = 0, pushed = 0;
		// The loop ends after three hits or once m_129921_ reaches 600, so a missing hit cannot
		// hang the test.
		while (hits.size() < 3 && server.m_129921_() < 600) {
			Host.tick(server, 1);
			if (player.m_21223_() < player.m_21233_())
				hits.add((player.m_21233_() - player.m_21223_()) + (virginia.m_20142_() ? " charging" : ""));
			// The leap lands on the player, who is still thrown aside.
			if (hits.size() == 1 && pushed == 0)
				pushed = Math.hypot(player.m_20184_().f_82479_, player.m_20184_().f_82481_);
			player.m_21153_(player.m_21233_());
			top = Math.max(top, virginia.m_20186_());
			// The distance is tracked only between the second and third hits.
			if (hits.size() == 2)
				farthest = Math.max(farthest, virginia.m_20270_(player));
		}
		assertEquals(List.of("14.0", "8.0", "7.5 charging"), hits);
		assertTrue(top > 66, "the leap's height " + top);
		assertTrue(pushed > 0.5, "pushed " + pushed);
		assertTrue(farthest >= 6, "stalked off to " + farthest);
	}

	@Test
	void virginiaOutOfSightOfAPlayerSummonsMutantBabiesById() {
		MinecraftServer server = Host.server();
		ServerLevel level = floor(server);
		// A stone wall at x 5, from y 64 to 67 and z -20 to 20, stands between Virginia at x 0.5
		// and the player at x 10.5.
		for (int z = -20; z <= 20; z++)
			for (int y = 64; y < 68; y++)
				level.m_46597_(new BlockPos(5, y, z), Blocks.f_50069_.m_49966_());
		ServerPlayer player = new ServerPlayer(level, "hidden");
		player.m_6034_(10.5, 64, 0.5);
		level.m_7967_(player);
		VirginiaEntity virginia = TheForestModEntities.VIRGINIA.get().m_20615_(level);
		virginia.m_6034_(0.5, 64, 0.5);
		level.m_7967_(virginia);
		// None may appear in the first 100 ticks. After another 100 there must be 1 to 3 inside a
		// box 20 wide and 10 high around Virginia.
		Host.tick(server, 100);
		AABB around = new AABB(-10, 60, -10, 10, 70, 10);
		assertEquals(0, level.m_45976_(MutantBabyEntity.class, around).size());
		Host.tick(server, 100);
		int babies = level.m_45976_(MutantBabyEntity.class, around).size();
		assertTrue(babies >= 1 && babies <= 3, babies + " babies");
	}

	@Test
	void cowmanSmashesTheWoodInItsWayAndRamsAPlayer() {
		MinecraftServer server = Host.server();
		ServerLevel level = floor(server);
		// A stone pen open to the south, shut there by a wall of wood, and the player beyond it.
		List<BlockPos> wood = new ArrayList<>();
		for (int y = 64; y <= 65; y++)
			for (int i = -3; i <= 6; i++) {
				level.m_46597_(new BlockPos(-3, y, i), Blocks.f_50069_.m_49966_());
				level.m_46597_(new BlockPos(3, y, i), Blocks.f_50069_.m_49966_());
				// Only |i| ≤ 2 places the north wall at z -3 and the wood wall at z 6, covering
				// the five x values between the side walls at x -3 and 3.
				if (Math.abs(i) <= 2) {
					level.m_46597_(new BlockPos(i, y, -3), Blocks.f_50069_.m_49966_());
					// The wood wall's bottom row is TREE_BLOCK and its top row f_49999_. Every
					// position goes into wood.
					level.m_46597_(new BlockPos(i, y, 6), (y == 64 ? TheForestModBlocks.TREE_BLOCK.get() : Blocks.f_49999_).m_49966_());
					wood.add(new BlockPos(i, y, 6));
				}
			}
		// A further block at (0, 66, 6) tops the middle of the wood wall and is checked along with
		// the rest.
		level.m_46597_(new BlockPos(0, 66, 6), Blocks.f_50050_.m_49966_());
		wood.add(new BlockPos(0, 66, 6));
		ServerPlayer player = new ServerPlayer(level, "prey");
		player.m_6034_(0.5, 64, 12.5);
		level.m_7967_(player);
		CowmanEntity cowman = TheForestModEntities.COWMAN.get().m_20615_(level);
		cowman.m_6034_(0.5, 64, 0.5);
		level.m_7967_(cowman);
		boolean charged = false;
		// Ticks until the player first loses health or 300 ticks pass. charged stays true once
		// m_20142_ has held on any tick.
		while (player.m_21223_() == player.m_21233_() && server.m_129921_() < 300) {
			Host.tick(server, 1);
			charged |= cowman.m_20142_();
		}
		assertTrue(charged);
		// Exactly 8 taken from 20 leaves 12.
		assertEquals(12.0F, player.m_21223_());
		for (BlockPos pos : wood)
			assertTrue(level.m_8055_(pos).m_60795_(), pos.toString());
	}

	@Test
	void theThreeSpawnBelowFiftyAnyDayAndAboveFromTheirDayTheVirginiasOnlyInTheDark() {
		ServerLevel level = Host.server().m_129783_();
		BlockPos low = new BlockPos(0, 40, 0), high = new BlockPos(0, 60, 0);
		// Blocks under both positions and one five above low give low a roof, which high lacks.
		for (BlockPos pos : List.of(low.m_7495_(), low.m_6630_(5), high.m_7495_()))
			level.m_46597_(pos, Blocks.f_50069_.m_49966_());
		// Pairs each type with the day it may spawn at y 60 and whether it needs darkness there.
		record Rule(EntityType<?> type, long day, boolean dark) {
		}
		for (Rule rule : List.of(new Rule(TheForestModEntities.VIRGINIA.get(), 7, true), new Rule(TheForestModEntities.BLUE_VIRGINIA.get(), 14, true),
				new Rule(TheForestModEntities.COWMAN.get(), 7, false))) {
			String name = rule.type().toString();
			// Times relative to the rule's day: day × 24000 − 6000 comes before the day (162000
			// for day 7), while + 18000 and + 6000 fall on it.
			level.m_8615_(rule.day() * 24000L - 6000);
			assertTrue(spawns(level, rule.type(), low) > 0, name);
			assertEquals(0, spawns(level, rule.type(), high), name);
			level.m_8615_(rule.day() * 24000L + 18000);
			assertTrue(spawns(level, rule.type(), high) > 0, name);
			level.m_8615_(rule.day() * 24000L + 6000);
			// At + 6000, a check may pass at y 60 only when dark is false.
			assertEquals(!rule.dark(), spawns(level, rule.type(), high) > 0, name);
			level.setDifficulty(Difficulty.PEACEFUL);
			assertEquals(0, spawns(level, rule.type(), low), name);
			// Restored so the next rule in the loop starts at NORMAL.
			level.setDifficulty(Difficulty.NORMAL);
		}
	}

	@Test
	void virginiaSpawnsInADarkForestCaveButNotNearACannibalTorch() {
		ServerLevel forest = Host.server().m_129880_(TheForestDimDimension.LEVEL);
		BlockPos pos = new BlockPos(0, 40, 0);
		forest.m_46597_(pos.m_7495_(), Blocks.f_50069_.m_49966_());
		// A block five above gives the position a roof, as in the overworld test.
		forest.m_46597_(pos.m_6630_(5), Blocks.f_50069_.m_49966_());
		forest.m_8615_(6000L);
		assertTrue(spawns(forest, TheForestModEntities.VIRGINIA.get(), pos) > 0);
		// A CANNIBAL_TORCH one up and three along x from pos must bring the count to 0.
		forest.m_46597_(pos.m_7918_(3, 1, 0), TheForestModBlocks.CANNIBAL_TORCH.get().m_49966_());
		assertEquals(0, spawns(forest, TheForestModEntities.VIRGINIA.get(), pos));
	}

	/**
	 * Fills x and z from -30 to 30 at y 63 in the overworld and returns that level.
	 */
	private static ServerLevel floor(MinecraftServer server) {
		ServerLevel level = server.m_129783_();
		for (int x = -30; x <= 30; x++)
			for (int z = -30; z <= 30; z++)
				level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_());
		return level;
	}

	/**
	 * Same count as CreaturesTest.spawns, with 2000 written in place.
	 */
	private static int spawns(ServerLevel level, EntityType<?> type, BlockPos pos) {
		int allowed = 0;
		for (int i = 0; i < 2000; i++)
			if (SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, pos, level.m_213780_()))
				allowed++;
		return allowed;
	}
}
