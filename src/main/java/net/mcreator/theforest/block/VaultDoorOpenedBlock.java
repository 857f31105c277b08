/*
 * Pairs each placed instance with a VaultDoorOpenedTileEntity, which supplies its model. Like
 * VaultDoorBlock, it defines no use handler, so no method here swaps it for another block.
 */
package net.mcreator.theforest.block;

import net.mcreator.theforest.block.entity.VaultDoorOpenedTileEntity;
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
public class VaultDoorOpenedBlock extends Block implements EntityBlock {
	public VaultDoorOpenedBlock() {
		// Differs from VaultDoorBlock only by the final m_60910_ call, which the grass blocks also
		// make; the sound and the -1f, 3600000f pair are unchanged.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(-1f, 3600000f).m_60955_().m_60910_());
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// The entity's constructor takes its type from
		// TheForestModBlockEntities.VAULT_DOOR_OPENED.
		return new VaultDoorOpenedTileEntity(pos, state);
	}
}
