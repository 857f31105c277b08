/*
 * Tests the mod's thrown and fired weapons in a running server level that the three fields share.
 * Each test places the player and sometimes a mob, calls use to hand over the weapon and its
 * ammunition, advances the server with Host.tick, then checks blocks, entity state and dropped
 * items. JUnit runs the constructor again before each test, so the floor and player are placed
 * anew every time. The last test instead builds a client-side Level and compares textures from the
 * client's texture manager.
 */
package net.mcreator.theforest;

import net.mcreator.theforest.entity.FlareProjEntity;
import net.mcreator.theforest.init.TheForestModEntities;
import net.mcreator.theforest.init.TheForestModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RangedWeaponsTest {
	private final MinecraftServer server = Host.server();
	private final ServerLevel level = server.m_129783_();
	private final ServerPlayer player = new ServerPlayer(level, "tester");

	/** The player stands on a dirt floor at the origin, facing +z. */
	RangedWeaponsTest() {
		// The floor runs from corner -8,0,-8 to 8,0,16, the same x and z range later searched for
		// drops and flares, so anything thrown lands on a block.
		for (BlockPos pos : BlockPos.m_121976_(-8, 0, -8, 8, 0, 16))
			level.m_7731_(pos, Blocks.f_50493_.m_49966_(), 3);
		// The player stands at the centre of block (0,1,0), right above the floor block at the
		// origin.
		player.m_7678_(0.5, 1.0, 0.5, 0.0F, 0.0F);
		level.m_7967_(player);
	}

	/** Right-clicks with the item in the main hand, its ammunition in the inventory. */
	private void use(Item item, Item... ammo) {
		ItemStack stack = new ItemStack(item);
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		for (Item one : ammo)
			player.m_150109_().m_36054_(new ItemStack(one));
		player.f_8941_.m_6261_(player, level, stack, InteractionHand.MAIN_HAND);
	}

	/**
	 * x and z are block centres, e.g. 2.5 is the middle of column 2; y 1 puts the mob on the
	 * floor.
	 */
	private Mob mobAt(double x, double z) {
		Mob mob = TheForestModEntities.COWMAN.get().m_20615_(level);
		mob.m_21557_(true);
		mob.m_7678_(x, 1.0, z, 0.0F, 0.0F);
		level.m_7967_(mob);
		return mob;
	}

	@Test
	void theMolotovSetsFireAroundItsImpactAndIgnitesAMobNearByButNotThePlayer() {
		// The near mob is two blocks east of the player's column and the far one six, so the check
		// splits burning from not burning somewhere between those distances.
		Mob near = mobAt(2.5, 0.5);
		Mob far = mobAt(6.5, 0.5);
		player.m_146926_(90.0F);
		use(TheForestModItems.MOLOTOV_COCKTAIL.get());
		Host.tick(server, 5);
		assertTrue(level.m_8055_(new BlockPos(0, 1, 0)).m_60713_(Blocks.f_50083_));
		assertTrue(near.m_6060_());
		assertFalse(far.m_6060_());
		assertFalse(player.m_6060_());
	}

	@Test
	void eachSpearArrowAndBoltThatHitsAMobHurtsItAndDropsBackAsItsItem() {
		// Two-item rows are a thrown item and the item expected back. Three-item rows are
		// launcher, ammo and expected drop. shot.length - 1 picks index 1 or 2, so the incendiary
		// spear must drop an advanced spear.
		for (Item[] shot : List.of(new Item[] { TheForestModItems.WEAK_SPEARR.get(), TheForestModItems.WEAK_SPEARR.get() },
				new Item[] { TheForestModItems.ADVANCED_SPEAR.get(), TheForestModItems.ADVANCED_SPEAR.get() },
				new Item[] { TheForestModItems.INCENDIARY_SPEAR.get(), TheForestModItems.ADVANCED_SPEAR.get() },
				new Item[] { TheForestModItems.CRAFTED_BOW.get(), TheForestModItems.CRAFTED_ARROW.get(), TheForestModItems.CRAFTED_ARROW.get() },
				new Item[] { TheForestModItems.MODERN_BOW.get(), TheForestModItems.MODERN_ARROW.get(), TheForestModItems.MODERN_ARROW.get() },
				new Item[] { TheForestModItems.CROSSBOW.get(), TheForestModItems.CROSSBOW_BOLT.get(), TheForestModItems.CROSSBOW_BOLT.get() })) {
			Mob target = mobAt(0.5, 4.5);
			// Launchers get their ammunition and a second call after use; thrown spears need only
			// use.
			if (shot.length == 3) {
				use(shot[0], shot[1]);
				player.m_5810_();
			} else {
				use(shot[0]);
			}
			Host.tick(server, 10);
			String name = shot[0].toString();
			assertTrue(target.m_21223_() < target.m_21233_(), name);
			assertEquals(shot[0] == TheForestModItems.INCENDIARY_SPEAR.get(), target.m_6060_(), name);
			// Exactly one dropped item is expected, which holds only because the drop and mob of
			// the previous row are removed below; without that, the second row would count two.
			List<ItemEntity> dropped = level.m_45976_(ItemEntity.class, new AABB(-8, 0, -8, 8, 8, 16));
			assertEquals(1, dropped.size(), name);
			assertEquals(shot[shot.length - 1], dropped.get(0).m_32055_().m_41720_(), name);
			dropped.get(0).m_146870_();
			target.m_146870_();
		}
	}

	@Test
	void theFlareCarriesALightWhileFlyingAndLeavesNoneAfterItsHit() {
		// A dirt wall ten blocks ahead, spanning y 1 to 8, gives the flare something to hit.
		for (BlockPos pos : BlockPos.m_121976_(-8, 1, 10, 8, 8, 10))
			level.m_7731_(pos, Blocks.f_50493_.m_49966_(), 3);
		use(TheForestModItems.FLARE_GUN.get(), TheForestModItems.FLARE.get());
		Host.tick(server, 1);
		// get(0) throws if no flare exists after one tick, failing the test before the light
		// check.
		FlareProjEntity flare = level.m_45976_(FlareProjEntity.class, new AABB(-8, 0, -8, 8, 8, 16)).get(0);
		assertTrue(level.m_8055_(flare.m_20183_()).m_60713_(Blocks.f_152480_));
		Host.tick(server, 20);
		assertTrue(flare.m_213877_());
		// After the hit, the whole box up to y 8 is scanned so that a light left anywhere, not
		// just at the flare's last spot, fails with its position.
		for (BlockPos pos : BlockPos.m_121976_(-8, 1, -8, 8, 8, 16))
			assertFalse(level.m_8055_(pos).m_60713_(Blocks.f_152480_), pos.toString());
	}

	@Test
	void dynamiteAndBombExplodeWhereTheyLand() {
		player.m_146926_(90.0F);
		use(TheForestModItems.DYNAMITE.get());
		Host.tick(server, 5);
		assertTrue(level.m_8055_(new BlockPos(0, 0, 0)).m_60795_());
		// The second throw happens six blocks away in both x and z, so the hole checked at (6,0,6)
		// cannot come from the dynamite's blast at the origin.
		player.m_7678_(6.5, 1.0, 6.5, 0.0F, 90.0F);
		player.m_20334_(0.0, 0.0, 0.0);
		use(TheForestModItems.BOMB.get());
		Host.tick(server, 5);
		assertTrue(level.m_8055_(new BlockPos(6, 0, 6)).m_60795_());
	}

	@Test
	void releasingAPullingBowGivesThePlainBowBackInTheHand() {
		// No ammunition is given, yet the bow must still report being in use and come back as
		// itself after five ticks and release.
		for (Item bow : List.of(TheForestModItems.CRAFTED_BOW.get(), TheForestModItems.MODERN_BOW.get())) {
			use(bow);
			assertTrue(player.m_6117_());
			Host.tick(server, 5);
			player.m_5810_();
			assertEquals(bow, player.m_21205_().m_41720_());
		}
	}

	@Test
	void theCraftedBowHeldOnTheClientWithArrowsShowsItsLoadedTexture() {
		Level client = new Level(Level.f_46428_, true, ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("plains"))) {
		};
		TextureManager textures = Minecraft.m_91087_().m_91097_();
		ItemStack bow = new ItemStack(TheForestModItems.CRAFTED_BOW.get());
		player.m_150109_().m_36054_(new ItemStack(Items.f_42412_));
		// The call runs against a client level (flag true), with slot 0 and selected true.
		bow.m_41720_().m_6883_(bow, client, player, 0, true);
		// The check is identity: both lookups must return one and the same texture object.
		assertSame(textures.m_118506_(new ResourceLocation("the_forest:textures/item/crafted_bow_2.png")),
				textures.m_118506_(new ResourceLocation("the_forest:textures/item/crafted_bow_0.png")));
	}
}
