/*
 * Checks what entering the forest dimension does to a player. enter adds the shared player to the
 * overworld and then calls m_264318_ to move it into a given level with yaw 30. Tests then assert
 * the player's block position, rotation, health and effects. JUnit builds a new instance per test,
 * so each test gets its own server and player. One test instead lays a floor in the forest, runs
 * the clock from 6000 for 7000 ticks, and requires every other entity to be one of four cannibal
 * types.
 */
package net.mcreator.theforest;

import net.mcreator.theforest.entity.CannibalFemale1Entity;
import net.mcreator.theforest.entity.CannibalFemale2Entity;
import net.mcreator.theforest.entity.CannibalMaleEntity;
import net.mcreator.theforest.entity.CannibalTribeLeaderEntity;
import net.mcreator.theforest.world.dimension.TheForestDimDimension;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ForestDimensionTest {
	private final MinecraftServer server = Host.server();
	/**
	 * Constructed against the overworld, and only added to it when enter runs.
	 */
	private final ServerPlayer player = new ServerPlayer(server.m_129783_(), "Player");

	private void enter(ServerLevel level, double x, double y, double z) {
		// The player is added to the overworld first, so m_264318_ starts from a level the player
		// is already in.
		server.m_129783_().m_7967_(player);
		player.m_264318_(level, x, y, z, Set.of(), 30.0F, 0.0F);
	}

	@Test
	void aPlayerEnteringTheForestIsWeakenedAndSetDownOnTheBlueWoolNearBy() {
		ServerLevel forest = server.m_129880_(TheForestDimDimension.LEVEL);
		// The wool at (10, 70, -5) lies about ten blocks across from the arrival point. The player
		// must end on the block above it, (10, 71, -5).
		forest.m_7731_(new BlockPos(10, 70, -5), Blocks.f_50105_.m_49966_(), 3);
		enter(forest, 0.5, 72, 0.5);
		assertEquals(new BlockPos(10, 71, -5), player.m_20183_());
		assertEquals(30.0F, player.m_146908_());
		// Health must be 1 and all three effects present, while the yaw of 30 passed by enter must
		// be kept.
		assertEquals(1.0F, player.m_21223_());
		assertTrue(player.m_21023_(MobEffects.f_19613_) && player.m_21023_(MobEffects.f_19597_) && player.m_21023_(MobEffects.f_19610_));
	}

	@Test
	void woolWithoutTwoFreeBlocksAboveIsNoLandingAndThePlayerStaysWhereItArrived() {
		ServerLevel forest = server.m_129880_(TheForestDimDimension.LEVEL);
		forest.m_7731_(new BlockPos(3, 70, 3), Blocks.f_50105_.m_49966_(), 3);
		// The block at y 72 leaves only y 71 free above the wool, so this wool fails the two-block
		// rule.
		forest.m_7731_(new BlockPos(3, 72, 3), Blocks.f_50069_.m_49966_(), 3);
		enter(forest, 0.5, 72, 0.5);
		// The player stays at the arrival block (0, 72, 0), yet health is still set to 1.
		assertEquals(new BlockPos(0, 72, 0), player.m_20183_());
		assertEquals(1.0F, player.m_21223_());
	}

	@Test
	void aPlayerOnOpenGroundInTheForestGetsCannibalsOverTheAfternoonAndNoVirginia() {
		ServerLevel forest = server.m_129880_(TheForestDimDimension.LEVEL);
		// A 129 × 129 stone floor at y 63, from -64 to 64 on both axes, gives spawns ground around
		// the camper.
		for (int x = -64; x <= 64; x++)
			for (int z = -64; z <= 64; z++)
				forest.m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
		ServerPlayer camper = new ServerPlayer(forest, "camper");
		camper.m_6034_(0.5, 64, 0.5);
		forest.m_7967_(camper);
		// Noon to dusk: a spot a tick at a random height finds the ground every few hundred ticks. Before day 7 only the
		// cannibals may spawn on open ground by day; Virginia needs the dark, and day 7 above ground.
		forest.m_8615_(6000L);
		// Starting at 6000, the 7000 ticks end at 13000.
		Host.tick(server, 7000);
		List<Entity> spawned = new ArrayList<>();
		forest.m_8583_().forEach(spawned::add);
		// Only the camper is removed, because the shared player was never added to this level.
		spawned.remove(camper);
		assertFalse(spawned.isEmpty());
		for (Entity e : spawned)
			assertTrue(e instanceof CannibalMaleEntity || e instanceof CannibalFemale1Entity || e instanceof CannibalFemale2Entity || e instanceof CannibalTribeLeaderEntity, e.toString());
	}

	@Test
	void anotherDimensionLeavesThePlayerUntouched() {
		enter(server.m_129880_(Level.f_46429_), 0.5, 72, 0.5);
		// Full health of 20 and no f_19613_ show the forest's effects do not reach another level.
		assertEquals(20.0F, player.m_21223_());
		assertFalse(player.m_21023_(MobEffects.f_19613_));
	}
}
