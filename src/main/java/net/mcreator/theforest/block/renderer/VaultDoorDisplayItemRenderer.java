/*
 * Draws the closed vault door display item with GeckoLib's item renderer, using
 * VaultDoorDisplayModel for geometry and texture and overriding only the render type.
 */
package net.mcreator.theforest.block.renderer;

import net.mcreator.theforest.block.display.VaultDoorDisplayItem;
import net.mcreator.theforest.block.model.VaultDoorDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class VaultDoorDisplayItemRenderer extends GeoItemRenderer<VaultDoorDisplayItem> {
	public VaultDoorDisplayItemRenderer() {
		super(new VaultDoorDisplayModel());
	}

	@Override
	public RenderType getRenderType(VaultDoorDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The incoming texture argument is ignored; the location is looked up again for this item
		// and handed to RenderType.m_110473_.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
