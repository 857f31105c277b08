/*
 * A GeckoLib model for VirginiaEntity. Animation and geometry come from fixed files in the
 * the_forest namespace, while the texture path is built per entity from getTexture(), so entities
 * with different values render with different textures. Each animation pass also turns the
 * HeadAngle bone to follow the entity's head pitch and yaw.
 */
package net.mcreator.theforest.entity.model;

import net.mcreator.theforest.entity.VirginiaEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class VirginiaModel extends GeoModel<VirginiaEntity> {
	@Override
	public ResourceLocation getAnimationResource(VirginiaEntity entity) {
		return new ResourceLocation("the_forest", "animations/virginia.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VirginiaEntity entity) {
		return new ResourceLocation("the_forest", "geo/virginia.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VirginiaEntity entity) {
		// Example: getTexture() returning "virginia" gives
		// the_forest:textures/entities/virginia.png.
		return new ResourceLocation("the_forest", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(VirginiaEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = this.getAnimationProcessor().getBone("HeadAngle");
		// Skipped when the loaded geometry has no bone named HeadAngle.
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Multiplying by about pi/180 turns degrees into radians; for example, a pitch of 90
			// gives about 1.5708.
			head.setRotX(entityData.headPitch() * 0.017453292F);
			head.setRotY(entityData.netHeadYaw() * 0.017453292F);
		}
	}
}
