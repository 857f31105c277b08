/*
 * JUnit tests on the Host server check that every block field of TheForestModBlocks places from
 * its item, that the animated blocks create their tile entities, and that the campfire's cooking
 * menu cooks, drops and hands items back. The helpers click a block with a given stack, set up a
 * fire whose empty-hand click opens BasicFireGUIMenu for a player three blocks off, and gather
 * item entities near the fire; the cooking tests advance time with Host.tick and reach slot 0
 * through the menu's get().
 */
package net.mcreator.theforest;

import net.mcreator.theforest.block.entity.BasicFireLitTileEntity;
import net.mcreator.theforest.block.entity.BasicFireTileEntity;
import net.mcreator.theforest.block.entity.TemporaryShelterTileEntity;
import net.mcreator.theforest.block.entity.VaultDoorOpenedTileEntity;
import net.mcreator.theforest.block.entity.VaultDoorTileEntity;
import net.mcreator.theforest.init.TheForestModBlocks;
import net.mcreator.theforest.init.TheForestModItems;
import net.mcreator.theforest.world.inventory.BasicFireGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BlocksTest {
	private static final BlockPos FIRE = new BlockPos(0, 64, 0);

	/**
	 * Sends the stack through f_8941_ as a use on the UP face of pos; cookAtPlacedFire passes an
	 * empty stack, making it a bare click on the block.
	 */
	private static void use(ServerPlayer player, ItemStack stack, BlockPos pos) {
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		player.f_8941_.m_7179_(player, player.m_9236_(), stack, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
	}

	/**
	 * Player at x 3 and fire centre at x 0.5 give a squared distance of 6.25 + 0.25 + 0.25 = 6.75,
	 * far under the 64.0 that BasicFireGUIMenu's m_6875_ allows, so the opened menu stays open.
	 */
	private static ServerPlayer cookAtPlacedFire(ServerLevel level) {
		level.m_46597_(FIRE, TheForestModBlocks.BASIC_FIRE.get().m_49966_());
		ServerPlayer player = new ServerPlayer(level, "cook");
		player.m_6034_(3, 64, 0);
		level.m_7967_(player);
		use(player, ItemStack.f_41583_, FIRE);
		return player;
	}

	/**
	 * A point box at the fire's centre grown by 2, so it takes drops within two blocks on each
	 * axis.
	 */
	private static List<ItemEntity> dropsAtFire(ServerLevel level) {
		return level.m_45976_(ItemEntity.class, new AABB(Vec3.m_82512_(FIRE), Vec3.m_82512_(FIRE)).m_82400_(2));
	}

	/**
	 * Fields that are not a RegistryObject holding a Block are skipped; each field's name labels
	 * its failures.
	 */
	@Test
	void eachBlockItemPlacesItsBlockAndTwoTallOnesTakeTwoCells() throws IllegalAccessException {
		ServerLevel level = Host.server().m_129783_();
		ServerPlayer player = new ServerPlayer(level, "builder");
		int x = 0;
		for (Field field : TheForestModBlocks.class.getFields())
			if (field.get(null) instanceof RegistryObject<?> entry && entry.get() instanceof Block block) {
				// x grows before use, so blocks land at x 2, 4, 6 and onward.
				BlockPos pos = new BlockPos(x += 2, 64, 0);
				use(player, new ItemStack(block.m_5456_()), pos);
				// A two-tall item must fill pos with the LOWER half and the cell above with the
				// UPPER half; any other item must leave the cell above as m_60795_ checks it.
				if (block.m_5456_() instanceof DoubleHighBlockItem) {
					assertEquals(block.m_49966_().m_61124_(DoublePlantBlock.f_52858_, DoubleBlockHalf.LOWER), level.m_8055_(pos), field.getName());
					assertEquals(block.m_49966_().m_61124_(DoublePlantBlock.f_52858_, DoubleBlockHalf.UPPER), level.m_8055_(pos.m_7494_()), field.getName());
				} else {
					assertEquals(block.m_49966_(), level.m_8055_(pos), field.getName());
					assertTrue(level.m_8055_(pos.m_7494_()).m_60795_(), field.getName());
				}
			}
	}

	/**
	 * Map.of has no fixed order, so which block gets which x can change between runs; each still
	 * has its own cell.
	 */
	@Test
	void eachAnimatedBlockCreatesItsTileEntity() {
		ServerLevel level = Host.server().m_129783_();
		Map<RegistryObject<Block>, Class<?>> tiles = Map.of(TheForestModBlocks.BASIC_FIRE, BasicFireTileEntity.class, TheForestModBlocks.BASIC_FIRE_LIT, BasicFireLitTileEntity.class,
				TheForestModBlocks.TEMPORARY_SHELTER, TemporaryShelterTileEntity.class, TheForestModBlocks.VAULT_DOOR, VaultDoorTileEntity.class, TheForestModBlocks.VAULT_DOOR_OPENED,
				VaultDoorOpenedTileEntity.class);
		int x = 0;
		for (Map.Entry<RegistryObject<Block>, Class<?>> tile : tiles.entrySet()) {
			BlockPos pos = new BlockPos(x += 2, 64, 0);
			level.m_46597_(pos, tile.getKey().get().m_49966_());
			assertInstanceOf(tile.getValue(), level.m_7702_(pos));
		}
	}

	@Test
	void usingTheCampfireOpensTheCookingGuiThatCooksOneRawMeatATickAtTheFire() {
		MinecraftServer server = Host.server();
		ServerLevel level = server.m_129783_();
		ServerPlayer player = cookAtPlacedFire(level);
		Slot input = assertInstanceOf(BasicFireGUIMenu.class, player.f_36096_).get().get(0);
		input.m_5852_(new ItemStack(TheForestModItems.RAW_MEAT.get(), 2));
		// Two raw meat in: after one tick one is left, three more ticks empty the slot, and
		// exactly two COOKED_MEAT drops lie near the fire.
		Host.tick(server, 1);
		assertEquals(1, input.m_7993_().m_41613_());
		Host.tick(server, 3);
		assertTrue(input.m_7993_().m_41619_());
		List<ItemEntity> drops = dropsAtFire(level);
		assertEquals(2, drops.size());
		for (ItemEntity drop : drops)
			assertSame(TheForestModItems.COOKED_MEAT.get(), drop.m_32055_().m_41720_());
		// Once the fire is broken, the GUI closes, hands the raw meat back, and nothing more is cooked.
		input.m_5852_(new ItemStack(TheForestModItems.RAW_MEAT.get(), 2));
		// Without the block, m_6875_ fails its BASIC_FIRE check, and m_6877_ gives the slot's
		// contents back on close.
		level.m_7471_(FIRE, false);
		Host.tick(server, 3);
		assertNotEquals(BasicFireGUIMenu.class, player.f_36096_.getClass());
		assertEquals(2, dropsAtFire(level).size());
		assertTrue(player.m_150109_().m_36063_(new ItemStack(TheForestModItems.RAW_MEAT.get())));
	}

	/**
	 * Stone stays put and nothing drops; moving the player to x 20 raises the squared distance to
	 * 19.5² + 0.25 + 0.25 = 380.75, past 64.0, so one tick closes the menu and the stone returns
	 * to the inventory.
	 */
	@Test
	void whatCooksToNothingStaysInTheSlotAndGoesBackToThePlayerWhoWalksAway() {
		MinecraftServer server = Host.server();
		ServerLevel level = server.m_129783_();
		ServerPlayer player = cookAtPlacedFire(level);
		Slot input = ((BasicFireGUIMenu) player.f_36096_).get().get(0);
		input.m_5852_(new ItemStack(TheForestModItems.STONE.get()));
		Host.tick(server, 3);
		assertSame(TheForestModItems.STONE.get(), input.m_7993_().m_41720_());
		assertEquals(List.of(), dropsAtFire(level));
		player.m_6034_(20, 64, 0);
		Host.tick(server, 1);
		assertNotEquals(BasicFireGUIMenu.class, player.f_36096_.getClass());
		assertTrue(player.m_150109_().m_36063_(new ItemStack(TheForestModItems.STONE.get())));
	}
}
