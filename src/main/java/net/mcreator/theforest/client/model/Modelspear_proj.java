/*
 * Defines and draws a plain spear: createBodyLayer builds a parent All, turned a quarter turn
 * about x at height 16, that holds a shaft and a tip on a 32x32 texture. The constructor keeps
 * those three parts from the baked root, and m_7695_ draws them through All. The mesh pose is the
 * only pose ever used.
 */
package net.mcreator.theforest.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelspear_proj<T extends Entity> extends EntityModel<T> {
	/**
	 * SpearProjRenderer fetches its root part with this key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("the_forest", "modelspear_proj"), "main");
	public final ModelPart All;
	public final ModelPart shaft;
	public final ModelPart tip;

	public Modelspear_proj(ModelPart root) {
		// These names must match the ones in createBodyLayer.
		this.All = root.m_171324_("All");
		this.shaft = this.All.m_171324_("shaft");
		this.tip = this.All.m_171324_("tip");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// All stands the spear on its side, as in the arrow models: a 24-unit shaft with a 4-unit point.
		PartDefinition All = partdefinition.m_171599_("All", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 16.0F, 0.0F, -1.5708F, 0.0F, 0.0F));
		All.m_171599_("shaft", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.5F, -14.0F, -0.5F, 1.0F, 24.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
		// The tip spans y -18 to -14 and the shaft -14 to 10, so they meet at -14; box UV puts the
		// shaft at u 0..4 v 0..25 and the tip at u 4..10 v 0..5, with no overlap.
		All.m_171599_("tip", CubeListBuilder.m_171558_().m_171514_(4, 0).m_171488_(-1.0F, -18.0F, -0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Static model, no animation
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing All also draws the shaft and tip under it.
		All.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
