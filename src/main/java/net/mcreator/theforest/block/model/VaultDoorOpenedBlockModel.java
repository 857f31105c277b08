/*
 * Serves the opened vault door block entity. It uses separate vault_door_open animation and
 * geometry files but reuses the closed door's texture, so that one texture has to fit both
 * geometries.
 */
package net.mcreator.theforest.block.model;

import net.mcreator.theforest.block.entity.VaultDoorOpenedTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class VaultDoorOpenedBlockModel extends GeoModel<VaultDoorOpenedTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(VaultDoorOpenedTileEntity animatable) {
		// Putting the vault_door files here instead would make opened doors render as closed ones.
		return new ResourceLocation("the_forest", "animations/vault_door_open.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VaultDoorOpenedTileEntity animatable) {
		return new ResourceLocation("the_forest", "geo/vault_door_open.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VaultDoorOpenedTileEntity animatable) {
		return new ResourceLocation("the_forest", "textures/block/vaultdoortexture.png");
	}
}
