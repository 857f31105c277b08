package net.mcreator.theforest.procedures;

import java.util.function.Consumer;

import net.mcreator.theforest.entity.BlueVirginiaEntity;
import net.mcreator.theforest.entity.CannibalFemale1Entity;
import net.mcreator.theforest.entity.CannibalFemale2Entity;
import net.mcreator.theforest.entity.CannibalMaleEntity;
import net.mcreator.theforest.entity.CannibalTribeLeaderEntity;
import net.mcreator.theforest.entity.VirginiaEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Hands an animation that a goal set on the server-side entity ("animationprocedure") on to the
 * clients, where the animation controllers run. The cannibals send it through their
 * triggerProcedureAnimation, whose countdown resets the synced value; the Virginias through
 * their synced ANIMATION value, held for one tick and read back into animationprocedure on the
 * client.
 */
public class CannibalOnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof CannibalMaleEntity _e)
			_e.animationprocedure = handOn(world, _e.animationprocedure, _e::triggerProcedureAnimation);
		else if (entity instanceof CannibalFemale1Entity _e)
			_e.animationprocedure = handOn(world, _e.animationprocedure, _e::triggerProcedureAnimation);
		else if (entity instanceof CannibalFemale2Entity _e)
			_e.animationprocedure = handOn(world, _e.animationprocedure, _e::triggerProcedureAnimation);
		else if (entity instanceof CannibalTribeLeaderEntity _e)
			_e.animationprocedure = handOn(world, _e.animationprocedure, _e::triggerProcedureAnimation);
		else if (entity instanceof VirginiaEntity _e)
			_e.animationprocedure = relay(world, _e.animationprocedure, _e.getSyncedAnimation(), _e::setAnimation);
		else if (entity instanceof BlueVirginiaEntity _e)
			_e.animationprocedure = relay(world, _e.animationprocedure, _e.getSyncedAnimation(), _e::setAnimation);
	}

	/** Server: a set name is triggered and the field cleared. The client reads the synced value itself. */
	private static String handOn(LevelAccessor world, String animation, Consumer<String> trigger) {
		if (world.m_5776_() || animation.equals("empty"))
			return animation;
		trigger.accept(animation);
		return "empty";
	}

	/** Server: a set name goes to the synced value for one tick, then "undefined" again. Client: a synced name is played. */
	private static String relay(LevelAccessor world, String animation, String synced, Consumer<String> setSynced) {
		if (world.m_5776_())
			return synced.equals("undefined") ? animation : synced;
		if (!animation.equals("empty")) {
			setSynced.accept(animation);
			return "empty";
		}
		if (!synced.equals("undefined"))
			setSynced.accept("undefined");
		return animation;
	}
}
