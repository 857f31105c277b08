/*
 * Adds no methods to Block; it uses the fire blocks' sound, and its m_60953_ lambda returns 15 for
 * every state.
 */
package net.mcreator.theforest.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CannibalTorchBlock extends Block {
	public CannibalTorchBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60966_().m_60910_().m_60955_().m_60953_(state -> 15));
	}
}
