/*
 * Renders the opened vault door display item through GeckoLib's item renderer, taking resources
 * from VaultDoorOpenedDisplayModel and building the render type from its texture.
 */
package net.mcreator.theforest.block.renderer;

import net.mcreator.theforest.block.display.VaultDoorOpenedDisplayItem;
import net.mcreator.theforest.block.model.VaultDoorOpenedDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class VaultDoorOpenedDisplayItemRenderer extends GeoItemRenderer<VaultDoorOpenedDisplayItem> {
	public VaultDoorOpenedDisplayItemRenderer() {
		super(new VaultDoorOpenedDisplayModel());
	}

	@Override
	public RenderType getRenderType(VaultDoorOpenedDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter goes unused; getTextureLocation is called again for the same
		// animatable and its result feeds RenderType.m_110473_.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
