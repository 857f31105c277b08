// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the vanilla blocks the mod and its tests use, registered under their vanilla ids.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

/**
 * Holds only this handful of vanilla blocks, whereas the game's Blocks registers every vanilla
 * block.
 */
public class Blocks {
	/** AIR */
	public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().air()));
	/** STONE */
	public static final Block f_50069_ = register("stone", new Block(Properties.m_284310_().m_60913_(1.5F, 6.0F).m_60999_()));
	/** DIRT */
	public static final Block f_50493_ = register("dirt", new Block(Properties.m_284310_().m_60913_(0.5F, 0.5F)));
	/** OAK_LOG */
	public static final Block f_49999_ = register("oak_log", new Block(Properties.m_284310_().m_60913_(2.0F, 2.0F).m_60918_(SoundType.f_56736_)));
	/** OAK_LEAVES */
	public static final Block f_50050_ = register("oak_leaves", new Block(Properties.m_284310_().m_60913_(0.2F, 0.2F).m_60918_(SoundType.f_56740_).m_60955_()));
	/** OAK_PLANKS */
	public static final Block f_50705_ = register("oak_planks", new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F).m_60918_(SoundType.f_56736_)));
	/** WATER */
	public static final Block f_49990_ = register("water", new Block(Properties.m_284310_().m_60913_(100.0F, 100.0F).liquid()));
	/** TORCH */
	public static final Block f_50081_ = register("torch", new Block(Properties.m_284310_().m_60910_().m_60918_(SoundType.f_56736_)));
	/** FIRE */
	public static final Block f_50083_ = register("fire", new Block(Properties.m_284310_().m_60910_()));
	/** CHEST */
	public static final Block f_50087_ = register("chest", new ChestBlock(Properties.m_284310_().m_60913_(2.5F, 2.5F).m_60918_(SoundType.f_56736_)));
	/** CRAFTING_TABLE */
	public static final Block f_50091_ = register("crafting_table", new Block(Properties.m_284310_().m_60913_(2.5F, 2.5F).m_60918_(SoundType.f_56736_)));
	/** FURNACE */
	public static final Block f_50094_ = register("furnace", new Block(Properties.m_284310_().m_60913_(3.5F, 3.5F).m_60999_()));
	/** BLUE_WOOL */
	public static final Block f_50105_ = register("blue_wool", new Block(Properties.m_284310_().m_60913_(0.8F, 0.8F)));
	/**
	 * A plain Block in this stub, unlike the game, where the red bed is a BedBlock with head and
	 * foot halves, a facing and an occupied flag; here it fills one cell and has no state
	 * properties.
	 */
	public static final Block RED_BED = register("red_bed", new Block(Properties.m_284310_().m_60913_(0.2F, 0.2F).m_60918_(SoundType.f_56736_).m_60955_()));
	/** SKELETON_SKULL */
	public static final Block f_50310_ = register("skeleton_skull", new Block(Properties.m_284310_().m_60913_(1.0F, 1.0F).m_60955_()));
	/** CAMPFIRE */
	public static final Block f_50683_ = register("campfire", new CampfireBlock(Properties.m_284310_().m_60913_(2.0F, 2.0F).m_60918_(SoundType.f_56736_).m_60955_()));
	/** SOUL_CAMPFIRE */
	public static final Block f_50684_ = register("soul_campfire", new CampfireBlock(Properties.m_284310_().m_60913_(2.0F, 2.0F).m_60918_(SoundType.f_56736_).m_60955_()));
	/** LIGHT */
	public static final Block f_152480_ = register("light", new LightBlock(Properties.m_284310_().m_60913_(-1.0F, 3600000.8F).m_60910_().m_60953_(state -> state.m_61143_(LightBlock.f_153657_))));

	private static Block register(String id, Block block) {
		return Registry.m_122961_(BuiltInRegistries.f_256975_, id, block);
	}
}
