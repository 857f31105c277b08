/*
 * Maps the forest rabbit onto the rabbit animation and geo files and a texture named by the
 * entity, with no head tracking.
 */
package net.mcreator.theforest.entity.model;

import net.mcreator.theforest.entity.ForestRabbitEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ForestRabbitModel extends GeoModel<ForestRabbitEntity> {
	@Override
	public ResourceLocation getAnimationResource(ForestRabbitEntity entity) {
		return new ResourceLocation("the_forest", "animations/rabbit.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ForestRabbitEntity entity) {
		return new ResourceLocation("the_forest", "geo/rabbit.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ForestRabbitEntity entity) {
		// A texture name such as "rabbit" from getTexture() becomes textures/entities/rabbit.png.
		return new ResourceLocation("the_forest", "textures/entities/" + entity.getTexture() + ".png");
	}
}
