/*
 * Declares ten creative-mode tabs for the "the_forest" namespace through one DeferredRegister and
 * keeps each one as a RegistryObject field. Each tab is described by a supplier that chains a
 * builder. The chain takes a Component made from an "item_group.the_forest." key, an icon lambda
 * that makes a new ItemStack, and a (parameters, tabData) lambda that calls tabData.m_246326_ once
 * per entry, then ends with m_257652_. At class load the suppliers and the lambdas inside them are
 * only stored. The item and block RegistryObjects they read through get() are therefore looked up
 * later, when Forge creates each tab and fills its contents.
 */
package net.mcreator.theforest.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state. The fields are set in declaration order when the class loads, which
 * queues the ten suppliers in REGISTRY without running them.
 */
public class TheForestModTabs {
	/**
	 * Entries queued here exist only after REGISTRY is registered on the mod event bus and Forge
	 * fires its registry event. The "the_forest" namespace joins each name passed to register
	 * below to form the tab ids.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "the_forest");
	/**
	 * Registry names must differ across the ten register calls, because DeferredRegister rejects a
	 * second entry with the same name. This tab's icon is a vanilla Items constant; the other nine
	 * tabs take their icons from TheForestModItems or TheForestModBlocks.
	 */
	public static final RegistryObject<CreativeModeTab> THE_FOREST_EFFIGIES = REGISTRY.register("the_forest_effigies",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.the_forest.the_forest_effigies")).m_257737_(() -> new ItemStack(Items.f_42398_)).m_257501_((parameters, tabData) -> {
				// These get() calls run only when the tab's entries are gathered. Each spawn egg
				// RegistryObject must already be registered by then, or get() fails rather than
				// adding nothing.
				tabData.m_246326_(TheForestModItems.EFFIGY_1_SPAWN_EGG.get());
				tabData.m_246326_(TheForestModItems.EFFIGY_2_SPAWN_EGG.get());
				tabData.m_246326_(TheForestModItems.EFFIGY_3_SPAWN_EGG.get());
			}).m_257652_());
	/**
	 * The icon item is read from a RegistryObject inside a lambda, so its stack is built only when
	 * the icon is requested. LIZARD_SKIN is not one of this tab's own entries; it is listed in the
	 * items tab.
	 */
	public static final RegistryObject<CreativeModeTab> THE_FOREST_ARMORS = REGISTRY.register("the_forest_armors",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.the_forest.the_forest_armors")).m_257737_(() -> new ItemStack(TheForestModItems.LIZARD_SKIN.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(TheForestModItems.LIZARD_SKIN_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(TheForestModItems.LIZARD_SKIN_ARMOR_LEGGINGS.get());
				tabData.m_246326_(TheForestModItems.WARMSUIT_CHESTPLATE.get());
				tabData.m_246326_(TheForestModItems.WARMSUIT_LEGGINGS.get());
				tabData.m_246326_(TheForestModItems.BONE_ARMOR_HELMET.get());
				tabData.m_246326_(TheForestModItems.BONE_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(TheForestModItems.BONE_ARMOR_LEGGINGS.get());
				tabData.m_246326_(TheForestModItems.BONE_ARMOR_BOOTS.get());
				tabData.m_246326_(TheForestModItems.CREEPY_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(TheForestModItems.CREEPY_ARMOR_LEGGINGS.get());
				tabData.m_246326_(TheForestModItems.CREEPY_ARMOR_BOOTS.get());
			}).m_257652_());
	/**
	 * The icon, CRAFTED_BOW, is also the seventh entry of this tab. By contrast, the armor,
	 * cannibal, mutant and animal tabs use icons that are not among their own entries.
	 */
	public static final RegistryObject<CreativeModeTab> THE_FOREST_RANGED_WEAPONS = REGISTRY.register("the_forest_ranged_weapons",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.the_forest.the_forest_ranged_weapons")).m_257737_(() -> new ItemStack(TheForestModItems.CRAFTED_BOW.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(TheForestModItems.MOLOTOV_COCKTAIL.get());
				tabData.m_246326_(TheForestModItems.DYNAMITE.get());
				tabData.m_246326_(TheForestModItems.BOMB.get());
				tabData.m_246326_(TheForestModItems.WEAK_SPEARR.get());
				tabData.m_246326_(TheForestModItems.ADVANCED_SPEAR.get());
				tabData.m_246326_(TheForestModItems.INCENDIARY_SPEAR.get());
				tabData.m_246326_(TheForestModItems.CRAFTED_BOW.get());
				tabData.m_246326_(TheForestModItems.MODERN_BOW.get());
				tabData.m_246326_(TheForestModItems.FLARE_GUN.get());
				tabData.m_246326_(TheForestModItems.FLINTLOCK.get());
				tabData.m_246326_(TheForestModItems.CROSSBOW.get());
			}).m_257652_());
	/**
	 * This is the only tab whose icon and entries come from TheForestModBlocks. The icon passes
	 * the block RegistryObject's value straight to the ItemStack constructor.
	 */
	public static final RegistryObject<CreativeModeTab> THE_FOREST_BLOCKS = REGISTRY.register("the_forest_blocks",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.the_forest.the_forest_blocks")).m_257737_(() -> new ItemStack(TheForestModBlocks.FOREST_GRASS.get())).m_257501_((parameters, tabData) -> {
				// Each block is passed through m_5456_, and the result goes to m_246326_. Every
				// other tab hands m_246326_ the value of an item RegistryObject directly, so keep
				// the m_5456_ call when adding a block here.
				tabData.m_246326_(TheForestModBlocks.FOREST_GRASS.get().m_5456_());
				tabData.m_246326_(TheForestModBlocks.FOREST_DIRT.get().m_5456_());
				tabData.m_246326_(TheForestModBlocks.FOREST_STONE.get().m_5456_());
				tabData.m_246326_(TheForestModBlocks.FOREST_GRASS_1.get().m_5456_());
				tabData.m_246326_(TheForestModBlocks.FOREST_GRASS_2.get().m_5456_());
				tabData.m_246326_(TheForestModBlocks.FOREST_GRASS_3.get().m_5456_());
				tabData.m_246326_(TheForestModBlocks.FOREST_GRASS_4.get().m_5456_());
				tabData.m_246326_(TheForestModBlocks.FOREST_GRASS_5.get().m_5456_());
				tabData.m_246326_(TheForestModBlocks.THIN_FERN.get().m_5456_());
				tabData.m_246326_(TheForestModBlocks.BLUEBERRY_BUSH.get().m_5456_());
				tabData.m_246326_(TheForestModBlocks.CANNIBAL_TORCH.get().m_5456_());
				tabData.m_246326_(TheForestModBlocks.BASIC_FIRE.get().m_5456_());
				tabData.m_246326_(TheForestModBlocks.TEMPORARY_SHELTER.get().m_5456_());
				tabData.m_246326_(TheForestModBlocks.ROCK.get().m_5456_());
			}).m_257652_());
	/**
	 * This is one of only two tabs, with the weapons tab, that adds withSearchBar() before
	 * m_257652_. It also has the longest list, 37 entries, and the last six are GUN_PART_1 through
	 * GUN_PART_6.
	 */
	public static final RegistryObject<CreativeModeTab> THE_FOREST_ITEMS = REGISTRY.register("the_forest_items",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.the_forest.the_forest_items")).m_257737_(() -> new ItemStack(TheForestModItems.CLOTH.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(TheForestModItems.LIGHTER.get());
				tabData.m_246326_(TheForestModItems.CLOTH.get());
				tabData.m_246326_(TheForestModItems.ROPE.get());
				tabData.m_246326_(TheForestModItems.DUCT_TAPE.get());
				tabData.m_246326_(TheForestModItems.TREE_SAP.get());
				tabData.m_246326_(TheForestModItems.WATCH.get());
				tabData.m_246326_(TheForestModItems.STONE.get());
				tabData.m_246326_(TheForestModItems.SKULL.get());
				tabData.m_246326_(TheForestModItems.HEAD.get());
				tabData.m_246326_(TheForestModItems.BOOZE.get());
				tabData.m_246326_(TheForestModItems.COINS.get());
				tabData.m_246326_(TheForestModItems.BATTERIES.get());
				tabData.m_246326_(TheForestModItems.ELECTRICAL_TAPE.get());
				tabData.m_246326_(TheForestModItems.SNACK.get());
				tabData.m_246326_(TheForestModItems.SODA.get());
				tabData.m_246326_(TheForestModItems.MEDS.get());
				tabData.m_246326_(TheForestModItems.CIRCUIT_BOARD.get());
				tabData.m_246326_(TheForestModItems.MUTANT_SKIN.get());
				tabData.m_246326_(TheForestModItems.BLUEBERRY.get());
				tabData.m_246326_(TheForestModItems.RAW_LIZARD.get());
				tabData.m_246326_(TheForestModItems.COOKED_LIZARD.get());
				tabData.m_246326_(TheForestModItems.LIZARD_SKIN.get());
				tabData.m_246326_(TheForestModItems.LEAF.get());
				tabData.m_246326_(TheForestModItems.SMALL_RAW_MEAT.get());
				tabData.m_246326_(TheForestModItems.RAW_MEAT.get());
				tabData.m_246326_(TheForestModItems.RAW_RABBIT_MEAT.get());
				tabData.m_246326_(TheForestModItems.SMALL_COOKED_MEAT.get());
				tabData.m_246326_(TheForestModItems.COOKED_MEAT.get());
				tabData.m_246326_(TheForestModItems.COOKED_RABBIT_MEAT.get());
				tabData.m_246326_(TheForestModItems.LOG_SLED_ITEM.get());
				tabData.m_246326_(TheForestModItems.VAULT_DOOR_KEYCARD.get());
				tabData.m_246326_(TheForestModItems.GUN_PART_1.get());
				tabData.m_246326_(TheForestModItems.GUN_PART_2.get());
				tabData.m_246326_(TheForestModItems.GUN_PART_3.get());
				tabData.m_246326_(TheForestModItems.GUN_PART_4.get());
				tabData.m_246326_(TheForestModItems.GUN_PART_5.get());
				tabData.m_246326_(TheForestModItems.GUN_PART_6.get());
			}).withSearchBar().m_257652_());
	/**
	 * withSearchBar() is chained after the contents lambda here as well. The other eight tabs go
	 * straight from that lambda to m_257652_.
	 */
	public static final RegistryObject<CreativeModeTab> THE_FOREST_WEAPONS = REGISTRY.register("the_forest_weapons",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.the_forest.the_forest_weapons")).m_257737_(() -> new ItemStack(TheForestModItems.PLANE_AXE.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(TheForestModItems.PLANE_AXE.get());
				tabData.m_246326_(TheForestModItems.CRAFTED_AXE.get());
				tabData.m_246326_(TheForestModItems.CRAFTED_CLUB.get());
				tabData.m_246326_(TheForestModItems.TORCH.get());
				tabData.m_246326_(TheForestModItems.RUSTY_AXE.get());
				tabData.m_246326_(TheForestModItems.MODERN_AXE.get());
				tabData.m_246326_(TheForestModItems.MACHETE.get());
				tabData.m_246326_(TheForestModItems.KATANA.get());
				tabData.m_246326_(TheForestModItems.CHAINSAW.get());
			}).withSearchBar().m_257652_());
	/**
	 * The five spawn eggs here are all read through TheForestModItems, as the effigy eggs are.
	 * This tab therefore also needs those item entries registered before its contents are
	 * gathered.
	 */
	public static final RegistryObject<CreativeModeTab> THE_FOREST_CANNIBALS = REGISTRY.register("the_forest_cannibals",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.the_forest.the_forest_cannibals")).m_257737_(() -> new ItemStack(TheForestModItems.SKULL.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(TheForestModItems.CANNIBAL_MALE_SPAWN_EGG.get());
				tabData.m_246326_(TheForestModItems.CANNIBAL_FEMALE_1_SPAWN_EGG.get());
				tabData.m_246326_(TheForestModItems.CANNIBAL_FEMALE_2_SPAWN_EGG.get());
				tabData.m_246326_(TheForestModItems.DYNAMITE_CANNIBAL_SPAWN_EGG.get());
				tabData.m_246326_(TheForestModItems.CANNIBAL_TRIBE_LEADER_SPAWN_EGG.get());
			}).m_257652_());
	/**
	 * Arrows, bolts, gun ammo and flares are grouped here, apart from the bows and guns in the
	 * ranged weapons tab. The icon, CRAFTED_ARROW, is also this tab's first entry.
	 */
	public static final RegistryObject<CreativeModeTab> THE_FOREST_AMMUNITION = REGISTRY.register("the_forest_ammunition",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.the_forest.the_forest_ammunition")).m_257737_(() -> new ItemStack(TheForestModItems.CRAFTED_ARROW.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(TheForestModItems.CRAFTED_ARROW.get());
				tabData.m_246326_(TheForestModItems.MODERN_ARROW.get());
				tabData.m_246326_(TheForestModItems.CROSSBOW_BOLT.get());
				tabData.m_246326_(TheForestModItems.GUN_AMMO.get());
				tabData.m_246326_(TheForestModItems.FLARE.get());
			}).m_257652_());
	/**
	 * Holds nine spawn egg entries. The icon, CIRCUIT_BOARD, is an entry of the items tab, not of
	 * this one.
	 */
	public static final RegistryObject<CreativeModeTab> THE_FOREST_MUTANTS = REGISTRY.register("the_forest_mutants",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.the_forest.the_forest_mutants")).m_257737_(() -> new ItemStack(TheForestModItems.CIRCUIT_BOARD.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(TheForestModItems.PALE_MUTANT_SPAWN_EGG.get());
				tabData.m_246326_(TheForestModItems.BLUE_PALE_MUTANT_SPAWN_EGG.get());
				tabData.m_246326_(TheForestModItems.MASKED_MUTANT_SPAWN_EGG.get());
				tabData.m_246326_(TheForestModItems.ARMSY_SPAWN_EGG.get());
				tabData.m_246326_(TheForestModItems.COWMAN_SPAWN_EGG.get());
				tabData.m_246326_(TheForestModItems.BLUE_ARMSY_SPAWN_EGG.get());
				tabData.m_246326_(TheForestModItems.VIRGINIA_SPAWN_EGG.get());
				tabData.m_246326_(TheForestModItems.MUTANT_BABY_SPAWN_EGG.get());
				tabData.m_246326_(TheForestModItems.BLUE_VIRGINIA_SPAWN_EGG.get());
			}).m_257652_());
	/**
	 * The last of the ten tabs queued in REGISTRY. Its icon, STONE, is listed in the items tab,
	 * and its four entries are all spawn eggs.
	 */
	public static final RegistryObject<CreativeModeTab> THE_FOREST_ANIMALS = REGISTRY.register("the_forest_animals",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.the_forest.the_forest_animals")).m_257737_(() -> new ItemStack(TheForestModItems.STONE.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(TheForestModItems.BIRD_SPAWN_EGG.get());
				tabData.m_246326_(TheForestModItems.LIZARD_SPAWN_EGG.get());
				tabData.m_246326_(TheForestModItems.DEER_SPAWN_EGG.get());
				tabData.m_246326_(TheForestModItems.FOREST_RABBIT_SPAWN_EGG.get());
			}).m_257652_());
}
