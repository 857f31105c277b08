/*
 * Maps the blue pale mutant onto the shared pale_mutant animation and geo files plus a per-entity
 * texture. It then turns the head bone toward where the entity is looking, using entity model data
 * that GeckoLib places in the animation state.
 */
package net.mcreator.theforest.entity.model;

import net.mcreator.theforest.entity.BluePaleMutantEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class BluePaleMutantModel extends GeoModel<BluePaleMutantEntity> {
	@Override
	public ResourceLocation getAnimationResource(BluePaleMutantEntity entity) {
		return new ResourceLocation("the_forest", "animations/pale_mutant.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BluePaleMutantEntity entity) {
		return new ResourceLocation("the_forest", "geo/pale_mutant.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BluePaleMutantEntity entity) {
		return new ResourceLocation("the_forest", "textures/entities/" + entity.getTexture() + ".png");
	}

	/**
	 * Only a bone named exactly "HeadAngle" is driven; without it the head follows the animation
	 * file alone.
	 */
	@Override
	public void setCustomAnimations(BluePaleMutantEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = this.getAnimationProcessor().getBone("HeadAngle");  // 若没有该骨骼，说明模型中没有配置好
		if (head != null) {  // 若有该骨骼，说明模型中有配置好，然后再进行如下操作
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);  // 获取entityData
			// The factor is pi/180, turning degrees into radians, e.g. a pitch of 30 degrees
			// becomes about 0.524.
			head.setRotX(entityData.headPitch() * 0.017453292F);  // 获取头部俯仰角数据
			head.setRotY(entityData.netHeadYaw() * 0.017453292F);  // 获取颈部偏航角数据
		}
	}
}
