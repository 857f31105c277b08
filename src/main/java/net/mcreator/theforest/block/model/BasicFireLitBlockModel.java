/*
 * Resolves GeckoLib resources for the lit fire block entity. It reuses the basic fire animation
 * and geometry files and swaps in the lit texture, so lit and unlit fires differ only in texture.
 */
package net.mcreator.theforest.block.model;

import net.mcreator.theforest.block.entity.BasicFireLitTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BasicFireLitBlockModel extends GeoModel<BasicFireLitTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(BasicFireLitTileEntity animatable) {
		return new ResourceLocation("the_forest", "animations/basic_fire.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BasicFireLitTileEntity animatable) {
		return new ResourceLocation("the_forest", "geo/basic_fire.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BasicFireLitTileEntity animatable) {
		// The argument is ignored, so every lit fire instance gets the same texture.
		return new ResourceLocation("the_forest", "textures/block/basicfirelittexture.png");
	}
}
