/*
 * Builds a static entity model for a crossbow bolt with the same layout as the crafted arrow: one
 * root part, All, holding a square back plane and two crossed strips. createBodyLayer defines the
 * tree, and the constructor looks the parts up again by name. The model is drawn through All, and
 * its pose never changes.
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

public class Modelcrossbow_bolt<T extends Entity> extends EntityModel<T> {
	/**
	 * Pairs the the_forest:modelcrossbow_bolt id with the "main" layer, and it is kept apart from
	 * the arrow's so each model bakes its own definition.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("the_forest", "modelcrossbow_bolt"), "main");
	public final ModelPart All;
	public final ModelPart back;
	public final ModelPart cross_1;
	public final ModelPart cross_2;

	/**
	 * The lookups must use the names createBodyLayer registers, and the three child planes are
	 * read from All, their parent, not from root.
	 */
	public Modelcrossbow_bolt(ModelPart root) {
		this.All = root.m_171324_("All");
		this.back = this.All.m_171324_("back");
		this.cross_1 = this.All.m_171324_("cross_1");
		this.cross_2 = this.All.m_171324_("cross_2");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The root pose puts All 16 along the second axis with -1.5708 (about -π/2) as the first
		// rotation, and every child below is placed relative to it.
		PartDefinition All = partdefinition.m_171599_("All", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 16.0F, 0.0F, -1.5708F, 0.0F, 0.0F));
		// back is flat on its first axis, 5 by 5, and placed 7 along the third axis.
		All.m_171599_("back", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.0F, -2.0F, -2.5F, 0.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.5F, 7.0F, -2.3562F, 1.5708F, 0.0F));
		// The strips here are 32 long from -12, reaching 20 instead of the arrow's 5, which gives
		// the bolt a 15-unit longer shaft.
		All.m_171599_("cross_1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-12.0F, -2.0F, 0.0F, 32.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.5F, -4.0F, -2.3562F, 1.5708F, 0.0F));
		// cross_2 is turned -0.7854 against cross_1's -2.3562, a difference of 1.5708 (about π/2),
		// and its origin is shifted by -0.5 on two axes.
		All.m_171599_("cross_2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-12.0F, -2.5F, -0.5F, 32.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.5F, -4.0F, -0.7854F, 1.5708F, 0.0F));
		// The trailing arguments are 32 and 32, the same as for the arrow model.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Static model, no animation
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing All alone brings its three children with it, using the caller's light, overlay
		// and color values unchanged.
		All.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
