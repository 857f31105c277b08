/*
 * Gives GeckoLib the dynamite cache animation, geometry and texture locations, with only the
 * texture chosen per entity, and no custom bone handling.
 */
package net.mcreator.theforest.entity.model;

import net.mcreator.theforest.entity.DynamiteCacheEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DynamiteCacheModel extends GeoModel<DynamiteCacheEntity> {
	@Override
	public ResourceLocation getAnimationResource(DynamiteCacheEntity entity) {
		return new ResourceLocation("the_forest", "animations/dynamite_cache.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DynamiteCacheEntity entity) {
		return new ResourceLocation("the_forest", "geo/dynamite_cache.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DynamiteCacheEntity entity) {
		// The texture name comes from the entity's getTexture(), so a name such as
		// "dynamite_cache" gives textures/entities/dynamite_cache.png.
		return new ResourceLocation("the_forest", "textures/entities/" + entity.getTexture() + ".png");
	}
}
