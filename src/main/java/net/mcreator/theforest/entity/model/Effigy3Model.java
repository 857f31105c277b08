/*
 * Gives GeckoLib the animation, geometry and texture locations for the third effigy, with the
 * texture name supplied by the entity.
 */
package net.mcreator.theforest.entity.model;

import net.mcreator.theforest.entity.Effigy3Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Effigy3Model extends GeoModel<Effigy3Entity> {
	@Override
	public ResourceLocation getAnimationResource(Effigy3Entity entity) {
		return new ResourceLocation("the_forest", "animations/effigy_3.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Effigy3Entity entity) {
		return new ResourceLocation("the_forest", "geo/effigy_3.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Effigy3Entity entity) {
		// A name such as "effigy_3" from getTexture() resolves to textures/entities/effigy_3.png.
		return new ResourceLocation("the_forest", "textures/entities/" + entity.getTexture() + ".png");
	}
}
