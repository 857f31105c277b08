// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a named animation channel: its predicate picks the animation each frame (no keyframes are played, so a set animation runs until the predicate stops it).
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
	private final String name;
	private final AnimationStateHandler<T> stateHandler;
	private RawAnimation currentRawAnimation;
	private State animationState = State.STOPPED;
	private boolean needsAnimationReload;

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this.name = name;
		this.stateHandler = animationHandler;
	}

	public String getName() {
		return name;
	}

	public State getAnimationState() {
		return animationState;
	}

	/** The next setAnimation starts over even with the same animation. */
	public void forceAnimationReset() {
		needsAnimationReload = true;
	}

	/** Starts the animation unless it is already the current one (and no reset is due). */
	public void setAnimation(RawAnimation rawAnimation) {
		if (rawAnimation == null || rawAnimation.getAnimationStages().isEmpty()) {
			currentRawAnimation = null;
			animationState = State.STOPPED;
		} else if (needsAnimationReload || !rawAnimation.equals(currentRawAnimation) || animationState == State.STOPPED) {
			currentRawAnimation = rawAnimation;
			animationState = State.RUNNING;
			needsAnimationReload = false;
		}
	}

	/** Runs the predicate for one frame; STOP stops the controller. */
	public PlayState process(AnimationState<T> state) {
		state.controller = this;
		PlayState playState = stateHandler.handle(state);
		if (playState == PlayState.STOP)
			animationState = State.STOPPED;
		return playState;
	}

	public enum State {
		RUNNING, STOPPED
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}
}
