/*
 * Gives GeckoLib the animation, geometry and texture locations for the first effigy, reading the
 * texture name from the entity instance.
 */
package net.mcreator.theforest.entity.model;

import net.mcreator.theforest.entity.Effigy1Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Effigy1Model extends GeoModel<Effigy1Entity> {
	@Override
	public ResourceLocation getAnimationResource(Effigy1Entity entity) {
		return new ResourceLocation("the_forest", "animations/effigy_1.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Effigy1Entity entity) {
		return new ResourceLocation("the_forest", "geo/effigy_1.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Effigy1Entity entity) {
		// A name from getTexture() such as "effigy_1" resolves to textures/entities/effigy_1.png.
		return new ResourceLocation("the_forest", "textures/entities/" + entity.getTexture() + ".png");
	}
}
