/*
 * Renders the dynamite cannibal with its own animation and geo files and a texture picked by the
 * entity. The head bone is then turned along the entity's look direction from entity model data in
 * the animation state.
 */
package net.mcreator.theforest.entity.model;

import net.mcreator.theforest.entity.DynamiteCannibalEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class DynamiteCannibalModel extends GeoModel<DynamiteCannibalEntity> {
	@Override
	public ResourceLocation getAnimationResource(DynamiteCannibalEntity entity) {
		return new ResourceLocation("the_forest", "animations/dynamite_cannibal.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DynamiteCannibalEntity entity) {
		return new ResourceLocation("the_forest", "geo/dynamite_cannibal.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DynamiteCannibalEntity entity) {
		return new ResourceLocation("the_forest", "textures/entities/" + entity.getTexture() + ".png");
	}

	/**
	 * Does nothing when the geo file has no "HeadAngle" bone, so the head keeps its animated pose.
	 */
	@Override
	public void setCustomAnimations(DynamiteCannibalEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = this.getAnimationProcessor().getBone("HeadAngle");  // 若没有该骨骼，说明模型中没有配置好
		if (head != null) {  // 若有该骨骼，说明模型中有配置好，然后再进行如下操作
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);  // 获取entityData
			// pi/180 converts each angle from degrees to radians, so a pitch of 90 degrees becomes
			// about 1.571.
			head.setRotX(entityData.headPitch() * 0.017453292F);  // 获取头部俯仰角数据
			head.setRotY(entityData.netHeadYaw() * 0.017453292F);  // 获取颈部偏航角数据
		}
	}
}
