/*
 * Resolves the closed vault door's GeckoLib animation, geometry and texture. All three are
 * constant locations under the_forest, regardless of the block entity instance.
 */
package net.mcreator.theforest.block.model;

import net.mcreator.theforest.block.entity.VaultDoorTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class VaultDoorBlockModel extends GeoModel<VaultDoorTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(VaultDoorTileEntity animatable) {
		return new ResourceLocation("the_forest", "animations/vault_door.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VaultDoorTileEntity animatable) {
		return new ResourceLocation("the_forest", "geo/vault_door.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VaultDoorTileEntity animatable) {
		// The opened door model points at this same texture, so the two door states share one
		// texture file.
		return new ResourceLocation("the_forest", "textures/block/vaultdoortexture.png");
	}
}
