/*
 * Gives the lit fire display item the same animation, geometry and lit texture paths as the lit
 * block entity model, so the item's look stays consistent with the placed lit fire.
 */
package net.mcreator.theforest.block.model;

import net.mcreator.theforest.block.display.BasicFireLitDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BasicFireLitDisplayModel extends GeoModel<BasicFireLitDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(BasicFireLitDisplayItem animatable) {
		return new ResourceLocation("the_forest", "animations/basic_fire.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BasicFireLitDisplayItem animatable) {
		return new ResourceLocation("the_forest", "geo/basic_fire.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BasicFireLitDisplayItem entity) {
		// The parameter is named entity here but, as in the other methods, it is unused; the lit
		// texture is returned unconditionally.
		return new ResourceLocation("the_forest", "textures/block/basicfirelittexture.png");
	}
}
