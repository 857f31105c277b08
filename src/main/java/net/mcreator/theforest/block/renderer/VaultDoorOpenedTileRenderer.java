/*
 * Renders the opened vault door block entity through GeckoLib's block renderer, paired with
 * VaultDoorOpenedBlockModel, and overrides only the render type choice.
 */
package net.mcreator.theforest.block.renderer;

import net.mcreator.theforest.block.entity.VaultDoorOpenedTileEntity;
import net.mcreator.theforest.block.model.VaultDoorOpenedBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class VaultDoorOpenedTileRenderer extends GeoBlockRenderer<VaultDoorOpenedTileEntity> {
	public VaultDoorOpenedTileRenderer() {
		super(new VaultDoorOpenedBlockModel());
	}

	@Override
	public RenderType getRenderType(VaultDoorOpenedTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is not read, so the render type follows whatever getTextureLocation
		// reports for this block entity.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
