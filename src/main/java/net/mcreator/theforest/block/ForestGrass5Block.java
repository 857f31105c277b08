/*
 * A block with no methods of its own; its constructor passes the same sound and three-call chain
 * as ForestGrass1Block.
 */
package net.mcreator.theforest.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ForestGrass5Block extends Block {
	public ForestGrass5Block() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56740_).m_60966_().m_60910_().m_60955_());
	}
}
