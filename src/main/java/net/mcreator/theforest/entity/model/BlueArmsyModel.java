/*
 * Points GeckoLib at the same armsy animation and geo files that ArmsyModel uses, so the blue
 * variant can differ only through the texture name its entity reports.
 */
package net.mcreator.theforest.entity.model;

import net.mcreator.theforest.entity.BlueArmsyEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BlueArmsyModel extends GeoModel<BlueArmsyEntity> {
	@Override
	public ResourceLocation getAnimationResource(BlueArmsyEntity entity) {
		return new ResourceLocation("the_forest", "animations/armsy.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BlueArmsyEntity entity) {
		return new ResourceLocation("the_forest", "geo/armsy.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BlueArmsyEntity entity) {
		return new ResourceLocation("the_forest", "textures/entities/" + entity.getTexture() + ".png");
	}
}
