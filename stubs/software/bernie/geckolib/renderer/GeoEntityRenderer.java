// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the renderer of an animated entity; each frame it runs its model's animation step and draws nothing.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
	protected final GeoModel<T> model;

	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}

	public GeoModel<T> getGeoModel() {
		return model;
	}

	/**
	 * render: one frame of the model's animation, with the entity's movement (moving from an average horizontal speed of 0.015, limb swing from the distance moved this tick) and
	 * its head pitch and net head yaw (degrees); nothing is drawn.
	 */
	@Override
	public void m_7392_(T animatable, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		model.getBakedModel(model.getModelResource(animatable));
		float limbSwingAmount = 0.0F;
		float netHeadYaw = 0.0F;
		if (animatable instanceof LivingEntity living) {
			double dx = living.m_20185_() - living.f_19790_, dz = living.m_20189_() - living.f_19792_;
			limbSwingAmount = Math.min(1.0F, (float) Math.sqrt(dx * dx + dz * dz) * 4.0F);
			netHeadYaw = Mth.m_14177_(living.f_20885_ - living.f_20883_);
		}
		Vec3 motion = animatable.m_20184_();
		boolean moving = (Math.abs(motion.f_82479_) + Math.abs(motion.f_82481_)) / 2.0 >= 0.015;
		AnimationState<T> animationState = new AnimationState<>(animatable, 0.0F, limbSwingAmount, partialTick, moving);
		animationState.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(false, false, netHeadYaw, animatable.m_146909_()));
		model.handleAnimations(animatable, animatable.m_19879_(), animationState);
	}

	@Override
	public ResourceLocation m_5478_(T animatable) {
		return getTextureLocation(animatable);
	}

	public ResourceLocation getTextureLocation(T animatable) {
		return model.getTextureResource(animatable);
	}

	public RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(texture);
	}
}
