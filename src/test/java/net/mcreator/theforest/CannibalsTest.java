/*
 * JUnit scenarios on the Host server for the cannibals, their tribe leader, the dynamite cannibal
 * and Virginia, from aggression and movement to tribe orders, saved tribes, succession, spawn
 * rules, sounds, animation syncing and drawing. Most tests lay a stone floor at y 63, add mobs and
 * players at cell centres at y 64 through the helpers at the end, and step the server with
 * runUntil, which fails when its condition is not met within a tick limit. Only the drawing test
 * builds an entity without adding it to the level.
 */
package net.mcreator.theforest;

import com.mojang.blaze3d.vertex.PoseStack;
import net.mcreator.theforest.client.renderer.CannibalMaleRenderer;
import net.mcreator.theforest.entity.CannibalFemale1Entity;
import net.mcreator.theforest.entity.CannibalMaleEntity;
import net.mcreator.theforest.entity.CannibalTribeLeaderEntity;
import net.mcreator.theforest.entity.CannibalTribeLeaderEntity.TribeData;
import net.mcreator.theforest.entity.CannibalTribeLeaderEntity.TribeOrder;
import net.mcreator.theforest.entity.CannibalTribeLeaderEntity.TribeSavedData;
import net.mcreator.theforest.entity.DeerEntity;
import net.mcreator.theforest.entity.DynamiteCannibalEntity;
import net.mcreator.theforest.entity.DynamiteProjEntity;
import net.mcreator.theforest.entity.VirginiaEntity;
import net.mcreator.theforest.init.TheForestModEntities;
import net.mcreator.theforest.init.TheForestModItems;
import net.mcreator.theforest.init.TheForestModSounds;
import net.mcreator.theforest.world.dimension.TheForestDimDimension;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Container;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CannibalsTest {
	/**
	 * JUnit makes a new instance for each test, so both fields are fetched again from Host before
	 * every test.
	 */
	private final MinecraftServer server = Host.server();
	private final ServerLevel level = server.m_129783_();

	/**
	 * A point of damage from a player source after the first tick sets aggression to 10; putting
	 * the time at 24000, day 1 by the /24000 rule of VirginiaNaturalEntitySpawnConditionProcedure,
	 * adds 5 more after one tick.
	 */
	@Test
	void aCannibalsAggressionRisesWhenHurtAndWhenADayPasses() {
		CannibalMaleEntity male = spawn(TheForestModEntities.CANNIBAL_MALE.get(), 0, 0);
		Host.tick(server, 1);
		male.m_6469_(level.m_269111_().m_269075_(new ServerPlayer(level, "hunter")), 1.0F);
		assertEquals(10, male.getAggression());
		level.m_8615_(24000L);
		Host.tick(server, 1);
		assertEquals(15, male.getAggression());
	}

	@Test
	void onPeacefulACannibalDespawnsButTheTribeLeaderStays() {
		CannibalMaleEntity male = spawn(TheForestModEntities.CANNIBAL_MALE.get(), 0, 0);
		CannibalTribeLeaderEntity leader = spawn(TheForestModEntities.CANNIBAL_TRIBE_LEADER.get(), 3, 0);
		level.setDifficulty(Difficulty.PEACEFUL);
		Host.tick(server, 1);
		assertTrue(male.m_213877_());
		assertFalse(leader.m_213877_());
	}

	@Test
	void aCannibalInTensionWithAPlayerWatchesCirclesAndAtLastStrikes() {
		floor(20);
		ServerPlayer player = player(0, 0);
		CannibalMaleEntity male = spawn(TheForestModEntities.CANNIBAL_MALE.get(), 5, 0);
		male.m_6710_(player);
		int still = 0;
		boolean watched = false, circled = false;
		for (int i = 0; i < 6000 && !(watched && circled); i++) {
			double x = male.m_20185_(), z = male.m_20189_();
			Host.tick(server, 1);
			// still counts consecutive ticks in which the male moved under 0.01 in x plus z while
			// more than 3 from the player, and ten in a row count as watching; any move or closer
			// approach resets it.
			still = Math.abs(male.m_20185_() - x) + Math.abs(male.m_20189_() - z) < 0.01 && male.m_20270_(player) > 3 ? still + 1 : 0;
			watched |= still >= 10;
			// atan2 is taken from the player at (0.5, 0.5): the male starts at x 5.5, angle 0, so
			// an angle beyond π/2 either way puts it on the player's other side in x, and at least
			// 3.5 away that counts as circling.
			circled |= male.m_20270_(player) >= 3.5 && Math.abs(Math.atan2(male.m_20189_() - player.m_20189_(), male.m_20185_() - player.m_20185_())) > Math.PI / 2;
		}
		assertTrue(watched && circled, "watched " + watched + ", circled " + circled);
		assertEquals(player.m_21233_(), player.m_21223_(), "no strike below 10 aggression");
		// With aggression raised to the 10 a strike needs, the player's health must drop within
		// 3000 ticks and its m_21188_ must be this male.
		male.setAggression(10);
		runUntil(3000, () -> player.m_21223_() < player.m_21233_());
		assertSame(male, player.m_21188_());
	}

	@Test
	void aCannibalWomanCirclingAPlayerGoesRoundHimOneWay() {
		floor(20);
		ServerPlayer player = player(0, 0);
		for (EntityType<? extends Mob> type : List.<EntityType<? extends Mob>>of(TheForestModEntities.CANNIBAL_FEMALE_1.get(), TheForestModEntities.CANNIBAL_FEMALE_2.get())) {
			Mob female = spawn(type, 5, 0);
			female.m_6710_(player);
			// The angle she has gone round the player after each tick; three quarters of a circle within three seconds is an orbit.
			List<Double> turned = new ArrayList<>(List.of(0.0));
			// (0.5, 0.5) is the player's position from player(0, 0), so the angle is the woman's
			// bearing around him.
			double last = Math.atan2(female.m_20189_() - 0.5, female.m_20185_() - 0.5);
			// turned keeps the summed signed change of angle, and Math.IEEEremainder folds each
			// step into -π..π so passing the ±π seam is not read as a near-full turn. The loop
			// runs until the last 60 steps, three seconds at 20 ticks a second, add up to at least
			// 1.5π; turning back cancels in the sum, so only going round one way ends it. Example:
			// 0.03 radians a tick gives 1.8 over 60 ticks, short of 1.5π ≈ 4.71.
			while (turned.size() <= 61 || Math.abs(turned.get(turned.size() - 1) - turned.get(turned.size() - 61)) < 1.5 * Math.PI) {
				assertTrue(turned.size() < 4000, type + " did not orbit");
				Host.tick(server, 1);
				double now = Math.atan2(female.m_20189_() - 0.5, female.m_20185_() - 0.5);
				turned.add(turned.get(turned.size() - 1) + Math.IEEEremainder(now - last, 2 * Math.PI));
				last = now;
			}
			female.m_146870_();
		}
	}

	@Test
	void cannibalsFollowATribeLeader() {
		floor(30);
		CannibalTribeLeaderEntity leader = spawn(TheForestModEntities.CANNIBAL_TRIBE_LEADER.get(), 0, 0);
		CannibalMaleEntity male = spawn(TheForestModEntities.CANNIBAL_MALE.get(), 18, 0);
		CannibalFemale1Entity female = spawn(TheForestModEntities.CANNIBAL_FEMALE_1.get(), 0, -18);
		// The male starts 18 along x and the female 18 along -z from the leader; within 600 ticks
		// both must be under 10 blocks from it.
		runUntil(600, () -> male.m_20270_(leader) < 10 && female.m_20270_(leader) < 10);
	}

	@Test
	void atNightACannibalWalksToARespawnPointAHundredBlocksAway() {
		// A stone strip from x -2 to 102, five wide, runs to the respawn point set at x 100, while
		// the player stands on a single block 100 off along -z. At time 14000, the night in this
		// test, the male must come within 5 of (100.5, 64, 0.5), squared 25, inside 2000 ticks.
		for (int x = -2; x <= 102; x++)
			for (int z = -2; z <= 2; z++)
				level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_());
		// The player stands far off the way, beyond any cannibal's notice.
		ServerPlayer player = player(0, -100);
		level.m_46597_(new BlockPos(0, 63, -100), Blocks.f_50069_.m_49966_());
		BlockPos bed = new BlockPos(100, 64, 0);
		player.m_9158_(level.m_46472_(), bed, 0.0F, true, false);
		level.m_8615_(14000L);
		CannibalMaleEntity male = spawn(TheForestModEntities.CANNIBAL_MALE.get(), 0, 0);
		runUntil(2000, () -> male.m_20275_(100.5, 64, 0.5) < 5 * 5);
	}

	@Test
	void aHurtTribeLeaderNearTribesmenRegainsHealth() {
		floor(10);
		CannibalTribeLeaderEntity leader = spawn(TheForestModEntities.CANNIBAL_TRIBE_LEADER.get(), 0, 0);
		spawn(TheForestModEntities.CANNIBAL_MALE.get(), 3, 0);
		Host.tick(server, 1);
		leader.m_21153_(10.0F);
		// Health is set to 10 after one tick: it is still 10 after 99 more ticks and 14 after two
		// further, so the heal near a tribesman lands 100 or 101 ticks later and adds 4.
		Host.tick(server, 99);
		assertEquals(10.0F, leader.m_21223_());
		Host.tick(server, 2);
		assertEquals(14.0F, leader.m_21223_());
	}

	@Test
	void theTribeLeaderHuntsAnAnimalNearByAndAfterTheKillPlacesASkullByItsCampfire() {
		// No ground 20 blocks off, where its patrol would take it.
		floor(12);
		BlockPos campfire = new BlockPos(-10, 64, 0);
		// The leader searches only even offsets from where it stands, so one of a 2 × 2 of campfires is always found.
		for (BlockPos pos : BlockPos.m_121976_(-10, 64, 0, -9, 64, 1))
			level.m_46597_(pos, Blocks.f_50683_.m_49966_().m_61124_(CampfireBlock.f_51227_, true));
		spawn(TheForestModEntities.CANNIBAL_TRIBE_LEADER.get(), 0, 0);
		DeerEntity deer = spawn(TheForestModEntities.DEER.get(), -5, 0);
		// One blow kills it, so it cannot flee beyond the hunt's reach.
		deer.m_21153_(1.0F);
		// When the deer dies no trophy may be down yet, so the skull must follow the kill rather
		// than come before it.
		runUntil(1000, () -> !deer.m_6084_());
		assertFalse(trophyBy(campfire));
		// It may first wait out one or two skulls of its own by the campfire.
		runUntil(2500, () -> trophyBy(campfire));
	}

	@Test
	void theTribeLeaderWithNoTargetWalksBackToItsCampfireLeavesASkullThereAndKeepsByIt() {
		floor(30);
		BlockPos campfire = new BlockPos(-20, 64, 0);
		level.m_46597_(campfire, Blocks.f_50683_.m_49966_().m_61124_(CampfireBlock.f_51227_, true));
		CannibalTribeLeaderEntity leader = spawn(TheForestModEntities.CANNIBAL_TRIBE_LEADER.get(), 0, 0);
		// The leader starts 20 blocks from the campfire; within 400 ticks it must come within 6 of
		// it (squared 36) with a skull within 6, then stay within 6 on each of 300 further ticks.
		runUntil(400, () -> leader.m_20183_().m_123331_(campfire) <= 36 && skullBy(campfire, 6));
		for (int i = 0; i < 300; i++) {
			Host.tick(server, 1);
			assertTrue(leader.m_20183_().m_123331_(campfire) <= 36, "left its campfire");
		}
	}

	@Test
	void aHurtTribeLeaderWithACampfireNearEatsTheFoodOnTheGroundAndStoresTheRestInAChestItPlaces() {
		floor(15);
		for (BlockPos pos : BlockPos.m_121976_(-10, 64, 0, -9, 64, 1))
			level.m_46597_(pos, Blocks.f_50683_.m_49966_().m_61124_(CampfireBlock.f_51227_, true));
		CannibalTribeLeaderEntity leader = spawn(TheForestModEntities.CANNIBAL_TRIBE_LEADER.get(), 0, 0);
		leader.m_21153_(12.0F);
		level.m_7967_(new ItemEntity(level, 5.5, 64, 0.5, new ItemStack(TheForestModItems.COOKED_MEAT.get())));
		level.m_7967_(new ItemEntity(level, 0.5, 64, 5.5, new ItemStack(TheForestModItems.BLUEBERRY.get(), 4)));
		level.m_7967_(new ItemEntity(level, -4.5, 64, -4.5, new ItemStack(TheForestModItems.ROPE.get(), 3)));
		// The leader starts at 12 health among cooked meat 5 along x, four blueberries 5 along z
		// and three ropes at (-4.5, -4.5); it is done when no item entity is left and its m_21205_
		// stack is empty, and its health must then be 16, 4 above the start.
		runUntil(3000, () -> entities(ItemEntity.class).isEmpty() && leader.m_21205_().m_41619_());
		assertEquals(16.0F, leader.m_21223_());
		int stored = 0;
		// Every container in the 6 × 6 cells x -12..-7, z -2..3 at y 64, around the 2 × 2 of
		// campfires, is summed for ROPE; all 3 must be stored there.
		for (BlockPos pos : BlockPos.m_121976_(-12, 64, -2, -7, 64, 3))
			if (level.m_7702_(pos) instanceof Container chest)
				for (int slot = 0; slot < chest.m_6643_(); slot++)
					stored += chest.m_8020_(slot).m_41720_() == TheForestModItems.ROPE.get() ? chest.m_8020_(slot).m_41613_() : 0;
		assertEquals(3, stored);
	}

	@Test
	void aTribeLeaderWithNoCampfireNearBuildsALitOneBesideItWhichDoesNotBurnIt() {
		floor(10);
		CannibalTribeLeaderEntity leader = spawn(TheForestModEntities.CANNIBAL_TRIBE_LEADER.get(), 0, 0);
		// With no campfire near, after 100 ticks health is full, aggression 0, and the cell two
		// along x from the leader, (2, 64, 0), holds a campfire whose f_51227_ is set.
		Host.tick(server, 100);
		assertEquals(leader.m_21233_(), leader.m_21223_());
		assertEquals(0, leader.getAggression());
		assertTrue(level.m_8055_(new BlockPos(2, 64, 0)).m_61143_(CampfireBlock.f_51227_));
	}

	@Test
	void theTribeLeaderTakesAPlayersCraftingTableForABaseButNotTheLootChestByItsOwnCampfire() {
		floor(14);
		level.m_46597_(new BlockPos(-4, 64, 0), Blocks.f_50683_.m_49966_().m_61124_(CampfireBlock.f_51227_, true));
		CannibalTribeLeaderEntity leader = spawn(TheForestModEntities.CANNIBAL_TRIBE_LEADER.get(), 0, 0);
		Host.tick(server, 1);
		// The chest two blocks from the campfire, where the leader puts its loot.
		level.m_46597_(new BlockPos(-6, 64, 0), Blocks.f_50087_.m_49966_());
		// Campfire at x -4 and chest at x -6 sit on one side of the leader and the block at x 6 on
		// the other; 25 ticks later the tribe's known player base must be that cell, not the
		// chest.
		level.m_46597_(new BlockPos(6, 64, 0), Blocks.f_50091_.m_49966_());
		Host.tick(server, 25);
		assertEquals(new BlockPos(6, 64, 0), TribeSavedData.get(level).get(leader.getTribeId()).getKnownPlayerBase());
	}

	@Test
	void theLeadersTribeIsSavedAndLoadedBackWithItsOrder() {
		floor(10);
		ServerPlayer player = player(6, 0);
		CannibalTribeLeaderEntity leader = spawn(TheForestModEntities.CANNIBAL_TRIBE_LEADER.get(), 0, 0);
		leader.m_6710_(player);
		Host.tick(server, 1);
		// The leader's NBT and the level's m_8895_ data are saved after it takes the player as
		// target, then loaded into the level Host returns and into a fresh leader; the tribe found
		// through the loaded id must keep ATTACK, the player as target and the first leader's
		// UUID.
		CompoundTag saved = leader.m_20240_(new CompoundTag());
		ServerLevel other = Host.server().m_129783_();
		other.m_8895_().load(level.m_8895_().save());
		CannibalTribeLeaderEntity loaded = TheForestModEntities.CANNIBAL_TRIBE_LEADER.get().m_20615_(other);
		loaded.m_20258_(saved);
		TribeData data = TribeSavedData.get(other).get(loaded.getTribeId());
		assertEquals(TribeOrder.ATTACK, data.getCurrentOrder());
		assertEquals(player.m_20148_(), data.getOrderTargetEntityUUID());
		assertEquals(leader.m_20148_(), data.getLeaderUUID());
	}

	@Test
	void aTribesmanObeysTheLeadersAttackOrder() {
		floor(10);
		ServerPlayer player = player(6, 0);
		CannibalTribeLeaderEntity leader = spawn(TheForestModEntities.CANNIBAL_TRIBE_LEADER.get(), 0, 0);
		leader.m_6710_(player);
		// Below 10 aggression a cannibal never strikes of its own accord.
		CannibalMaleEntity male = spawn(TheForestModEntities.CANNIBAL_MALE.get(), 7.5, 0);
		// The player is at x 6.5 and the male at x 8, 1.5 apart; within 40 ticks the player's
		// m_21188_ must be the male.
		runUntil(40, () -> player.m_21188_() == male);
	}

	@Test
	void whenTheLeaderDiesTheTribeGoesIdleAndATribesmanSucceedsItAfterTheConfusion() {
		floor(20);
		CannibalTribeLeaderEntity leader = spawn(TheForestModEntities.CANNIBAL_TRIBE_LEADER.get(), 0, 0);
		CannibalMaleEntity male = spawn(TheForestModEntities.CANNIBAL_MALE.get(), 3, 0);
		Host.tick(server, 100);
		// 1000 damage after 100 ticks kills the leader; 40 ticks on, the tribe is IDLE with a
		// confusion end time. The male's removal within 6200 ticks stands for its succession: game
		// time must have reached that end, and the one leader left must carry the old tribe id and
		// be recorded as the tribe's leader.
		leader.m_6469_(level.m_269111_().m_269075_(new ServerPlayer(level, "hunter")), 1000.0F);
		Host.tick(server, 40);
		TribeData data = TribeSavedData.get(level).get(leader.getTribeId());
		assertTrue(leader.m_213877_());
		assertEquals(TribeOrder.IDLE, data.getCurrentOrder());
		long confusedUntil = data.getConfusedUntilGameTime();
		runUntil(6200, male::m_213877_);
		assertTrue(level.m_46467_() >= confusedUntil);
		List<CannibalTribeLeaderEntity> leaders = entities(CannibalTribeLeaderEntity.class);
		assertEquals(1, leaders.size());
		assertEquals(leader.getTribeId(), leaders.get(0).getTribeId());
		assertEquals(leaders.get(0).m_20148_(), data.getLeaderUUID());
	}

	@Test
	void aLeaderWhoseChunkUnloadsStillLeadsItsTribeAndNoTribesmanSucceedsIt() {
		floor(20);
		CannibalTribeLeaderEntity leader = spawn(TheForestModEntities.CANNIBAL_TRIBE_LEADER.get(), 0, 0);
		CannibalMaleEntity male = spawn(TheForestModEntities.CANNIBAL_MALE.get(), 3, 0);
		Host.tick(server, 100);
		// A removal with reason UNLOADED_TO_CHUNK is not a death: 300 ticks later the male is
		// still present and no leader entity exists in the level.
		leader.m_142687_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
		Host.tick(server, 300);
		assertFalse(male.m_213877_());
		assertTrue(entities(CannibalTribeLeaderEntity.class).isEmpty());
	}

	@Test
	void theDynamiteCannibalThrowsDynamiteAtAPlayerWithinTenBlocks() {
		floor(12);
		ServerPlayer player = player(0, 0);
		DynamiteCannibalEntity thrower = spawn(TheForestModEntities.DYNAMITE_CANNIBAL.get(), 8, 0);
		thrower.setAggression(10);
		thrower.m_6710_(player);
		// Player at x 0.5 and thrower at x 8.5 are 8 apart; with aggression 10 and the target set,
		// a DynamiteProjEntity whose m_19749_ is the thrower must appear within 200 ticks.
		runUntil(200, () -> !entities(DynamiteProjEntity.class).isEmpty());
		assertSame(thrower, entities(DynamiteProjEntity.class).get(0).m_19749_());
	}

	@Test
	void theCannibalsSpawnUnderTheSkyByDayAndTheDynamiteCannibalFromDaySevenInTheForestBiomeOnly() {
		BlockPos pos = new BlockPos(0, 64, 0);
		level.m_46597_(pos.m_7495_(), Blocks.f_50069_.m_49966_());
		for (EntityType<?> type : List.of(TheForestModEntities.CANNIBAL_MALE.get(), TheForestModEntities.CANNIBAL_FEMALE_1.get(), TheForestModEntities.CANNIBAL_FEMALE_2.get(),
				TheForestModEntities.CANNIBAL_TRIBE_LEADER.get())) {
			// Each cannibal must pass at time 1000 with nothing over it, fail with stone five
			// above pos, and, with the stone cleared, fail at time 14000.
			level.m_8615_(1000L);
			assertTrue(spawns(type, pos), type.toString());
			level.m_46597_(pos.m_6630_(5), Blocks.f_50069_.m_49966_());
			assertFalse(spawns(type, pos), type.toString());
			level.m_46597_(pos.m_6630_(5), Blocks.f_50016_.m_49966_());
			level.m_8615_(14000L);
			assertFalse(spawns(type, pos), type.toString());
		}
		// 168000 is day 7 by the /24000 rule; at 169000 the overworld still refuses the dynamite
		// cannibal, while in the forest dimension 167000, day 6, refuses and 169000, day 7, allows
		// it.
		level.m_8615_(7 * 24000L + 1000L);
		assertFalse(spawns(TheForestModEntities.DYNAMITE_CANNIBAL.get(), pos));
		ServerLevel forest = server.m_129880_(TheForestDimDimension.LEVEL);
		forest.m_8615_(7 * 24000L - 1000L);
		assertFalse(SpawnPlacements.m_217074_(TheForestModEntities.DYNAMITE_CANNIBAL.get(), forest, MobSpawnType.NATURAL, pos, forest.m_213780_()));
		forest.m_8615_(7 * 24000L + 1000L);
		assertTrue(SpawnPlacements.m_217074_(TheForestModEntities.DYNAMITE_CANNIBAL.get(), forest, MobSpawnType.NATURAL, pos, forest.m_213780_()));
	}

	@Test
	void aCannibalsScreamIsHeardUnderTheModsSoundId() {
		floor(10);
		// A pen keeps her within scream distance.
		for (BlockPos pos : BlockPos.m_121976_(-3, 64, -3, 3, 65, 3))
			if (Math.max(Math.abs(pos.m_123341_()), Math.abs(pos.m_123343_())) == 3)
				level.m_46597_(pos, Blocks.f_50069_.m_49966_());
		ServerPlayer player = player(0, 0);
		CannibalFemale1Entity female = spawn(TheForestModEntities.CANNIBAL_FEMALE_1.get(), 2, 0);
		female.m_6710_(player);
		runUntil(1000, () -> level.soundsPlayed().stream().anyMatch(s -> s.sound() == TheForestModSounds.SCREAM.get()));
	}

	@Test
	void anAnimationAGoalSetsOnTheServerGoesToTheClientsThroughTheSyncedValue() {
		VirginiaEntity virginia = spawn(TheForestModEntities.VIRGINIA.get(), 0, 0);
		virginia.animationprocedure = "leap_attack";
		// One tick later relay in CannibalOnEntityTickUpdateProcedure has moved "leap_attack" into
		// the synced value and set the field to "empty"; the next tick finds the field "empty" and
		// the synced value set, so it goes back to "undefined".
		Host.tick(server, 1);
		assertEquals("leap_attack", virginia.getSyncedAnimation());
		Host.tick(server, 1);
		assertEquals("undefined", virginia.getSyncedAnimation());
	}

	@Test
	void aCannibalDrawnRunsWhileItSprintsIdlesStandingStillAndTurnsItsHeadWhereItLooks() {
		// The male is made but never added to the level, and is drawn straight through the
		// registered renderer at partial tick 0.
		CannibalMaleEntity male = TheForestModEntities.CANNIBAL_MALE.get().m_20615_(level);
		CannibalMaleRenderer renderer = (CannibalMaleRenderer) Minecraft.m_91087_().entityRenderers().get(TheForestModEntities.CANNIBAL_MALE.get());
		AnimationController<?> movement = male.getAnimatableInstanceCache().getManagerForId(male.m_19879_()).getAnimationControllers().get("movement");
		male.m_6858_(true);
		// Head yaw 30 above body yaw and pitch -20 must reach the HeadAngle bone as 30° and -20°
		// in radians, within 1.0E-4.
		male.f_20885_ = male.f_20883_ + 30.0F;
		male.m_146926_(-20.0F);
		renderer.m_7392_(male, 0.0F, 0.0F, new PoseStack(), null, 0);
		// While m_6858_ is true the movement controller loops "run"; after it is set false, the
		// next draw switches it to "idle".
		assertEquals(RawAnimation.begin().thenLoop("run"), movement.getCurrentRawAnimation());
		CoreGeoBone head = renderer.getGeoModel().getAnimationProcessor().getBone("HeadAngle");
		assertEquals(Math.toRadians(30.0), head.getRotY(), 1.0E-4);
		assertEquals(Math.toRadians(-20.0), head.getRotX(), 1.0E-4);
		male.m_6858_(false);
		renderer.m_7392_(male, 0.0F, 0.0F, new PoseStack(), null, 0);
		assertEquals(RawAnimation.begin().thenLoop("idle"), movement.getCurrentRawAnimation());
	}

	private <T extends Entity> T spawn(EntityType<T> type, double x, double z) {
		T entity = type.m_20615_(level);
		// The 0.5 on x and z puts the entity at a cell centre; y 64 stands on floor()'s layer at
		// 63.
		entity.m_6034_(x + 0.5, 64, z + 0.5);
		level.m_7967_(entity);
		return entity;
	}

	private ServerPlayer player(double x, double z) {
		ServerPlayer player = new ServerPlayer(level, "camper");
		player.m_6034_(x + 0.5, 64, z + 0.5);
		level.m_7967_(player);
		return player;
	}

	/**
	 * Stone squares of side 2 × radius + 1 at y 63; radius 20 gives 41 × 41 = 1681 blocks.
	 */
	private void floor(int radius) {
		for (int x = -radius; x <= radius; x++)
			for (int z = -radius; z <= radius; z++)
				level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_());
	}

	/**
	 * done is checked before each tick, so the loop stops as soon as it holds; the closing assert
	 * checks again, so a condition met on the last allowed tick still passes.
	 */
	private void runUntil(int maxTicks, BooleanSupplier done) {
		for (int i = 0; i < maxTicks && !done.getAsBoolean(); i++)
			Host.tick(server, 1);
		assertTrue(done.getAsBoolean(), "not within " + maxTicks + " ticks");
	}

	private boolean skullBy(BlockPos campfire, int reach) {
		// A skull is put where the leader stands, which may be on top of the campfire.
		for (BlockPos pos : BlockPos.m_121976_(campfire.m_123341_() - reach, 64, campfire.m_123343_() - reach, campfire.m_123341_() + reach, 65, campfire.m_123343_() + reach))
			if (level.m_8055_(pos).m_60713_(Blocks.f_50310_))
				return true;
		return false;
	}

	private boolean trophyBy(BlockPos campfire) {
		// The trophy goes down with the skull's placing sound; the skulls the leader leaves where it stands go down silently.
		SoundEvent placing = Blocks.f_50310_.m_49966_().m_60827_().m_56777_();
		// The sound's position is compared with the campfire's block coordinates, within 3.5 on x
		// and z.
		return skullBy(campfire, 3) && level.soundsPlayed().stream()
				.anyMatch(s -> s.sound() == placing && Math.abs(s.x() - campfire.m_123341_()) <= 3.5 && Math.abs(s.z() - campfire.m_123343_()) <= 3.5);
	}

	/**
	 * isInstance lets subclasses of type through as well.
	 */
	private <T extends Entity> List<T> entities(Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Entity entity : level.m_8583_())
			if (type.isInstance(entity))
				found.add(type.cast(entity));
		return found;
	}

	private boolean spawns(EntityType<?> type, BlockPos pos) {
		return SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, pos, level.m_213780_());
	}
}
