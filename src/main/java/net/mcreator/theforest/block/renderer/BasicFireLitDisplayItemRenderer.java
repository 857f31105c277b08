/*
 * Draws the lit basic fire display item with GeckoLib's item renderer, using
 * BasicFireLitDisplayModel for its resources and overriding only the render type.
 */
package net.mcreator.theforest.block.renderer;

import net.mcreator.theforest.block.display.BasicFireLitDisplayItem;
import net.mcreator.theforest.block.model.BasicFireLitDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class BasicFireLitDisplayItemRenderer extends GeoItemRenderer<BasicFireLitDisplayItem> {
	public BasicFireLitDisplayItemRenderer() {
		super(new BasicFireLitDisplayModel());
	}

	@Override
	public RenderType getRenderType(BasicFireLitDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The incoming texture parameter goes unread, so the render type always follows whatever
		// texture getTextureLocation reports for this same animatable.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
