// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the extra data sent with a message; here a queue of values, read in the order written.
package net.minecraft.network;

import net.minecraft.core.BlockPos;

import java.util.ArrayDeque;
import java.util.Deque;

public class FriendlyByteBuf {
	private final Deque<Long> longs = new ArrayDeque<>();

	/** writeBlockPos */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		longs.addLast(pos.m_121878_());
		return this;
	}

	/** readBlockPos; throws when nothing is left to read. */
	public BlockPos m_130135_() {
		return BlockPos.m_122022_(longs.removeFirst());
	}
}
