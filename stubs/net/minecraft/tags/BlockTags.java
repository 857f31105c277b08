// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the vanilla block tags the mod tests, with the vanilla blocks of the stand-in as members.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import java.util.Map;
import java.util.Set;

public final class BlockTags {
	/** LEAVES */
	public static final TagKey<Block> f_13035_ = create("leaves");
	/** BEDS */
	public static final TagKey<Block> f_13038_ = create("beds");
	/** PLANKS */
	public static final TagKey<Block> f_13090_ = create("planks");
	/** WOODEN_BUTTONS */
	public static final TagKey<Block> f_13092_ = create("wooden_buttons");
	/** WOODEN_DOORS */
	public static final TagKey<Block> f_13095_ = create("wooden_doors");
	/** WOODEN_STAIRS */
	public static final TagKey<Block> f_13096_ = create("wooden_stairs");
	/** WOODEN_SLABS */
	public static final TagKey<Block> f_13097_ = create("wooden_slabs");
	/** WOODEN_FENCES */
	public static final TagKey<Block> f_13098_ = create("wooden_fences");
	/** WOODEN_PRESSURE_PLATES */
	public static final TagKey<Block> f_13100_ = create("wooden_pressure_plates");
	/** WOODEN_TRAPDOORS */
	public static final TagKey<Block> f_13102_ = create("wooden_trapdoors");
	/** LOGS */
	public static final TagKey<Block> f_13106_ = create("logs");

	private static final Map<TagKey<Block>, Set<Block>> MEMBERS = Map.of(f_13035_, Set.of(Blocks.f_50050_), f_13038_, Set.of(Blocks.RED_BED),
			f_13090_, Set.of(Blocks.f_50705_), f_13106_, Set.of(Blocks.f_49999_));

	private static TagKey<Block> create(String name) {
		return TagKey.m_203882_(Registries.BLOCK, new ResourceLocation(name));
	}

	/** Whether the block is in the tag. */
	public static boolean contains(TagKey<Block> tag, Block block) {
		return MEMBERS.getOrDefault(tag, Set.of()).contains(block);
	}
}
