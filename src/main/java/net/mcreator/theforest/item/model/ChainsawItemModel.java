/*
 * Tells GeckoLib where the chainsaw's animation, geometry and texture files live, so its renderer
 * can load and animate the item.
 */
package net.mcreator.theforest.item.model;

import net.mcreator.theforest.item.ChainsawItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Each getter ignores the animatable it is given, so every chainsaw stack renders from the same
 * fixed assets.
 */
public class ChainsawItemModel extends GeoModel<ChainsawItem> {
	@Override
	public ResourceLocation getAnimationResource(ChainsawItem animatable) {
		return new ResourceLocation("the_forest", "animations/chainsaw.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ChainsawItem animatable) {
		return new ResourceLocation("the_forest", "geo/chainsaw.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ChainsawItem animatable) {
		return new ResourceLocation("the_forest", "textures/item/chainsaw.png");
	}
}
