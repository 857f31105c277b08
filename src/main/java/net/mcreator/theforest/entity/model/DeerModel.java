/*
 * Renders the deer from the deer animation and geo files and a per-entity texture. It also rotates
 * the head bone to match the look angles GeckoLib supplies.
 */
package net.mcreator.theforest.entity.model;

import net.mcreator.theforest.entity.DeerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class DeerModel extends GeoModel<DeerEntity> {
	@Override
	public ResourceLocation getAnimationResource(DeerEntity entity) {
		return new ResourceLocation("the_forest", "animations/deer.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DeerEntity entity) {
		return new ResourceLocation("the_forest", "geo/deer.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DeerEntity entity) {
		return new ResourceLocation("the_forest", "textures/entities/" + entity.getTexture() + ".png");
	}

	/**
	 * The rotation is applied only when the deer geo file contains a bone named "HeadAngle".
	 */
	@Override
	public void setCustomAnimations(DeerEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = this.getAnimationProcessor().getBone("HeadAngle");  // 若没有该骨骼，说明模型中没有配置好
		if (head != null) {  // 若有该骨骼，说明模型中有配置好，然后再进行如下操作
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);  // 获取entityData
			head.setRotX(entityData.headPitch() * 0.017453292F);  // 获取头部俯仰角数据
			// Net yaw is relative to the body, so 0 degrees leaves the head facing forward; it is
			// converted from degrees by pi/180.
			head.setRotY(entityData.netHeadYaw() * 0.017453292F);  // 获取颈部偏航角数据
		}
	}
}
