/*
 * Gives the vault door display item the closed door's animation, geometry and texture locations,
 * matching the block entity model exactly.
 */
package net.mcreator.theforest.block.model;

import net.mcreator.theforest.block.display.VaultDoorDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class VaultDoorDisplayModel extends GeoModel<VaultDoorDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(VaultDoorDisplayItem animatable) {
		// This uses the vault_door files, not the vault_door_open ones, so the item always shows
		// the closed door.
		return new ResourceLocation("the_forest", "animations/vault_door.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VaultDoorDisplayItem animatable) {
		return new ResourceLocation("the_forest", "geo/vault_door.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VaultDoorDisplayItem entity) {
		return new ResourceLocation("the_forest", "textures/block/vaultdoortexture.png");
	}
}
