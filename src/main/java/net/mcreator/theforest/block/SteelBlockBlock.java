/*
 * Defines a block whose properties are fixed once in the constructor, and whose m_7753_ override
 * returns a constant that ignores the state, level and position.
 */
package net.mcreator.theforest.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class SteelBlockBlock extends Block {
	public SteelBlockBlock() {
		// Unlike the tree block, this chain uses a different SoundType constant and ends with an
		// extra m_60999_() call.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(-1f, 3600000f).m_60999_());
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
