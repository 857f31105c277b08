/*
 * Returns the same shelter animation, geometry and texture locations for the display item as the
 * block entity model does, so both render from one set of assets.
 */
package net.mcreator.theforest.block.model;

import net.mcreator.theforest.block.display.TemporaryShelterDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TemporaryShelterDisplayModel extends GeoModel<TemporaryShelterDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(TemporaryShelterDisplayItem animatable) {
		return new ResourceLocation("the_forest", "animations/temporary_shelter.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TemporaryShelterDisplayItem animatable) {
		return new ResourceLocation("the_forest", "geo/temporary_shelter.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TemporaryShelterDisplayItem entity) {
		// Changing any of these three paths without changing the matching path in the block model
		// makes the item and the block render differently.
		return new ResourceLocation("the_forest", "textures/block/temporarysheltertexture.png");
	}
}
