/*
 * Maps the blue Virginia entity onto the virginia animation and geo files and a texture named by
 * the entity. setCustomAnimations then aims the head bone using the pitch and yaw that GeckoLib
 * passes in the animation state.
 */
package net.mcreator.theforest.entity.model;

import net.mcreator.theforest.entity.BlueVirginiaEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class BlueVirginiaModel extends GeoModel<BlueVirginiaEntity> {
	@Override
	public ResourceLocation getAnimationResource(BlueVirginiaEntity entity) {
		return new ResourceLocation("the_forest", "animations/virginia.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BlueVirginiaEntity entity) {
		return new ResourceLocation("the_forest", "geo/virginia.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BlueVirginiaEntity entity) {
		return new ResourceLocation("the_forest", "textures/entities/" + entity.getTexture() + ".png");
	}

	/**
	 * Works only when the geo file has a bone called "HeadAngle"; otherwise the rotation comes
	 * only from keyframes.
	 */
	@Override
	public void setCustomAnimations(BlueVirginiaEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = this.getAnimationProcessor().getBone("HeadAngle");  // 若没有该骨骼，说明模型中没有配置好
		if (head != null) {  // 若有该骨骼，说明模型中有配置好，然后再进行如下操作
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);  // 获取entityData
			head.setRotX(entityData.headPitch() * 0.017453292F);  // 获取头部俯仰角数据
			// Both angles arrive in degrees and pass through the same pi/180 factor, so a net yaw
			// of 90 degrees becomes about 1.571 radians.
			head.setRotY(entityData.netHeadYaw() * 0.017453292F);  // 获取颈部偏航角数据
		}
	}
}
