// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a pair of values.
package com.mojang.datafixers.util;

public class Pair<F, S> {
	private final F first;

	public Pair(F first, S second) {
		this.first = first;
	}

	public F getFirst() {
		return first;
	}
}
