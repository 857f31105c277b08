/*
 * Adds no methods to Block; it shares SoundType.f_56739_ with DenseForestDirtBlock and passes the
 * smaller value 0.5f to m_60978_.
 */
package net.mcreator.theforest.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ForestDirtBlock extends Block {
	public ForestDirtBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56739_).m_60978_(0.5f));
	}
}
