/*
 * Renders the cowman with its own animation and geo files and a texture chosen from the entity. It
 * then points the head bone along the entity's pitch and yaw taken from the animation state.
 */
package net.mcreator.theforest.entity.model;

import net.mcreator.theforest.entity.CowmanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class CowmanModel extends GeoModel<CowmanEntity> {
	@Override
	public ResourceLocation getAnimationResource(CowmanEntity entity) {
		return new ResourceLocation("the_forest", "animations/cowman.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CowmanEntity entity) {
		return new ResourceLocation("the_forest", "geo/cowman.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CowmanEntity entity) {
		return new ResourceLocation("the_forest", "textures/entities/" + entity.getTexture() + ".png");
	}

	/**
	 * Head tracking applies only if a bone called "HeadAngle" exists in the cowman geo file.
	 */
	@Override
	public void setCustomAnimations(CowmanEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = this.getAnimationProcessor().getBone("HeadAngle");  // 若没有该骨骼，说明模型中没有配置好
		if (head != null) {  // 若有该骨骼，说明模型中有配置好，然后再进行如下操作
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);  // 获取entityData
			// Scaling by pi/180 converts degrees to radians; a yaw of 45 degrees becomes about
			// 0.785.
			head.setRotX(entityData.headPitch() * 0.017453292F);  // 获取头部俯仰角数据
			head.setRotY(entityData.netHeadYaw() * 0.017453292F);  // 获取颈部偏航角数据
		}
	}
}
