/*
 * Draws the temporary shelter display item through GeckoLib's item renderer, with
 * TemporaryShelterDisplayModel providing its resources and the render type built from that model's
 * texture.
 */
package net.mcreator.theforest.block.renderer;

import net.mcreator.theforest.block.display.TemporaryShelterDisplayItem;
import net.mcreator.theforest.block.model.TemporaryShelterDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class TemporaryShelterDisplayItemRenderer extends GeoItemRenderer<TemporaryShelterDisplayItem> {
	public TemporaryShelterDisplayItemRenderer() {
		super(new TemporaryShelterDisplayModel());
	}

	@Override
	public RenderType getRenderType(TemporaryShelterDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument passed by the caller goes unused; getTextureLocation is consulted
		// again and its result decides the render type from RenderType.m_110473_.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
