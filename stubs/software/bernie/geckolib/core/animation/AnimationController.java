// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a named animation channel: its predicate picks the animation each frame (no keyframes are played, so a set animation runs until the predicate stops it; one its model's animation file lacks is warned about and stops the controller).
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Set;

public class AnimationController<T extends GeoAnimatable> {
	private static final Logger LOGGER = LoggerFactory.getLogger(AnimationController.class);
	private final T animatable;
	private final String name;
	private final AnimationStateHandler<T> stateHandler;
	private Set<String> animations = Set.of();
	private RawAnimation currentRawAnimation;
	private State animationState = State.STOPPED;
	private boolean needsAnimationReload;

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this.animatable = animatable;
		this.name = name;
		this.stateHandler = animationHandler;
	}

	public String getName() {
		return name;
	}

	public State getAnimationState() {
		return animationState;
	}

	public RawAnimation getCurrentRawAnimation() {
		return currentRawAnimation;
	}

	/** The next setAnimation starts over even with the same animation. */
	public void forceAnimationReset() {
		needsAnimationReload = true;
	}

	/** Starts the animation unless it is already the current one (and no reset is due); one the animation file lacks stops the controller. */
	public void setAnimation(RawAnimation rawAnimation) {
		if (rawAnimation == null || rawAnimation.getAnimationStages().isEmpty()) {
			stop();
		} else if (needsAnimationReload || !rawAnimation.equals(currentRawAnimation) || animationState == State.STOPPED) {
			for (RawAnimation.Stage stage : rawAnimation.getAnimationStages())
				if (!animations.contains(stage.animationName())) {
					LOGGER.warn("Unable to find animation: {} for {}", stage.animationName(), animatable.getClass().getSimpleName());
					stop();
					return;
				}
			currentRawAnimation = rawAnimation;
			animationState = State.RUNNING;
			needsAnimationReload = false;
		}
	}

	private void stop() {
		currentRawAnimation = null;
		animationState = State.STOPPED;
	}

	/** Runs the predicate for one frame, with the animations of the model's animation file; STOP stops the controller. */
	public PlayState process(Set<String> animations, AnimationState<T> state) {
		this.animations = animations;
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
