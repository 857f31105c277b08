package net.mcreator.theforest.block;

import net.mcreator.theforest.block.entity.BasicFireTileEntity;
import net.mcreator.theforest.world.inventory.BasicFireGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Drawn by its tile entity's animated model, not as a plain block model.
 */
public class BasicFireBlock extends Block implements EntityBlock {
	public BasicFireBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60978_(2f).m_60955_());
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new BasicFireTileEntity(pos, state);
	}

	/**
	 * Opens the cooking GUI on the server; while it stays open, what the player puts in its slot is cooked at this fire.
	 */
	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		if (!world.f_46443_)
			entity.m_5893_(new SimpleMenuProvider((id, inventory, player) -> new BasicFireGUIMenu(id, inventory, pos), Component.m_237113_("Basic Fire GUI")));
		return InteractionResult.m_19078_(world.f_46443_);
	}
}
