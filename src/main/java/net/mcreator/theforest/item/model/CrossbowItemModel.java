/*
 * Points GeckoLib at the crossbow's animation, geometry and texture files under the the_forest
 * namespace, which its renderer loads to draw and animate the item.
 */
package net.mcreator.theforest.item.model;

import net.mcreator.theforest.item.CrossbowItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CrossbowItemModel extends GeoModel<CrossbowItem> {
	@Override
	public ResourceLocation getAnimationResource(CrossbowItem animatable) {
		return new ResourceLocation("the_forest", "animations/crossbow.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CrossbowItem animatable) {
		// The path is read inside the the_forest namespace, so the file sits at
		// assets/the_forest/geo/crossbow.geo.json in the resources.
		return new ResourceLocation("the_forest", "geo/crossbow.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CrossbowItem animatable) {
		return new ResourceLocation("the_forest", "textures/item/crossbow.png");
	}
}
