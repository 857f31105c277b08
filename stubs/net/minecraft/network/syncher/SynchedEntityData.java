// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the values an entity keeps for its clients, defined once per entity and then read and written by key.
package net.minecraft.network.syncher;

import net.minecraft.world.entity.Entity;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
	/** Last id handed out per entity class; a subclass continues from its nearest superclass. */
	private static final Map<Class<?>, Integer> LAST_ID = new HashMap<>();
	private final Map<Integer, Object> values = new HashMap<>();

	/** defineId */
	public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
		int id = -1;
		for (Class<?> c = clazz; c != null && id < 0; c = c.getSuperclass())
			id = LAST_ID.getOrDefault(c, -1);
		LAST_ID.put(clazz, ++id);
		return new EntityDataAccessor<>(id);
	}

	/** define, with the initial value */
	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (values.containsKey(key.id))
			throw new IllegalArgumentException("Duplicate id value for " + key.id + "!");
		values.put(key.id, value);
	}

	/** set */
	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		check(key);
		values.put(key.id, value);
	}

	/** get */
	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		check(key);
		return (T) values.get(key.id);
	}

	private void check(EntityDataAccessor<?> key) {
		if (!values.containsKey(key.id))
			throw new IllegalArgumentException("Unknown data id " + key.id + " (not defined in defineSynchedData)");
	}
}
