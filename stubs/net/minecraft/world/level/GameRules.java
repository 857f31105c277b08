// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the game rules of a level, each at its default (nothing here changes one).
package net.minecraft.world.level;

import java.util.function.Supplier;

public class GameRules {
	/** MOB_GRIEFING */
	public static final Key<BooleanValue> f_46132_ = new Key<>("mobGriefing", () -> new BooleanValue(true));

	/** getBoolean */
	public boolean m_46207_(Key<BooleanValue> key) {
		return key.defaultValue.get().m_46223_();
	}

	public static final class Key<T> {
		private final String id;
		private final Supplier<T> defaultValue;

		public Key(String id, Supplier<T> defaultValue) {
			this.id = id;
			this.defaultValue = defaultValue;
		}

		@Override
		public String toString() {
			return id;
		}
	}

	public static class BooleanValue {
		private final boolean value;

		public BooleanValue(boolean value) {
			this.value = value;
		}

		/** get */
		public boolean m_46223_() {
			return value;
		}
	}
}
