/*
 * Mirrors the opened vault door block model for the display item: the open animation and geometry,
 * plus the texture shared with the closed door.
 */
package net.mcreator.theforest.block.model;

import net.mcreator.theforest.block.display.VaultDoorOpenedDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class VaultDoorOpenedDisplayModel extends GeoModel<VaultDoorOpenedDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(VaultDoorOpenedDisplayItem animatable) {
		return new ResourceLocation("the_forest", "animations/vault_door_open.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VaultDoorOpenedDisplayItem animatable) {
		return new ResourceLocation("the_forest", "geo/vault_door_open.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VaultDoorOpenedDisplayItem entity) {
		// Because this texture file is shared, any edit to it shows up on both closed and opened
		// doors, including their display items.
		return new ResourceLocation("the_forest", "textures/block/vaultdoortexture.png");
	}
}
