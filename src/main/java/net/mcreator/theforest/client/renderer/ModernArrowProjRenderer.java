/*
 * Draws each modern arrow projectile with one Modelcrafted_arrow made in the constructor from that
 * model's LAYER_LOCATION, so edits to that model also change this arrow. Each render call gets a
 * buffer for the render type of its fixed texture, draws the model at full tint with the overlay
 * constant, and then runs the base renderer.
 */
package net.mcreator.theforest.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.theforest.client.model.Modelcrafted_arrow;
import net.mcreator.theforest.entity.ModernArrowProjEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * The modern arrow has no layer of its own: it shares the crafted arrow's shape, with its own
 * texture.
 */
public class ModernArrowProjRenderer extends EntityRenderer<ModernArrowProjEntity> {
	private static final ResourceLocation texture = new ResourceLocation("the_forest:textures/entities/modern_arrow_proj.png");
	private final Modelcrafted_arrow<ModernArrowProjEntity> model;

	public ModernArrowProjRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new Modelcrafted_arrow<>(context.m_174023_(Modelcrafted_arrow.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(ModernArrowProjEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110473_(this.m_5478_(entityIn)));
		// The model takes no yaw, and poseStack is not changed here, so the arrow is drawn in its
		// mesh orientation.
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 1);
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(ModernArrowProjEntity entity) {
		return texture;
	}
}
