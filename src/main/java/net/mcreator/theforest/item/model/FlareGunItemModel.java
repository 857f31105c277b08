/*
 * Gives GeckoLib the flare gun's animation, geometry and texture locations; the same paths are
 * returned whatever instance asks.
 */
package net.mcreator.theforest.item.model;

import net.mcreator.theforest.item.FlareGunItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FlareGunItemModel extends GeoModel<FlareGunItem> {
	@Override
	public ResourceLocation getAnimationResource(FlareGunItem animatable) {
		return new ResourceLocation("the_forest", "animations/flare_gun.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FlareGunItem animatable) {
		return new ResourceLocation("the_forest", "geo/flare_gun.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FlareGunItem animatable) {
		// Unlike the model and animation files, the texture is not named flare_gun, so renaming
		// assets must keep this path in step.
		return new ResourceLocation("the_forest", "textures/item/flareguntexture.png");
	}
}
