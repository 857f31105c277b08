/*
 * Declares every item of the "the_forest" namespace through one Forge deferred register, so items
 * are built only when Forge fires the item registry event, not when this class loads. Plain items
 * come from their own item classes. Spawn eggs wrap entity types from TheForestModEntities. Block
 * items wrap blocks from TheForestModBlocks, either through the block and doubleBlock helpers or
 * through dedicated display item classes. Each field holds only a RegistryObject handle; calling
 * get() on one before registration has run throws, so callers should keep the handle and resolve
 * it late. Static fields initialize top to bottom, which is why REGISTRY must stay the first
 * field.
 */
package net.mcreator.theforest.init;

import net.mcreator.theforest.block.display.BasicFireDisplayItem;
import net.mcreator.theforest.block.display.BasicFireLitDisplayItem;
import net.mcreator.theforest.block.display.TemporaryShelterDisplayItem;
import net.mcreator.theforest.block.display.VaultDoorDisplayItem;
import net.mcreator.theforest.block.display.VaultDoorOpenedDisplayItem;
import net.mcreator.theforest.item.AdvancedSpearItem;
import net.mcreator.theforest.item.BatteriesItem;
import net.mcreator.theforest.item.BlueberryItem;
import net.mcreator.theforest.item.BombItem;
import net.mcreator.theforest.item.BoneArmorItem;
import net.mcreator.theforest.item.BoozeItem;
import net.mcreator.theforest.item.ChainsawItem;
import net.mcreator.theforest.item.CircuitBoardItem;
import net.mcreator.theforest.item.ClothItem;
import net.mcreator.theforest.item.CoinsItem;
import net.mcreator.theforest.item.CookedLizardItem;
import net.mcreator.theforest.item.CookedMeatItem;
import net.mcreator.theforest.item.CookedRabbitMeatItem;
import net.mcreator.theforest.item.CraftedArrowItem;
import net.mcreator.theforest.item.CraftedAxeItem;
import net.mcreator.theforest.item.CraftedBowItem;
import net.mcreator.theforest.item.CraftedBowPullingItem;
import net.mcreator.theforest.item.CraftedClubItem;
import net.mcreator.theforest.item.CreepyArmorItem;
import net.mcreator.theforest.item.CrossbowBoltItem;
import net.mcreator.theforest.item.CrossbowItem;
import net.mcreator.theforest.item.DeerHideItem;
import net.mcreator.theforest.item.DuctTapeItem;
import net.mcreator.theforest.item.DynamiteItem;
import net.mcreator.theforest.item.ElectricalTapeItem;
import net.mcreator.theforest.item.FlareGunItem;
import net.mcreator.theforest.item.FlareItem;
import net.mcreator.theforest.item.FlintlockItem;
import net.mcreator.theforest.item.GunAmmoItem;
import net.mcreator.theforest.item.GunPart1Item;
import net.mcreator.theforest.item.GunPart2Item;
import net.mcreator.theforest.item.GunPart3Item;
import net.mcreator.theforest.item.GunPart4Item;
import net.mcreator.theforest.item.GunPart5Item;
import net.mcreator.theforest.item.GunPart6Item;
import net.mcreator.theforest.item.HeadItem;
import net.mcreator.theforest.item.IncendiarySpearItem;
import net.mcreator.theforest.item.KatanaItem;
import net.mcreator.theforest.item.LeafItem;
import net.mcreator.theforest.item.LighterItem;
import net.mcreator.theforest.item.LizardSkinArmorItem;
import net.mcreator.theforest.item.LizardSkinItem;
import net.mcreator.theforest.item.LogSledItemItem;
import net.mcreator.theforest.item.MacheteItem;
import net.mcreator.theforest.item.MedsItem;
import net.mcreator.theforest.item.ModernArrowItem;
import net.mcreator.theforest.item.ModernAxeItem;
import net.mcreator.theforest.item.ModernBowItem;
import net.mcreator.theforest.item.ModernBowPullingItem;
import net.mcreator.theforest.item.MolotovCocktailItem;
import net.mcreator.theforest.item.MutantSkinItem;
import net.mcreator.theforest.item.PlaneAxeItem;
import net.mcreator.theforest.item.RawLizardItem;
import net.mcreator.theforest.item.RawMeatItem;
import net.mcreator.theforest.item.RawRabbitMeatItem;
import net.mcreator.theforest.item.RopeItem;
import net.mcreator.theforest.item.RustyAxeItem;
import net.mcreator.theforest.item.ShotgunItem;
import net.mcreator.theforest.item.ShotgunShellItem;
import net.mcreator.theforest.item.SkullItem;
import net.mcreator.theforest.item.SlugAmmoItem;
import net.mcreator.theforest.item.SmallCookedMeatItem;
import net.mcreator.theforest.item.SmallRawMeatItem;
import net.mcreator.theforest.item.SnackItem;
import net.mcreator.theforest.item.SodaItem;
import net.mcreator.theforest.item.StoneItem;
import net.mcreator.theforest.item.TorchItem;
import net.mcreator.theforest.item.TorchLitItem;
import net.mcreator.theforest.item.TreeSapItem;
import net.mcreator.theforest.item.VaultDoorKeycardItem;
import net.mcreator.theforest.item.WarmsuitItem;
import net.mcreator.theforest.item.WatchItem;
import net.mcreator.theforest.item.WeakSpearrItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds no instances and no methods beyond the two private helpers; everything happens in static
 * field initializers, which run once when the class is first touched. That first touch must come
 * before Forge's registration phase, because each register call below only queues a supplier and
 * adds nothing to the game by itself.
 */
public class TheForestModItems {
	/**
	 * The single register that every entry below is queued on, with the namespace fixed to
	 * "the_forest", so a name such as "rope" becomes the_forest:rope. Nothing here reaches the
	 * game until this register is attached to the mod event bus. Forge rejects a second
	 * registration under the same name on this register, so each name string and each block id
	 * used below must be distinct. Being declared first matters: if a later field ran before it,
	 * REGISTRY would still be null and that field's register call would throw during class
	 * initialization.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "the_forest");
	/**
	 * Each plain item follows the same shape: a fixed registry name matching the lowercased field
	 * name, plus a supplier that builds a fresh instance of the item class. Forge calls the
	 * supplier once during registration, so any work in an item constructor runs then rather than
	 * at class load.
	 */
	public static final RegistryObject<Item> CLOTH = REGISTRY.register("cloth", () -> new ClothItem());
	public static final RegistryObject<Item> ROPE = REGISTRY.register("rope", () -> new RopeItem());
	public static final RegistryObject<Item> DUCT_TAPE = REGISTRY.register("duct_tape", () -> new DuctTapeItem());
	public static final RegistryObject<Item> LIGHTER = REGISTRY.register("lighter", () -> new LighterItem());
	public static final RegistryObject<Item> TREE_SAP = REGISTRY.register("tree_sap", () -> new TreeSapItem());
	public static final RegistryObject<Item> WATCH = REGISTRY.register("watch", () -> new WatchItem());
	public static final RegistryObject<Item> PLANE_AXE = REGISTRY.register("plane_axe", () -> new PlaneAxeItem());
	public static final RegistryObject<Item> CRAFTED_AXE = REGISTRY.register("crafted_axe", () -> new CraftedAxeItem());
	public static final RegistryObject<Item> STONE = REGISTRY.register("stone", () -> new StoneItem());
	public static final RegistryObject<Item> SKULL = REGISTRY.register("skull", () -> new SkullItem());
	public static final RegistryObject<Item> BOOZE = REGISTRY.register("booze", () -> new BoozeItem());
	public static final RegistryObject<Item> CRAFTED_CLUB = REGISTRY.register("crafted_club", () -> new CraftedClubItem());
	public static final RegistryObject<Item> TORCH = REGISTRY.register("torch", () -> new TorchItem());
	public static final RegistryObject<Item> TORCH_LIT = REGISTRY.register("torch_lit", () -> new TorchLitItem());
	public static final RegistryObject<Item> CRAFTED_BOW = REGISTRY.register("crafted_bow", () -> new CraftedBowItem());
	/**
	 * ForgeSpawnEggItem takes the entity type as a RegistryObject supplier, not a resolved type.
	 * The entity type may therefore be registered after this class loads, as long as it exists by
	 * the time the egg is used. The two int arguments are the egg's two tint colours, passed as
	 * packed ints; this egg passes the same value for both.
	 */
	public static final RegistryObject<Item> SUITCASE_SPAWN_EGG = REGISTRY.register("suitcase_spawn_egg", () -> new ForgeSpawnEggItem(TheForestModEntities.SUITCASE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> COINS = REGISTRY.register("coins", () -> new CoinsItem());
	public static final RegistryObject<Item> BATTERIES = REGISTRY.register("batteries", () -> new BatteriesItem());
	public static final RegistryObject<Item> ELECTRICAL_TAPE = REGISTRY.register("electrical_tape", () -> new ElectricalTapeItem());
	public static final RegistryObject<Item> SNACK = REGISTRY.register("snack", () -> new SnackItem());
	public static final RegistryObject<Item> SODA = REGISTRY.register("soda", () -> new SodaItem());
	public static final RegistryObject<Item> MEDS = REGISTRY.register("meds", () -> new MedsItem());
	public static final RegistryObject<Item> BOMB = REGISTRY.register("bomb", () -> new BombItem());
	public static final RegistryObject<Item> CIRCUIT_BOARD = REGISTRY.register("circuit_board", () -> new CircuitBoardItem());
	/**
	 * The three cannibal eggs share one colour pair, so they look identical in the inventory and
	 * differ only in which entity type they spawn.
	 */
	public static final RegistryObject<Item> CANNIBAL_MALE_SPAWN_EGG = REGISTRY.register("cannibal_male_spawn_egg", () -> new ForgeSpawnEggItem(TheForestModEntities.CANNIBAL_MALE, -10529977, -8883878, new Item.Properties()));
	public static final RegistryObject<Item> CANNIBAL_FEMALE_1_SPAWN_EGG = REGISTRY.register("cannibal_female_1_spawn_egg", () -> new ForgeSpawnEggItem(TheForestModEntities.CANNIBAL_FEMALE_1, -10529977, -8883878, new Item.Properties()));
	public static final RegistryObject<Item> CANNIBAL_FEMALE_2_SPAWN_EGG = REGISTRY.register("cannibal_female_2_spawn_egg", () -> new ForgeSpawnEggItem(TheForestModEntities.CANNIBAL_FEMALE_2, -10529977, -8883878, new Item.Properties()));
	public static final RegistryObject<Item> MOLOTOV_COCKTAIL = REGISTRY.register("molotov_cocktail", () -> new MolotovCocktailItem());
	/**
	 * First use of the block helper. TheForestModBlocks.FOREST_GRASS is read here during static
	 * init, so that class is initialized too, but only its RegistryObject handle is touched; the
	 * Block itself is fetched later inside the helper's supplier.
	 */
	public static final RegistryObject<Item> FOREST_GRASS = block(TheForestModBlocks.FOREST_GRASS);
	/**
	 * The three effigy eggs share one colour pair and differ only in the entity type they spawn.
	 */
	public static final RegistryObject<Item> EFFIGY_1_SPAWN_EGG = REGISTRY.register("effigy_1_spawn_egg", () -> new ForgeSpawnEggItem(TheForestModEntities.EFFIGY_1, -12504278, -1447465, new Item.Properties()));
	public static final RegistryObject<Item> EFFIGY_2_SPAWN_EGG = REGISTRY.register("effigy_2_spawn_egg", () -> new ForgeSpawnEggItem(TheForestModEntities.EFFIGY_2, -12504278, -1447465, new Item.Properties()));
	public static final RegistryObject<Item> EFFIGY_3_SPAWN_EGG = REGISTRY.register("effigy_3_spawn_egg", () -> new ForgeSpawnEggItem(TheForestModEntities.EFFIGY_3, -12504278, -1447465, new Item.Properties()));
	public static final RegistryObject<Item> TREE_CUT_BLOCK = block(TheForestModBlocks.TREE_CUT_BLOCK);
	public static final RegistryObject<Item> FOREST_GRASS_1 = block(TheForestModBlocks.FOREST_GRASS_1);
	public static final RegistryObject<Item> FOREST_GRASS_2 = block(TheForestModBlocks.FOREST_GRASS_2);
	/**
	 * Uses doubleBlock instead of block, so the item is a DoubleHighBlockItem. When placed, that
	 * class sets the block at the clicked position and also fills the position above, which suits
	 * a block that spans two cells.
	 */
	public static final RegistryObject<Item> FOREST_GRASS_3 = doubleBlock(TheForestModBlocks.FOREST_GRASS_3);
	public static final RegistryObject<Item> FOREST_GRASS_4 = block(TheForestModBlocks.FOREST_GRASS_4);
	public static final RegistryObject<Item> CANNIBAL_TRIBE_LEADER_SPAWN_EGG = REGISTRY.register("cannibal_tribe_leader_spawn_egg", () -> new ForgeSpawnEggItem(TheForestModEntities.CANNIBAL_TRIBE_LEADER, -13030105, -7105645, new Item.Properties()));
	public static final RegistryObject<Item> FOREST_GRASS_5 = block(TheForestModBlocks.FOREST_GRASS_5);
	public static final RegistryObject<Item> FOREST_DIRT = block(TheForestModBlocks.FOREST_DIRT);
	public static final RegistryObject<Item> FOREST_STONE = block(TheForestModBlocks.FOREST_STONE);
	/**
	 * Same two-cell placement as FOREST_GRASS_3. The other forest grass variants use the
	 * single-cell helper.
	 */
	public static final RegistryObject<Item> THIN_FERN = doubleBlock(TheForestModBlocks.THIN_FERN);
	public static final RegistryObject<Item> PALE_MUTANT_SPAWN_EGG = REGISTRY.register("pale_mutant_spawn_egg", () -> new ForgeSpawnEggItem(TheForestModEntities.PALE_MUTANT, -6710887, -1, new Item.Properties()));
	public static final RegistryObject<Item> BLUE_PALE_MUTANT_SPAWN_EGG = REGISTRY.register("blue_pale_mutant_spawn_egg", () -> new ForgeSpawnEggItem(TheForestModEntities.BLUE_PALE_MUTANT, -7368548, -2432257, new Item.Properties()));
	public static final RegistryObject<Item> MASKED_MUTANT_SPAWN_EGG = REGISTRY.register("masked_mutant_spawn_egg", () -> new ForgeSpawnEggItem(TheForestModEntities.MASKED_MUTANT, -14146524, -12176606, new Item.Properties()));
	public static final RegistryObject<Item> DYNAMITE_CANNIBAL_SPAWN_EGG = REGISTRY.register("dynamite_cannibal_spawn_egg", () -> new ForgeSpawnEggItem(TheForestModEntities.DYNAMITE_CANNIBAL, -3759360, -8430332, new Item.Properties()));
	public static final RegistryObject<Item> BIRD_SPAWN_EGG = REGISTRY.register("bird_spawn_egg", () -> new ForgeSpawnEggItem(TheForestModEntities.BIRD, -10282727, -7584443, new Item.Properties()));
	public static final RegistryObject<Item> ARMSY_SPAWN_EGG = REGISTRY.register("armsy_spawn_egg", () -> new ForgeSpawnEggItem(TheForestModEntities.ARMSY, -5467261, -4020334, new Item.Properties()));
	public static final RegistryObject<Item> BLUE_ARMSY_SPAWN_EGG = REGISTRY.register("blue_armsy_spawn_egg", () -> new ForgeSpawnEggItem(TheForestModEntities.BLUE_ARMSY, -8150612, -7160894, new Item.Properties()));
	public static final RegistryObject<Item> CANNIBAL_TORCH = block(TheForestModBlocks.CANNIBAL_TORCH);
	public static final RegistryObject<Item> MUTANT_SKIN = REGISTRY.register("mutant_skin", () -> new MutantSkinItem());
	public static final RegistryObject<Item> HEAD = REGISTRY.register("head", () -> new HeadItem());
	public static final RegistryObject<Item> BLUEBERRY = REGISTRY.register("blueberry", () -> new BlueberryItem());
	public static final RegistryObject<Item> BLUEBERRY_BUSH = block(TheForestModBlocks.BLUEBERRY_BUSH);
	public static final RegistryObject<Item> COWMAN_SPAWN_EGG = REGISTRY.register("cowman_spawn_egg", () -> new ForgeSpawnEggItem(TheForestModEntities.COWMAN, -5469299, -2509387, new Item.Properties()));
	public static final RegistryObject<Item> CRAFTED_ARROW = REGISTRY.register("crafted_arrow", () -> new CraftedArrowItem());
	public static final RegistryObject<Item> CRAFTED_BOW_PULLING = REGISTRY.register("crafted_bow_pulling", () -> new CraftedBowPullingItem());
	public static final RegistryObject<Item> RAW_LIZARD = REGISTRY.register("raw_lizard", () -> new RawLizardItem());
	public static final RegistryObject<Item> LIZARD_SKIN = REGISTRY.register("lizard_skin", () -> new LizardSkinItem());
	public static final RegistryObject<Item> LIZARD_SPAWN_EGG = REGISTRY.register("lizard_spawn_egg", () -> new ForgeSpawnEggItem(TheForestModEntities.LIZARD, -14599141, -10059682, new Item.Properties()));
	/**
	 * Armor items are built from nested classes of one armor type, one per slot. This set
	 * registers only a chestplate and leggings, so there is no helmet or boots entry for it
	 * anywhere in this register.
	 */
	public static final RegistryObject<Item> LIZARD_SKIN_ARMOR_CHESTPLATE = REGISTRY.register("lizard_skin_armor_chestplate", () -> new LizardSkinArmorItem.Chestplate());
	public static final RegistryObject<Item> LIZARD_SKIN_ARMOR_LEGGINGS = REGISTRY.register("lizard_skin_armor_leggings", () -> new LizardSkinArmorItem.Leggings());
	public static final RegistryObject<Item> COOKED_LIZARD = REGISTRY.register("cooked_lizard", () -> new CookedLizardItem());
	public static final RegistryObject<Item> LEAF = REGISTRY.register("leaf", () -> new LeafItem());
	public static final RegistryObject<Item> DEER_HIDE = REGISTRY.register("deer_hide", () -> new DeerHideItem());
	public static final RegistryObject<Item> RAW_MEAT = REGISTRY.register("raw_meat", () -> new RawMeatItem());
	public static final RegistryObject<Item> COOKED_MEAT = REGISTRY.register("cooked_meat", () -> new CookedMeatItem());
	public static final RegistryObject<Item> SMALL_RAW_MEAT = REGISTRY.register("small_raw_meat", () -> new SmallRawMeatItem());
	public static final RegistryObject<Item> SMALL_COOKED_MEAT = REGISTRY.register("small_cooked_meat", () -> new SmallCookedMeatItem());
	public static final RegistryObject<Item> DEER_SPAWN_EGG = REGISTRY.register("deer_spawn_egg", () -> new ForgeSpawnEggItem(TheForestModEntities.DEER, -11717099, -3299222, new Item.Properties()));
	public static final RegistryObject<Item> WEAK_SPEARR = REGISTRY.register("weak_spearr", () -> new WeakSpearrItem());
	public static final RegistryObject<Item> ADVANCED_SPEAR = REGISTRY.register("advanced_spear", () -> new AdvancedSpearItem());
	public static final RegistryObject<Item> INCENDIARY_SPEAR = REGISTRY.register("incendiary_spear", () -> new IncendiarySpearItem());
	/**
	 * Registered under the block's own id path, just as the block helper does. The supplier builds
	 * a custom display item class instead of a plain BlockItem, which is why it does not go
	 * through the helper. TheForestModBlocks.BASIC_FIRE.get() sits inside the lambda so that it
	 * runs only after blocks are registered; calling it outside would throw during class load.
	 */
	public static final RegistryObject<Item> BASIC_FIRE = REGISTRY.register(TheForestModBlocks.BASIC_FIRE.getId().m_135815_(),
			() -> new BasicFireDisplayItem(TheForestModBlocks.BASIC_FIRE.get(), new Item.Properties()));
	/**
	 * Same pattern as BASIC_FIRE, for the block registered as BASIC_FIRE_LIT. The item's name
	 * therefore always tracks that block's id rather than a string written here.
	 */
	public static final RegistryObject<Item> BASIC_FIRE_LIT = REGISTRY.register(TheForestModBlocks.BASIC_FIRE_LIT.getId().m_135815_(),
			() -> new BasicFireLitDisplayItem(TheForestModBlocks.BASIC_FIRE_LIT.get(), new Item.Properties()));
	public static final RegistryObject<Item> RAW_RABBIT_MEAT = REGISTRY.register("raw_rabbit_meat", () -> new RawRabbitMeatItem());
	public static final RegistryObject<Item> COOKED_RABBIT_MEAT = REGISTRY.register("cooked_rabbit_meat", () -> new CookedRabbitMeatItem());
	public static final RegistryObject<Item> FOREST_RABBIT_SPAWN_EGG = REGISTRY.register("forest_rabbit_spawn_egg", () -> new ForgeSpawnEggItem(TheForestModEntities.FOREST_RABBIT, -5468316, -2180492, new Item.Properties()));
	public static final RegistryObject<Item> ROCK = block(TheForestModBlocks.ROCK);
	/**
	 * Custom display item registered under the TEMPORARY_SHELTER block's id, with the block
	 * resolved lazily inside the supplier for the same reason as BASIC_FIRE.
	 */
	public static final RegistryObject<Item> TEMPORARY_SHELTER = REGISTRY.register(TheForestModBlocks.TEMPORARY_SHELTER.getId().m_135815_(),
			() -> new TemporaryShelterDisplayItem(TheForestModBlocks.TEMPORARY_SHELTER.get(), new Item.Properties()));
	public static final RegistryObject<Item> VIRGINIA_SPAWN_EGG = REGISTRY.register("virginia_spawn_egg", () -> new ForgeSpawnEggItem(TheForestModEntities.VIRGINIA, -2244930, -2378592, new Item.Properties()));
	public static final RegistryObject<Item> MUTANT_BABY_SPAWN_EGG = REGISTRY.register("mutant_baby_spawn_egg", () -> new ForgeSpawnEggItem(TheForestModEntities.MUTANT_BABY, -9410983, -3303529, new Item.Properties()));
	public static final RegistryObject<Item> BLUE_VIRGINIA_SPAWN_EGG = REGISTRY.register("blue_virginia_spawn_egg", () -> new ForgeSpawnEggItem(TheForestModEntities.BLUE_VIRGINIA, -4268579, -6241317, new Item.Properties()));
	public static final RegistryObject<Item> RUSTY_AXE = REGISTRY.register("rusty_axe", () -> new RustyAxeItem());
	public static final RegistryObject<Item> MODERN_AXE = REGISTRY.register("modern_axe", () -> new ModernAxeItem());
	public static final RegistryObject<Item> MACHETE = REGISTRY.register("machete", () -> new MacheteItem());
	public static final RegistryObject<Item> KATANA = REGISTRY.register("katana", () -> new KatanaItem());
	/**
	 * Bone armor is the only set here registering all four slots, from helmet to boots, each as a
	 * separate nested class.
	 */
	public static final RegistryObject<Item> BONE_ARMOR_HELMET = REGISTRY.register("bone_armor_helmet", () -> new BoneArmorItem.Helmet());
	public static final RegistryObject<Item> BONE_ARMOR_CHESTPLATE = REGISTRY.register("bone_armor_chestplate", () -> new BoneArmorItem.Chestplate());
	public static final RegistryObject<Item> BONE_ARMOR_LEGGINGS = REGISTRY.register("bone_armor_leggings", () -> new BoneArmorItem.Leggings());
	public static final RegistryObject<Item> BONE_ARMOR_BOOTS = REGISTRY.register("bone_armor_boots", () -> new BoneArmorItem.Boots());
	/**
	 * The warmsuit registers chestplate and leggings only.
	 */
	public static final RegistryObject<Item> WARMSUIT_CHESTPLATE = REGISTRY.register("warmsuit_chestplate", () -> new WarmsuitItem.Chestplate());
	public static final RegistryObject<Item> WARMSUIT_LEGGINGS = REGISTRY.register("warmsuit_leggings", () -> new WarmsuitItem.Leggings());
	/**
	 * The creepy armor set registers chestplate, leggings and boots but no helmet.
	 */
	public static final RegistryObject<Item> CREEPY_ARMOR_CHESTPLATE = REGISTRY.register("creepy_armor_chestplate", () -> new CreepyArmorItem.Chestplate());
	public static final RegistryObject<Item> CREEPY_ARMOR_LEGGINGS = REGISTRY.register("creepy_armor_leggings", () -> new CreepyArmorItem.Leggings());
	public static final RegistryObject<Item> CREEPY_ARMOR_BOOTS = REGISTRY.register("creepy_armor_boots", () -> new CreepyArmorItem.Boots());
	public static final RegistryObject<Item> TREE_BLOCK = block(TheForestModBlocks.TREE_BLOCK);
	public static final RegistryObject<Item> LOG_SLED_ITEM = REGISTRY.register("log_sled_item", () -> new LogSledItemItem());
	public static final RegistryObject<Item> STEEL_BLOCK = block(TheForestModBlocks.STEEL_BLOCK);
	/**
	 * Vault door and its opened form are two separate blocks, each getting its own display item
	 * under that block's id. The item's name therefore follows the block registration instead of a
	 * literal string.
	 */
	public static final RegistryObject<Item> VAULT_DOOR = REGISTRY.register(TheForestModBlocks.VAULT_DOOR.getId().m_135815_(),
			() -> new VaultDoorDisplayItem(TheForestModBlocks.VAULT_DOOR.get(), new Item.Properties()));
	public static final RegistryObject<Item> VAULT_DOOR_OPENED = REGISTRY.register(TheForestModBlocks.VAULT_DOOR_OPENED.getId().m_135815_(),
			() -> new VaultDoorOpenedDisplayItem(TheForestModBlocks.VAULT_DOOR_OPENED.get(), new Item.Properties()));
	public static final RegistryObject<Item> VAULT_DOOR_KEYCARD = REGISTRY.register("vault_door_keycard", () -> new VaultDoorKeycardItem());
	public static final RegistryObject<Item> SMALL_STALAGMITE = block(TheForestModBlocks.SMALL_STALAGMITE);
	public static final RegistryObject<Item> BIG_STALAGMITE = block(TheForestModBlocks.BIG_STALAGMITE);
	public static final RegistryObject<Item> DOUBLE_STALAGMITE = block(TheForestModBlocks.DOUBLE_STALAGMITE);
	public static final RegistryObject<Item> STALAGMITE_1 = block(TheForestModBlocks.STALAGMITE_1);
	public static final RegistryObject<Item> STALAGMITE_2 = block(TheForestModBlocks.STALAGMITE_2);
	public static final RegistryObject<Item> STALAGMITE_3 = block(TheForestModBlocks.STALAGMITE_3);
	/**
	 * This egg, like the suitcase, hanging passenger, skull lamp and gun parts cache eggs, passes
	 * the same value for both colours, so these eggs share one look.
	 */
	public static final RegistryObject<Item> DYNAMITE_CACHE_SPAWN_EGG = REGISTRY.register("dynamite_cache_spawn_egg", () -> new ForgeSpawnEggItem(TheForestModEntities.DYNAMITE_CACHE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> DYNAMITE = REGISTRY.register("dynamite", () -> new DynamiteItem());
	public static final RegistryObject<Item> HANGING_PASSENGER_SPAWN_EGG = REGISTRY.register("hanging_passenger_spawn_egg", () -> new ForgeSpawnEggItem(TheForestModEntities.HANGING_PASSENGER, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SKULL_LAMP_SPAWN_EGG = REGISTRY.register("skull_lamp_spawn_egg", () -> new ForgeSpawnEggItem(TheForestModEntities.SKULL_LAMP, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> GUN_AMMO = REGISTRY.register("gun_ammo", () -> new GunAmmoItem());
	public static final RegistryObject<Item> FLINTLOCK = REGISTRY.register("flintlock", () -> new FlintlockItem());
	/**
	 * The six gun parts are separate item classes with separate names. Adding a seventh needs both
	 * a new class and a new unique name here.
	 */
	public static final RegistryObject<Item> GUN_PART_1 = REGISTRY.register("gun_part_1", () -> new GunPart1Item());
	public static final RegistryObject<Item> GUN_PART_2 = REGISTRY.register("gun_part_2", () -> new GunPart2Item());
	public static final RegistryObject<Item> GUN_PART_3 = REGISTRY.register("gun_part_3", () -> new GunPart3Item());
	public static final RegistryObject<Item> GUN_PART_4 = REGISTRY.register("gun_part_4", () -> new GunPart4Item());
	public static final RegistryObject<Item> GUN_PART_5 = REGISTRY.register("gun_part_5", () -> new GunPart5Item());
	public static final RegistryObject<Item> GUN_PART_6 = REGISTRY.register("gun_part_6", () -> new GunPart6Item());
	public static final RegistryObject<Item> DENSE_FOREST_DIRT = block(TheForestModBlocks.DENSE_FOREST_DIRT);
	public static final RegistryObject<Item> GUN_PARTS_CACHE_SPAWN_EGG = REGISTRY.register("gun_parts_cache_spawn_egg", () -> new ForgeSpawnEggItem(TheForestModEntities.GUN_PARTS_CACHE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> MODERN_ARROW = REGISTRY.register("modern_arrow", () -> new ModernArrowItem());
	public static final RegistryObject<Item> MODERN_BOW = REGISTRY.register("modern_bow", () -> new ModernBowItem());
	public static final RegistryObject<Item> MODERN_BOW_PULLING = REGISTRY.register("modern_bow_pulling", () -> new ModernBowPullingItem());
	public static final RegistryObject<Item> FLARE_GUN = REGISTRY.register("flare_gun", () -> new FlareGunItem());
	public static final RegistryObject<Item> FLARE = REGISTRY.register("flare", () -> new FlareItem());
	public static final RegistryObject<Item> CHAINSAW = REGISTRY.register("chainsaw", () -> new ChainsawItem());
	public static final RegistryObject<Item> CROSSBOW_BOLT = REGISTRY.register("crossbow_bolt", () -> new CrossbowBoltItem());
	public static final RegistryObject<Item> CROSSBOW = REGISTRY.register("crossbow", () -> new CrossbowItem());
	public static final RegistryObject<Item> SLUG_AMMO = REGISTRY.register("slug_ammo", () -> new SlugAmmoItem());
	public static final RegistryObject<Item> SHOTGUN_SHELL = REGISTRY.register("shotgun_shell", () -> new ShotgunShellItem());
	/**
	 * Last entry. New items can be appended anywhere after REGISTRY, but their position controls
	 * the order in which they are queued on the register.
	 */
	public static final RegistryObject<Item> SHOTGUN = REGISTRY.register("shotgun", () -> new ShotgunItem());

	/**
	 * Wraps a block in a plain BlockItem registered under the same path as the block's id. For
	 * example, TheForestModBlocks.ROCK yields the item the_forest:<rock block path>. Its getId()
	 * is called right away, which works because a RegistryObject knows its id from creation.
	 * block.get() is deferred into the supplier because the Block instance exists only after the
	 * block registry event. Each call creates a new Item.Properties, so the items never share a
	 * properties object.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Same as block except it builds a DoubleHighBlockItem, so placing the item fills the target
	 * cell and the one above. Calling either helper twice for the same block would reuse the id
	 * and be rejected as a duplicate.
	 */
	private static RegistryObject<Item> doubleBlock(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new DoubleHighBlockItem(block.get(), new Item.Properties()));
	}
}
