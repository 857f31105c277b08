// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a GeckoLib model: the resources of an animatable, the bones of its geo file, and the per-frame animation step.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.cache.GeckoLibCache;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationProcessor;
import software.bernie.geckolib.core.animation.AnimationState;

import java.util.List;
import java.util.Set;

public abstract class GeoModel<T extends GeoAnimatable> {
	private final AnimationProcessor<T> processor = new AnimationProcessor<>();
	private ResourceLocation currentModel;

	public abstract ResourceLocation getModelResource(T animatable);

	public abstract ResourceLocation getTextureResource(T animatable);

	public abstract ResourceLocation getAnimationResource(T animatable);

	/** After the controllers, each frame: the model may pose bones itself. */
	public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
	}

	public AnimationProcessor<T> getAnimationProcessor() {
		return processor;
	}

	/** getBakedModel: the loaded geo file's bone names; a model newly in use gives the processor its bones. Fails when the file is not loaded. */
	public List<String> getBakedModel(ResourceLocation location) {
		List<String> bones = GeckoLibCache.getBakedModels().get(location);
		if (bones == null)
			throw new IllegalArgumentException(location + ": Unable to find model");
		if (!location.equals(currentModel)) {
			processor.setActiveModel(bones);
			currentModel = location;
		}
		return bones;
	}

	/**
	 * One frame: runs each controller's predicate of that instance with the animations of the animatable's animation file, then
	 * setCustomAnimations. Fails when the file is not loaded.
	 */
	public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
		Set<String> animations = GeckoLibCache.getBakedAnimations().get(getAnimationResource(animatable));
		if (animations == null)
			throw new IllegalArgumentException(getAnimationResource(animatable) + ": Unable to find animation");
		for (AnimationController<T> controller : animatable.getAnimatableInstanceCache().<T>getManagerForId(instanceId).getAnimationControllers().values())
			controller.process(animations, animationState);
		setCustomAnimations(animatable, instanceId, animationState);
	}
}
