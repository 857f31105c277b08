/*
 * Declares the mod's block registry under the namespace "the_forest", with one lazily created
 * entry per block. Each field pairs a registry path with a constructor reference. Forge calls
 * these suppliers while blocks are being registered, not when this class loads. After that, each
 * RegistryObject resolves to the single shared Block instance. Other code reaches blocks through
 * get() on these fields, which works only once registration has run, so this register must be
 * attached to the mod event bus before then.
 */
package net.mcreator.theforest.init;

import net.mcreator.theforest.block.BasicFireBlock;
import net.mcreator.theforest.block.BasicFireLitBlock;
import net.mcreator.theforest.block.BigStalagmiteBlock;
import net.mcreator.theforest.block.BlueberryBushBlock;
import net.mcreator.theforest.block.CannibalTorchBlock;
import net.mcreator.theforest.block.DenseForestDirtBlock;
import net.mcreator.theforest.block.DoubleStalagmiteBlock;
import net.mcreator.theforest.block.ForestDirtBlock;
import net.mcreator.theforest.block.ForestGrass1Block;
import net.mcreator.theforest.block.ForestGrass2Block;
import net.mcreator.theforest.block.ForestGrass3Block;
import net.mcreator.theforest.block.ForestGrass4Block;
import net.mcreator.theforest.block.ForestGrass5Block;
import net.mcreator.theforest.block.ForestGrassBlock;
import net.mcreator.theforest.block.ForestStoneBlock;
import net.mcreator.theforest.block.RockBlock;
import net.mcreator.theforest.block.SmallStalagmiteBlock;
import net.mcreator.theforest.block.Stalagmite1Block;
import net.mcreator.theforest.block.Stalagmite2Block;
import net.mcreator.theforest.block.Stalagmite3Block;
import net.mcreator.theforest.block.SteelBlockBlock;
import net.mcreator.theforest.block.TemporaryShelterBlock;
import net.mcreator.theforest.block.ThinFernBlock;
import net.mcreator.theforest.block.TreeBlockBlock;
import net.mcreator.theforest.block.TreeCutBlockBlock;
import net.mcreator.theforest.block.VaultDoorBlock;
import net.mcreator.theforest.block.VaultDoorOpenedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheForestModBlocks {
	/**
	 * Every entry registered through this object gets the the_forest namespace, so the full id of
	 * FOREST_GRASS is the_forest:forest_grass. Paths must be unique lowercase resource paths, and
	 * Forge rejects a name registered twice on the same register.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "the_forest");
	/**
	 * Each constructor reference serves as a Supplier<Block> that the registry invokes during
	 * block registration, so a block class must set up all its properties in its no-argument
	 * constructor.
	 */
	public static final RegistryObject<Block> FOREST_GRASS = REGISTRY.register("forest_grass", ForestGrassBlock::new);
	public static final RegistryObject<Block> TREE_CUT_BLOCK = REGISTRY.register("tree_cut_block", TreeCutBlockBlock::new);
	/**
	 * The five numbered grass variants are distinct blocks with distinct ids, not states of
	 * FOREST_GRASS, so code that treats them alike has to check each field.
	 */
	public static final RegistryObject<Block> FOREST_GRASS_1 = REGISTRY.register("forest_grass_1", ForestGrass1Block::new);
	public static final RegistryObject<Block> FOREST_GRASS_2 = REGISTRY.register("forest_grass_2", ForestGrass2Block::new);
	public static final RegistryObject<Block> FOREST_GRASS_3 = REGISTRY.register("forest_grass_3", ForestGrass3Block::new);
	public static final RegistryObject<Block> FOREST_GRASS_4 = REGISTRY.register("forest_grass_4", ForestGrass4Block::new);
	public static final RegistryObject<Block> FOREST_GRASS_5 = REGISTRY.register("forest_grass_5", ForestGrass5Block::new);
	public static final RegistryObject<Block> FOREST_DIRT = REGISTRY.register("forest_dirt", ForestDirtBlock::new);
	public static final RegistryObject<Block> FOREST_STONE = REGISTRY.register("forest_stone", ForestStoneBlock::new);
	public static final RegistryObject<Block> THIN_FERN = REGISTRY.register("thin_fern", ThinFernBlock::new);
	public static final RegistryObject<Block> CANNIBAL_TORCH = REGISTRY.register("cannibal_torch", CannibalTorchBlock::new);
	public static final RegistryObject<Block> BLUEBERRY_BUSH = REGISTRY.register("blueberry_bush", BlueberryBushBlock::new);
	public static final RegistryObject<Block> BASIC_FIRE = REGISTRY.register("basic_fire", BasicFireBlock::new);
	public static final RegistryObject<Block> BASIC_FIRE_LIT = REGISTRY.register("basic_fire_lit", BasicFireLitBlock::new);
	public static final RegistryObject<Block> ROCK = REGISTRY.register("rock", RockBlock::new);
	public static final RegistryObject<Block> TEMPORARY_SHELTER = REGISTRY.register("temporary_shelter", TemporaryShelterBlock::new);
	public static final RegistryObject<Block> TREE_BLOCK = REGISTRY.register("tree_block", TreeBlockBlock::new);
	public static final RegistryObject<Block> STEEL_BLOCK = REGISTRY.register("steel_block", SteelBlockBlock::new);
	/**
	 * VAULT_DOOR and VAULT_DOOR_OPENED are two distinct registry entries, as are the two fire
	 * blocks, so any change between them is a swap of blocks through these fields.
	 */
	public static final RegistryObject<Block> VAULT_DOOR = REGISTRY.register("vault_door", VaultDoorBlock::new);
	public static final RegistryObject<Block> VAULT_DOOR_OPENED = REGISTRY.register("vault_door_opened", VaultDoorOpenedBlock::new);
	public static final RegistryObject<Block> SMALL_STALAGMITE = REGISTRY.register("small_stalagmite", SmallStalagmiteBlock::new);
	public static final RegistryObject<Block> BIG_STALAGMITE = REGISTRY.register("big_stalagmite", BigStalagmiteBlock::new);
	public static final RegistryObject<Block> DOUBLE_STALAGMITE = REGISTRY.register("double_stalagmite", DoubleStalagmiteBlock::new);
	public static final RegistryObject<Block> STALAGMITE_1 = REGISTRY.register("stalagmite_1", Stalagmite1Block::new);
	public static final RegistryObject<Block> STALAGMITE_2 = REGISTRY.register("stalagmite_2", Stalagmite2Block::new);
	public static final RegistryObject<Block> STALAGMITE_3 = REGISTRY.register("stalagmite_3", Stalagmite3Block::new);
	/**
	 * Ids come from the path strings, not from field order, so adding a block means one new field
	 * with a fresh path.
	 */
	public static final RegistryObject<Block> DENSE_FOREST_DIRT = REGISTRY.register("dense_forest_dirt", DenseForestDirtBlock::new);
}
