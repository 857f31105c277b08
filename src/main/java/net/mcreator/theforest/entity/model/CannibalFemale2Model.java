/*
 * Uses the cannibal animation and geo files shared with the other cannibal models, so only the
 * texture name and the head rotation below vary at render time.
 */
package net.mcreator.theforest.entity.model;

import net.mcreator.theforest.entity.CannibalFemale2Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class CannibalFemale2Model extends GeoModel<CannibalFemale2Entity> {
	@Override
	public ResourceLocation getAnimationResource(CannibalFemale2Entity entity) {
		return new ResourceLocation("the_forest", "animations/cannibal.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CannibalFemale2Entity entity) {
		return new ResourceLocation("the_forest", "geo/cannibal.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CannibalFemale2Entity entity) {
		return new ResourceLocation("the_forest", "textures/entities/" + entity.getTexture() + ".png");
	}

	/**
	 * Head tracking depends on a "HeadAngle" bone; when the lookup returns null nothing is
	 * changed.
	 */
	@Override
	public void setCustomAnimations(CannibalFemale2Entity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = this.getAnimationProcessor().getBone("HeadAngle");  // 若没有该骨骼，说明模型中没有配置好
		if (head != null) {  // 若有该骨骼，说明模型中有配置好，然后再进行如下操作
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);  // 获取entityData
			// Pitch becomes X rotation and net yaw becomes Y rotation, each scaled from degrees to
			// radians by pi/180, e.g. 60 degrees gives about 1.047.
			head.setRotX(entityData.headPitch() * 0.017453292F);  // 获取头部俯仰角数据
			head.setRotY(entityData.netHeadYaw() * 0.017453292F);  // 获取颈部偏航角数据
		}
	}
}
