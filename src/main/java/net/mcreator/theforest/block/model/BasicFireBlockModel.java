/*
 * Supplies GeckoLib with the animation, geometry and texture locations for the basic fire block
 * entity. It returns the same three fixed paths in the the_forest namespace whatever instance is
 * passed.
 */
package net.mcreator.theforest.block.model;

import net.mcreator.theforest.block.entity.BasicFireTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BasicFireBlockModel extends GeoModel<BasicFireTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(BasicFireTileEntity animatable) {
		return new ResourceLocation("the_forest", "animations/basic_fire.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BasicFireTileEntity animatable) {
		return new ResourceLocation("the_forest", "geo/basic_fire.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BasicFireTileEntity animatable) {
		// Only this texture sets this model apart from the lit model, which shares the same
		// animation and geometry files.
		return new ResourceLocation("the_forest", "textures/block/basicfireunlittexture.png");
	}
}
