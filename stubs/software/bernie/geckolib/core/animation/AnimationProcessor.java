// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the bones of the model in use, by name (from its geo file).
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnimationProcessor<T extends GeoAnimatable> {
	private final Map<String, CoreGeoBone> bones = new HashMap<>();

	/** The bone, or null if the model has none by that name. */
	public CoreGeoBone getBone(String boneName) {
		return bones.get(boneName);
	}

	/** Takes the bones of the model now in use (by their names in its geo file), each at rest. */
	public void setActiveModel(List<String> boneNames) {
		bones.clear();
		for (String name : boneNames)
			bones.put(name, new GeoBone());
	}
}
