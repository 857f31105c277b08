// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: GeckoLib helpers.
package software.bernie.geckolib.util;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.InstancedAnimatableInstanceCache;

public class GeckoLibUtil {
	/** A cache that makes the animatable's manager (and so registers its controllers) on first use, not now. */
	public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
		return new InstancedAnimatableInstanceCache(animatable);
	}
}
