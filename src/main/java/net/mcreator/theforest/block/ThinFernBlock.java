package net.mcreator.theforest.block;

import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Two cells tall, placed by a DoubleHighBlockItem: the lower half is placed, then fills the cell above.
 */
public class ThinFernBlock extends DoublePlantBlock {
	public ThinFernBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56740_).m_60966_().m_60910_().m_60955_());
	}
}
