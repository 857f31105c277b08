/*
 * Renders the temporary shelter block entity through GeckoLib's block renderer, pairing it with
 * TemporaryShelterBlockModel and overriding only how the render type is chosen.
 */
package net.mcreator.theforest.block.renderer;

import net.mcreator.theforest.block.entity.TemporaryShelterTileEntity;
import net.mcreator.theforest.block.model.TemporaryShelterBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class TemporaryShelterTileRenderer extends GeoBlockRenderer<TemporaryShelterTileEntity> {
	public TemporaryShelterTileRenderer() {
		super(new TemporaryShelterBlockModel());
	}

	@Override
	public RenderType getRenderType(TemporaryShelterTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter is left unread, so the render type always tracks the location that
		// getTextureLocation returns for this block entity.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
