/*
 * Gives GeckoLib the bird animation, geometry and texture locations in the the_forest namespace;
 * the texture alone is chosen per entity.
 */
package net.mcreator.theforest.entity.model;

import net.mcreator.theforest.entity.BirdEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BirdModel extends GeoModel<BirdEntity> {
	@Override
	public ResourceLocation getAnimationResource(BirdEntity entity) {
		return new ResourceLocation("the_forest", "animations/bird.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BirdEntity entity) {
		return new ResourceLocation("the_forest", "geo/bird.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BirdEntity entity) {
		// The name from getTexture() must use only characters ResourceLocation accepts in a path,
		// or building the location throws.
		return new ResourceLocation("the_forest", "textures/entities/" + entity.getTexture() + ".png");
	}
}
