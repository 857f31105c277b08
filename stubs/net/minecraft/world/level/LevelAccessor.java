// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: what procedures may do with a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;

public interface LevelAccessor extends BlockGetter {
	/** setBlock; flags 3 = update and notify */
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	/** isEmptyBlock */
	default boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).m_60795_();
	}

	RandomSource m_213780_();

	LevelData m_6106_();

	/** isClientSide */
	boolean m_5776_();

	Difficulty m_46791_();

	/** canSeeSky */
	boolean m_45527_(BlockPos pos);

	Holder<Biome> m_204166_(BlockPos pos);
}
