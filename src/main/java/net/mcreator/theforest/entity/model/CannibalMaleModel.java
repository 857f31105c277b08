/*
 * Renders the male cannibal with the shared cannibal animation and geo files and a per-entity
 * texture. The head bone is then turned from the look angles carried in the animation state.
 */
package net.mcreator.theforest.entity.model;

import net.mcreator.theforest.entity.CannibalMaleEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class CannibalMaleModel extends GeoModel<CannibalMaleEntity> {
	@Override
	public ResourceLocation getAnimationResource(CannibalMaleEntity entity) {
		return new ResourceLocation("the_forest", "animations/cannibal.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CannibalMaleEntity entity) {
		return new ResourceLocation("the_forest", "geo/cannibal.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CannibalMaleEntity entity) {
		return new ResourceLocation("the_forest", "textures/entities/" + entity.getTexture() + ".png");
	}

	/**
	 * Needs a geo bone named "HeadAngle"; if none exists the method leaves the model untouched.
	 */
	@Override
	public void setCustomAnimations(CannibalMaleEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = this.getAnimationProcessor().getBone("HeadAngle");  // 若没有该骨骼，说明模型中没有配置好
		if (head != null) {  // 若有该骨骼，说明模型中有配置好，然后再进行如下操作
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);  // 获取entityData
			// The factor pi/180 turns degrees to radians, so a head pitch of 15 degrees becomes
			// about 0.262.
			head.setRotX(entityData.headPitch() * 0.017453292F);  // 获取头部俯仰角数据
			head.setRotY(entityData.netHeadYaw() * 0.017453292F);  // 获取颈部偏航角数据
		}
	}
}
