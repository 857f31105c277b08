/*
 * Points GeckoLib at the same basic fire animation, geometry and unlit texture as the block entity
 * model, but for the display item, so the item and the placed block look alike.
 */
package net.mcreator.theforest.block.model;

import net.mcreator.theforest.block.display.BasicFireDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BasicFireDisplayModel extends GeoModel<BasicFireDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(BasicFireDisplayItem animatable) {
		// Each path resolves under the mod's assets folder, so renaming one of these files affects
		// both this model and its block counterpart.
		return new ResourceLocation("the_forest", "animations/basic_fire.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BasicFireDisplayItem animatable) {
		return new ResourceLocation("the_forest", "geo/basic_fire.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BasicFireDisplayItem entity) {
		return new ResourceLocation("the_forest", "textures/block/basicfireunlittexture.png");
	}
}
