/*
 * Draws each incendiary spear projectile using one Modeladvanced_spear_proj built in the
 * constructor from that model's LAYER_LOCATION, so the shape follows any change to that model. A
 * render call gets a buffer for the render type of its fixed texture, draws the model at full tint
 * with the light passed in, and then calls the base renderer.
 */
package net.mcreator.theforest.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.theforest.client.model.Modeladvanced_spear_proj;
import net.mcreator.theforest.entity.IncendiarySpearProjEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * The incendiary spear has no layer of its own: it is an advanced spear, so it shares that shape,
 * with its own texture.
 */
public class IncendiarySpearProjRenderer extends EntityRenderer<IncendiarySpearProjEntity> {
	private static final ResourceLocation texture = new ResourceLocation("the_forest:textures/entities/incendiary_spear_proj.png");
	private final Modeladvanced_spear_proj<IncendiarySpearProjEntity> model;

	public IncendiarySpearProjRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new Modeladvanced_spear_proj<>(context.m_174023_(Modeladvanced_spear_proj.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(IncendiarySpearProjEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// Only the texture sets this spear apart from what AdvancedSpearProjectileRenderer draws;
		// the pose stack is used as given, with no rotation.
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110473_(this.m_5478_(entityIn)));
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 1);
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(IncendiarySpearProjEntity entity) {
		return texture;
	}
}
