/*
 * Renders the closed vault door block entity with GeckoLib's block renderer, using
 * VaultDoorBlockModel and overriding only how the render type is picked.
 */
package net.mcreator.theforest.block.renderer;

import net.mcreator.theforest.block.entity.VaultDoorTileEntity;
import net.mcreator.theforest.block.model.VaultDoorBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class VaultDoorTileRenderer extends GeoBlockRenderer<VaultDoorTileEntity> {
	public VaultDoorTileRenderer() {
		super(new VaultDoorBlockModel());
	}

	@Override
	public RenderType getRenderType(VaultDoorTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter is ignored here; the location is fetched again from
		// getTextureLocation instead.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
