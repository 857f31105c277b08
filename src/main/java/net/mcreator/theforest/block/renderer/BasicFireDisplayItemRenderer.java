/*
 * Renders the basic fire display item through GeckoLib's item renderer, with BasicFireDisplayModel
 * supplying geometry and texture and only the render type choice overridden here.
 */
package net.mcreator.theforest.block.renderer;

import net.mcreator.theforest.block.display.BasicFireDisplayItem;
import net.mcreator.theforest.block.model.BasicFireDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class BasicFireDisplayItemRenderer extends GeoItemRenderer<BasicFireDisplayItem> {
	public BasicFireDisplayItemRenderer() {
		super(new BasicFireDisplayModel());
	}

	@Override
	public RenderType getRenderType(BasicFireDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument passed in is not used; the location is fetched again from
		// getTextureLocation for this animatable and given to RenderType.m_110473_.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
