/*
 * Pairs each placed instance with a new BasicFireLitTileEntity, and that entity supplies the model
 * drawn in its place. Unlike BasicFireBlock, it defines no use handler, so no GUI opens from it.
 */
package net.mcreator.theforest.block;

import net.mcreator.theforest.block.entity.BasicFireLitTileEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Drawn by its tile entity's animated model, not as a plain block model.
 */
public class BasicFireLitBlock extends Block implements EntityBlock {
	public BasicFireLitBlock() {
		// Uses the same chain as BasicFireBlock plus m_60953_, whose lambda returns 15 whatever
		// state it is given.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60978_(2f).m_60955_().m_60953_(state -> 15));
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// A new entity is made per position, and its constructor reads its type from
		// TheForestModBlockEntities.BASIC_FIRE_LIT.
		return new BasicFireLitTileEntity(pos, state);
	}
}
