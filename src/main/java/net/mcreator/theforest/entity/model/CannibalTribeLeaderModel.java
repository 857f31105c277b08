/*
 * Supplies the tribe leader's own animation and geo files and a texture named by the entity
 * instance. During animation handling it reads the head pitch and net yaw from the entity model
 * data in the animation state and writes them, in radians, onto the "HeadAngle" bone.
 */
package net.mcreator.theforest.entity.model;

import net.mcreator.theforest.entity.CannibalTribeLeaderEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

/**
 * Unlike the male and female cannibal models, this one has its own animation and geo files.
 */
public class CannibalTribeLeaderModel extends GeoModel<CannibalTribeLeaderEntity> {
	@Override
	public ResourceLocation getAnimationResource(CannibalTribeLeaderEntity entity) {
		return new ResourceLocation("the_forest", "animations/cannibal_tribe_leader.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CannibalTribeLeaderEntity entity) {
		return new ResourceLocation("the_forest", "geo/cannibal_tribe_leader.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CannibalTribeLeaderEntity entity) {
		// A texture name such as "cannibal_tribe_leader" would map to
		// textures/entities/cannibal_tribe_leader.png under the_forest.
		return new ResourceLocation("the_forest", "textures/entities/" + entity.getTexture() + ".png");
	}

	/**
	 * Skips all work when the geo file has no "HeadAngle" bone, leaving the head to its keyframes.
	 */
	@Override
	public void setCustomAnimations(CannibalTribeLeaderEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = this.getAnimationProcessor().getBone("HeadAngle");  // 若没有该骨骼，说明模型中没有配置好
		if (head != null) {  // 若有该骨骼，说明模型中有配置好，然后再进行如下操作
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);  // 获取entityData
			// Degrees times pi/180 give radians, e.g. a pitch of 30 degrees becomes about 0.524.
			head.setRotX(entityData.headPitch() * 0.017453292F);  // 获取头部俯仰角数据
			head.setRotY(entityData.netHeadYaw() * 0.017453292F);  // 获取颈部偏航角数据
		}
	}
}
