/*
 * Renders the unlit basic fire block entity with GeckoLib's block renderer, taking its model from
 * BasicFireBlockModel and overriding only the render type.
 */
package net.mcreator.theforest.block.renderer;

import net.mcreator.theforest.block.entity.BasicFireTileEntity;
import net.mcreator.theforest.block.model.BasicFireBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class BasicFireTileRenderer extends GeoBlockRenderer<BasicFireTileEntity> {
	public BasicFireTileRenderer() {
		super(new BasicFireBlockModel());
	}

	@Override
	public RenderType getRenderType(BasicFireTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter is not read here; the location comes from getTextureLocation for
		// the same block entity instead.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
