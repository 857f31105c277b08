/*
 * Renders the gun parts cache with the same dynamite_cache animation and geo files as
 * DynamiteCacheModel, so only the entity's texture name sets the two apart.
 */
package net.mcreator.theforest.entity.model;

import net.mcreator.theforest.entity.GunPartsCacheEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GunPartsCacheModel extends GeoModel<GunPartsCacheEntity> {
	@Override
	public ResourceLocation getAnimationResource(GunPartsCacheEntity entity) {
		return new ResourceLocation("the_forest", "animations/dynamite_cache.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GunPartsCacheEntity entity) {
		return new ResourceLocation("the_forest", "geo/dynamite_cache.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GunPartsCacheEntity entity) {
		// A name such as "gun_parts_cache" would give textures/entities/gun_parts_cache.png.
		return new ResourceLocation("the_forest", "textures/entities/" + entity.getTexture() + ".png");
	}
}
