/*
 * Gives GeckoLib the Armsy animation, geometry and texture locations in the the_forest namespace;
 * only the texture depends on the entity instance.
 */
package net.mcreator.theforest.entity.model;

import net.mcreator.theforest.entity.ArmsyEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ArmsyModel extends GeoModel<ArmsyEntity> {
	@Override
	public ResourceLocation getAnimationResource(ArmsyEntity entity) {
		return new ResourceLocation("the_forest", "animations/armsy.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ArmsyEntity entity) {
		return new ResourceLocation("the_forest", "geo/armsy.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ArmsyEntity entity) {
		// The file name comes from the entity's getTexture(), so a name such as "armsy" resolves
		// to textures/entities/armsy.png.
		return new ResourceLocation("the_forest", "textures/entities/" + entity.getTexture() + ".png");
	}
}
