/*
 * Points this cannibal variant at the cannibal animation and geo files it shares with
 * CannibalFemale2Model and CannibalMaleModel, picks the texture by the entity's name for it, and
 * rotates the head bone to follow the entity's look direction.
 */
package net.mcreator.theforest.entity.model;

import net.mcreator.theforest.entity.CannibalFemale1Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class CannibalFemale1Model extends GeoModel<CannibalFemale1Entity> {
	@Override
	public ResourceLocation getAnimationResource(CannibalFemale1Entity entity) {
		return new ResourceLocation("the_forest", "animations/cannibal.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CannibalFemale1Entity entity) {
		return new ResourceLocation("the_forest", "geo/cannibal.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CannibalFemale1Entity entity) {
		return new ResourceLocation("the_forest", "textures/entities/" + entity.getTexture() + ".png");
	}

	/**
	 * Looks up the bone by the exact name "HeadAngle", so renaming it in the geo file silently
	 * disables head tracking.
	 */
	@Override
	public void setCustomAnimations(CannibalFemale1Entity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = this.getAnimationProcessor().getBone("HeadAngle");  // 若没有该骨骼，说明模型中没有配置好
		if (head != null) {  // 若有该骨骼，说明模型中有配置好，然后再进行如下操作
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);  // 获取entityData
			// Multiplying by pi/180 converts degrees to radians; a pitch of -45 degrees gives
			// about -0.785.
			head.setRotX(entityData.headPitch() * 0.017453292F);  // 获取头部俯仰角数据
			head.setRotY(entityData.netHeadYaw() * 0.017453292F);  // 获取颈部偏航角数据
		}
	}
}
