// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a set of holders.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;

public interface HolderSet<T> extends Iterable<Holder<T>> {
	@SafeVarargs
	static <T> HolderSet<T> m_205809_(Holder<T>... holders) {
		List<Holder<T>> list = List.of(holders);
		return list::iterator;
	}

	@Override
	Iterator<Holder<T>> iterator();
}
