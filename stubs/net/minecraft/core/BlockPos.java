// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the position of a block.
package net.minecraft.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class BlockPos extends Vec3i {
	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	/** containing: the block holding the point */
	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	/** of(long): x in the top 26 bits, z in the next 26, y in the low 12 */
	public static BlockPos m_122022_(long packed) {
		return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
	}

	/** asLong */
	public long m_121878_() {
		return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | (long) y & 0xFFFL;
	}

	/** betweenClosed: every position in the box, through one reused mutable cursor */
	public static Iterable<BlockPos> m_121976_(int x1, int y1, int z1, int x2, int y2, int z2) {
		int minX = Math.min(x1, x2), minY = Math.min(y1, y2), minZ = Math.min(z1, z2);
		int sx = Math.max(x1, x2) - minX + 1, sy = Math.max(y1, y2) - minY + 1, sz = Math.max(z1, z2) - minZ + 1;
		long total = (long) sx * sy * sz;
		return () -> new Iterator<>() {
			private final MutableBlockPos cursor = new MutableBlockPos();
			private long index;

			@Override
			public boolean hasNext() {
				return index < total;
			}

			@Override
			public BlockPos next() {
				if (index >= total)
					throw new NoSuchElementException();
				int i = (int) (index % sx), j = (int) (index / sx % sy), k = (int) (index / sx / sy);
				index++;
				return cursor.set(minX + i, minY + j, minZ + k);
			}
		};
	}

	/** relative(Direction) */
	public BlockPos m_121945_(Direction d) {
		return m_5484_(d, 1);
	}

	/** relative(Direction, n) */
	public BlockPos m_5484_(Direction d, int n) {
		return m_7918_(d.m_122429_() * n, d.m_122430_() * n, d.m_122431_() * n);
	}

	public BlockPos m_6630_(int n) {
		return m_7918_(0, n, 0);
	}

	public BlockPos m_7494_() {
		return m_6630_(1);
	}

	public BlockPos m_7495_() {
		return m_6630_(-1);
	}

	/** offset */
	public BlockPos m_7918_(int dx, int dy, int dz) {
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	/** immutable */
	public BlockPos m_7949_() {
		return this;
	}

	public BlockPos m_122013_(int n) {
		return m_7918_(0, 0, -n);
	}

	public BlockPos m_122020_(int n) {
		return m_7918_(0, 0, n);
	}

	public BlockPos m_122025_(int n) {
		return m_7918_(-n, 0, 0);
	}

	public BlockPos m_122030_(int n) {
		return m_7918_(n, 0, 0);
	}

	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos() {
			super(0, 0, 0);
		}

		public MutableBlockPos set(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
			return this;
		}

		@Override
		public BlockPos m_7949_() {
			return new BlockPos(x, y, z);
		}
	}
}
