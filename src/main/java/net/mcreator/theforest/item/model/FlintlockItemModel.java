/*
 * Maps the flintlock item to its GeckoLib animation, geometry and texture files, which the item's
 * renderer fetches when it draws the weapon.
 */
package net.mcreator.theforest.item.model;

import net.mcreator.theforest.item.FlintlockItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FlintlockItemModel extends GeoModel<FlintlockItem> {
	@Override
	public ResourceLocation getAnimationResource(FlintlockItem animatable) {
		// A new ResourceLocation is built on each call; namespace and path must use lowercase
		// valid characters or construction throws.
		return new ResourceLocation("the_forest", "animations/flintlock.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FlintlockItem animatable) {
		return new ResourceLocation("the_forest", "geo/flintlock.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FlintlockItem animatable) {
		return new ResourceLocation("the_forest", "textures/item/flintlock.png");
	}
}
