/*
 * Defines a block built like the steel block, but with its own SoundType constant and no trailing
 * m_60999_() call; m_7753_ likewise returns a constant.
 */
package net.mcreator.theforest.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class TreeBlockBlock extends Block {
	public TreeBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(-1f, 3600000f));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// The value 15 is the same for every state, level and position, so it never varies per
		// placement.
		return 15;
	}
}
