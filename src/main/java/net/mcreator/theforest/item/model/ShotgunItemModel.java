/*
 * Lists the shotgun's GeckoLib assets: the animation file, the geometry file and the item texture,
 * each returned as a fixed path whatever shotgun instance is passed in.
 */
package net.mcreator.theforest.item.model;

import net.mcreator.theforest.item.ShotgunItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ShotgunItemModel extends GeoModel<ShotgunItem> {
	@Override
	public ResourceLocation getAnimationResource(ShotgunItem animatable) {
		return new ResourceLocation("the_forest", "animations/shotgun.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ShotgunItem animatable) {
		return new ResourceLocation("the_forest", "geo/shotgun.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ShotgunItem animatable) {
		// Relative to the namespace root, this resolves to
		// assets/the_forest/textures/item/shotgun.png.
		return new ResourceLocation("the_forest", "textures/item/shotgun.png");
	}
}
