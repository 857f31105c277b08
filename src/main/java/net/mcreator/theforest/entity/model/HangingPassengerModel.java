/*
 * Gives GeckoLib the hanging passenger animation, geometry and texture locations; the texture
 * alone depends on the entity, and no bones are changed in code.
 */
package net.mcreator.theforest.entity.model;

import net.mcreator.theforest.entity.HangingPassengerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HangingPassengerModel extends GeoModel<HangingPassengerEntity> {
	@Override
	public ResourceLocation getAnimationResource(HangingPassengerEntity entity) {
		return new ResourceLocation("the_forest", "animations/hanging_passenger.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HangingPassengerEntity entity) {
		return new ResourceLocation("the_forest", "geo/hanging_passenger.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HangingPassengerEntity entity) {
		// The texture file name is read from the entity on each lookup, so a name such as
		// "hanging_passenger" maps to textures/entities/hanging_passenger.png.
		return new ResourceLocation("the_forest", "textures/entities/" + entity.getTexture() + ".png");
	}
}
