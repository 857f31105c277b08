/*
 * Maps the temporary shelter block entity to its GeckoLib animation, geometry and texture files.
 * Each is a fixed location in the the_forest namespace that does not depend on the instance
 * passed.
 */
package net.mcreator.theforest.block.model;

import net.mcreator.theforest.block.entity.TemporaryShelterTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TemporaryShelterBlockModel extends GeoModel<TemporaryShelterTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(TemporaryShelterTileEntity animatable) {
		// These files are named after the shelter and are its own, unlike the fire models, which
		// all share one animation and one geometry file.
		return new ResourceLocation("the_forest", "animations/temporary_shelter.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TemporaryShelterTileEntity animatable) {
		return new ResourceLocation("the_forest", "geo/temporary_shelter.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TemporaryShelterTileEntity animatable) {
		return new ResourceLocation("the_forest", "textures/block/temporarysheltertexture.png");
	}
}
