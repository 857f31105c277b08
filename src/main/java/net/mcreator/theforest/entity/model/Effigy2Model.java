/*
 * Gives GeckoLib the animation, geometry and texture locations for the second effigy, taking the
 * texture name from each entity.
 */
package net.mcreator.theforest.entity.model;

import net.mcreator.theforest.entity.Effigy2Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Effigy2Model extends GeoModel<Effigy2Entity> {
	@Override
	public ResourceLocation getAnimationResource(Effigy2Entity entity) {
		return new ResourceLocation("the_forest", "animations/effigy_2.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Effigy2Entity entity) {
		return new ResourceLocation("the_forest", "geo/effigy_2.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Effigy2Entity entity) {
		// The name returned by getTexture() must form a valid ResourceLocation path, or
		// constructing it throws.
		return new ResourceLocation("the_forest", "textures/entities/" + entity.getTexture() + ".png");
	}
}
