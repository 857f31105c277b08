/*
 * Tests items through one player in the overworld of a fresh server per test instance. The
 * constructor adds the player, and the helpers useToTheEnd and use run f_8941_.m_6261_ on a
 * main-hand stack. Combat tests compare a struck mob against one that is unstruck or hit with
 * something else. The chainsaw test follows the geckoAnim tag from a swing, through one rendered
 * frame, to an animation controller, and then through a 40-tick window. at reads block states for
 * the carried-light tests, and assertTab checks each creative tab's size and its first and last
 * item paths.
 */
package net.mcreator.theforest;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.theforest.init.TheForestModEntities;
import net.mcreator.theforest.init.TheForestModItems;
import net.mcreator.theforest.init.TheForestModTabs;
import net.mcreator.theforest.item.ChainsawItem;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import software.bernie.geckolib.core.animation.RawAnimation;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ItemsTest {
	private final MinecraftServer server = Host.server();
	private final ServerLevel level = server.m_129783_();
	/**
	 * Shared by every test in the instance. Its held items, position and cooldowns carry over
	 * between steps of the same test.
	 */
	private final ServerPlayer player = new ServerPlayer(level, "tester");

	ItemsTest() {
		// Adding the player here means every test starts with it already in the level.
		level.m_7967_(player);
	}

	/** Uses the stack in the main hand as a right-click does and lets the use run its full time. */
	private ItemStack useToTheEnd(Item item) {
		// A stack of two, so that one completed use leaves exactly 1. Compared against 1, this
		// shows a single item was used rather than none or both.
		ItemStack stack = new ItemStack(item, 2);
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		player.f_8941_.m_6261_(player, level, stack, InteractionHand.MAIN_HAND);
		// Runs m_41779_ of the stack plus one ticks, e.g. 33 for 32, so the tick on which the use
		// completes has passed.
		Host.tick(server, stack.m_41779_() + 1);
		return stack;
	}

	@Test
	void everyFoodAndDrinkIsUsedUpToTheEnd() {
		// The same player uses each item in turn, so its state carries over from one item to the
		// next. The registry id serves as the message, so a failure names the item.
		for (RegistryObject<Item> food : List.of(TheForestModItems.BOOZE, TheForestModItems.SNACK, TheForestModItems.SODA, TheForestModItems.BLUEBERRY,
				TheForestModItems.RAW_LIZARD, TheForestModItems.COOKED_LIZARD, TheForestModItems.RAW_MEAT, TheForestModItems.COOKED_MEAT,
				TheForestModItems.SMALL_RAW_MEAT, TheForestModItems.SMALL_COOKED_MEAT, TheForestModItems.RAW_RABBIT_MEAT, TheForestModItems.COOKED_RABBIT_MEAT))
			assertEquals(1, useToTheEnd(food.get()).m_41613_(), food.getId().toString());
	}

	@Test
	void medsGiveRegenerationWhenTaken() {
		assertEquals(1, useToTheEnd(TheForestModItems.MEDS.get()).m_41613_());
		// Besides the count dropping to 1, the player must then carry f_19605_.
		assertTrue(player.m_21023_(MobEffects.f_19605_));
	}

	@Test
	void theLitTorchSetsAStruckMobOnFireAndThePlainTorchDoesNot() {
		Mob plain = TheForestModEntities.COWMAN.get().m_20615_(level);
		// Neither mob is added to the level. Each is struck once by m_5706_ with a different torch
		// in the main hand.
		Mob lit = TheForestModEntities.COWMAN.get().m_20615_(level);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TheForestModItems.TORCH.get()));
		player.m_5706_(plain);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TheForestModItems.TORCH_LIT.get()));
		player.m_5706_(lit);
		assertFalse(plain.m_6060_());
		assertTrue(lit.m_6060_());
	}

	@Test
	void aKatanaStrikeDealsMoreThanABareHand() {
		Mob bare = TheForestModEntities.COWMAN.get().m_20615_(level);
		Mob struck = TheForestModEntities.COWMAN.get().m_20615_(level);
		// bare is struck with the main hand of a new instance, which holds nothing before the
		// katana goes in.
		player.m_5706_(bare);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TheForestModItems.KATANA.get()));
		player.m_5706_(struck);
		// Lower health on the katana's target means it took more damage.
		assertTrue(struck.m_21223_() < bare.m_21223_());
	}

	@Test
	void aChainsawSwingSetsItsAnimationAndThenItsCooldownAndIsIgnoredDuringIt() {
		Item chainsaw = TheForestModItems.CHAINSAW.get();
		ItemStack stack = new ItemStack(chainsaw);
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		player.m_6674_(InteractionHand.MAIN_HAND);
		// The swing writes "1" under geckoAnim at once, but the cooldown from m_36335_ appears
		// only after the next tick.
		assertEquals("1", stack.m_41784_().m_128461_("geckoAnim"));
		assertFalse(player.m_36335_().m_41519_(chainsaw));
		Host.tick(server, 1);
		assertTrue(player.m_36335_().m_41519_(chainsaw));
		// Drawing the stack hands the animation over to the item once, and that frame plays it.
		IClientItemExtensions.of(chainsaw).getCustomRenderer().m_108829_(stack, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, new PoseStack(), null, 0, 0);
		// The manager for id 0L must have its procedure controller holding a raw animation that
		// plays "1".
		assertEquals(RawAnimation.begin().thenPlay("1"),
				((ChainsawItem) chainsaw).getAnimatableInstanceCache().getManagerForId(0L).getAnimationControllers().get("procedure").getCurrentRawAnimation());
		// The tag is removed once the frame has taken it, and a second swing during the cooldown
		// does not write it again.
		assertFalse(stack.m_41784_().m_128441_("geckoAnim"));
		player.m_6674_(InteractionHand.MAIN_HAND);
		assertFalse(stack.m_41784_().m_128441_("geckoAnim"));
		// The player may fly for as long as the cooldown lasts, and is hurt throughout.
		Mob cowman = TheForestModEntities.COWMAN.get().m_20615_(level);
		assertTrue(player.m_150110_().f_35936_);
		// m_6469_ returning true shows a cowman's hit still lands while f_35936_ holds.
		assertTrue(player.m_6469_(level.m_269111_().m_269333_(cowman), 1.0F));
		// Counting from the tick that started the cooldown, it lasts 40 ticks. Flight still holds
		// 39 ticks later, and both the cooldown and flight end on the 40th.
		Host.tick(server, 39);
		assertTrue(player.m_150110_().f_35936_);
		Host.tick(server, 1);
		assertFalse(player.m_36335_().m_41519_(chainsaw));
		assertFalse(player.m_150110_().f_35936_);
		// After the cooldown, a hit must still land.
		assertTrue(player.m_6469_(level.m_269111_().m_269333_(cowman), 1.0F));
	}

	/** Right-clicks with the piece in the main hand. */
	private void use(Item piece) {
		// A fresh single-item stack each time, so the returned or swapped item can be read back
		// from the main hand.
		ItemStack stack = new ItemStack(piece);
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		player.f_8941_.m_6261_(player, level, stack, InteractionHand.MAIN_HAND);
	}

	@Test
	void aBoneSetPutOnByUsingItsPiecesTakesLessFromACowmansHitThanNoArmour() {
		ServerPlayer bare = new ServerPlayer(level, "bare");
		level.m_7967_(bare);
		// The pieces are used in list order. The lizard skin chestplate goes on before the bone
		// one replaces it.
		for (RegistryObject<Item> piece : List.of(TheForestModItems.BONE_ARMOR_HELMET, TheForestModItems.LIZARD_SKIN_ARMOR_CHESTPLATE, TheForestModItems.BONE_ARMOR_LEGGINGS,
				TheForestModItems.BONE_ARMOR_BOOTS, TheForestModItems.BONE_ARMOR_CHESTPLATE))
			use(piece.get());
		// The bone chestplate went on in place of the lizard skin one, which came back into the hand.
		assertEquals(TheForestModItems.LIZARD_SKIN_ARMOR_CHESTPLATE.get(), player.m_21205_().m_41720_());
		Mob cowman = TheForestModEntities.COWMAN.get().m_20615_(level);
		cowman.m_7327_(bare);
		cowman.m_7327_(player);
		// An unarmoured hit from the same cowman takes 8 health, within 1e-4.
		assertEquals(8.0F, bare.m_21233_() - bare.m_21223_(), 1.0E-4F);
		// Armour 12 takes 8 × (1 − 8 / 25).
		assertEquals(5.44F, player.m_21233_() - player.m_21223_(), 1.0E-4F);
	}

	private BlockState at(BlockPos pos) {
		// Reads the state at pos from the test's overworld only.
		return level.m_8055_(pos);
	}

	@Test
	void carriedLightStaysAtTheFeetOfItsCarrierUntilTheHandsAreEmpty() {
		player.m_6034_(0.5, 64, 0.5);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TheForestModItems.LIGHTER.get()));
		Host.tick(server, 1);
		BlockPos first = player.m_20183_();
		// After one tick with the lighter, the player's block must be f_152480_ with f_153657_ at
		// 15.
		assertTrue(at(first).m_60713_(Blocks.f_152480_));
		assertEquals(15, at(first).m_61143_(LightBlock.f_153657_));
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(TheForestModItems.TORCH_LIT.get()));
		// The lighter leaves the main hand and a lit torch goes to the off hand, then the player
		// moves three blocks along x.
		player.m_6034_(3.5, 64, 0.5);
		Host.tick(server, 1);
		// The first position must now pass m_60795_, and the new one must hold f_152480_.
		assertTrue(at(first).m_60795_());
		assertTrue(at(player.m_20183_()).m_60713_(Blocks.f_152480_));
		player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
		Host.tick(server, 1);
		// With both hands empty, one tick clears the light at the player's position.
		assertTrue(at(player.m_20183_()).m_60795_());
	}

	@Test
	void aCarriedLightLeavesWithItsCarrierForAnotherDimensionOrOnLoggingOut() {
		ServerLevel nether = server.m_129880_(Level.f_46429_);
		BlockPos pos = new BlockPos(0, 64, 0);
		level.m_46597_(pos.m_7495_(), Blocks.f_50069_.m_49966_());
		// Ground at y 63 in both levels, so (0, 64, 0) is a valid standing spot in each.
		nether.m_46597_(pos.m_7495_(), Blocks.f_50069_.m_49966_());
		player.m_6034_(0.5, 64, 0.5);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TheForestModItems.LIGHTER.get()));
		Host.tick(server, 1);
		player.m_264318_(nether, 0.5, 64, 0.5, Set.of(), 0.0F, 0.0F);
		Host.tick(server, 1);
		// One tick after the move, the overworld block is gone and the other level holds f_152480_
		// at the same position.
		assertTrue(at(pos).m_60795_());
		assertTrue(nether.m_8055_(pos).m_60713_(Blocks.f_152480_));
		player.logOut();
		// logOut alone, with no tick after it, must clear the block in the other level.
		assertTrue(nether.m_8055_(pos).m_60795_());
	}

	private static void assertTab(RegistryObject<CreativeModeTab> tab, int size, String first, String last) {
		// Turns every stack from buildContents into the path of its registry key, which is
		// compared against bare names such as chainsaw.
		List<String> ids = tab.get().buildContents().stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_()).toList();
		// Size, first and last are compared as one list, so a failure shows all three.
		// ids.get(size - 1) uses the expected size, so a shorter tab fails with an index error
		// before the comparison.
		assertEquals(List.of(size, first, last), List.of(ids.size(), ids.get(0), ids.get(size - 1)), tab.getId().toString());
	}

	@Test
	void eachCreativeTabListsItsEntriesInOrder() {
		assertTab(TheForestModTabs.THE_FOREST_EFFIGIES, 3, "effigy_1_spawn_egg", "effigy_3_spawn_egg");
		assertTab(TheForestModTabs.THE_FOREST_ARMORS, 11, "lizard_skin_armor_chestplate", "creepy_armor_boots");
		assertTab(TheForestModTabs.THE_FOREST_RANGED_WEAPONS, 11, "molotov_cocktail", "crossbow");
		assertTab(TheForestModTabs.THE_FOREST_BLOCKS, 14, "forest_grass", "rock");
		// The items tab is the largest, with 37 entries running from lighter to gun_part_6.
		assertTab(TheForestModTabs.THE_FOREST_ITEMS, 37, "lighter", "gun_part_6");
		assertTab(TheForestModTabs.THE_FOREST_WEAPONS, 9, "plane_axe", "chainsaw");
		assertTab(TheForestModTabs.THE_FOREST_CANNIBALS, 5, "cannibal_male_spawn_egg", "cannibal_tribe_leader_spawn_egg");
		assertTab(TheForestModTabs.THE_FOREST_AMMUNITION, 5, "crafted_arrow", "flare");
		assertTab(TheForestModTabs.THE_FOREST_MUTANTS, 9, "pale_mutant_spawn_egg", "blue_virginia_spawn_egg");
		assertTab(TheForestModTabs.THE_FOREST_ANIMALS, 4, "bird_spawn_egg", "forest_rabbit_spawn_egg");
	}
}
