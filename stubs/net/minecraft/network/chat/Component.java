// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a piece of text, either a translation key or plain text.
package net.minecraft.network.chat;

public interface Component {
	/** translatable */
	static MutableComponent m_237115_(String key) {
		return new MutableComponent(key, true);
	}

	/** literal */
	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, false);
	}
}
