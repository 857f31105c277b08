/*
 * Renders the lit basic fire block entity through GeckoLib's block renderer, pairing it with
 * BasicFireLitBlockModel and picking the render type from that model's texture.
 */
package net.mcreator.theforest.block.renderer;

import net.mcreator.theforest.block.entity.BasicFireLitTileEntity;
import net.mcreator.theforest.block.model.BasicFireLitBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class BasicFireLitTileRenderer extends GeoBlockRenderer<BasicFireLitTileEntity> {
	public BasicFireLitTileRenderer() {
		super(new BasicFireLitBlockModel());
	}

	@Override
	public RenderType getRenderType(BasicFireLitTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is ignored; getTextureLocation is asked again for this block entity
		// and its result goes to RenderType.m_110473_.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
