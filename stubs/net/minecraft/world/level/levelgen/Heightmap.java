// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: which blocks count as the surface of a column.
package net.minecraft.world.level.levelgen;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockState;

import java.util.function.Predicate;

public class Heightmap {
	public enum Types {
		/** Every block but air. */
		WORLD_SURFACE(s -> !s.m_60795_()),
		/** Blocks that stop movement or hold fluid, leaves not counted. */
		MOTION_BLOCKING_NO_LEAVES(s -> (!s.m_60812_(null, null).m_83281_() || !s.m_60819_().m_76178_()) && !s.m_204336_(BlockTags.f_13035_));

		private final Predicate<BlockState> isOpaque;

		Types(Predicate<BlockState> isOpaque) {
			this.isOpaque = isOpaque;
		}

		public Predicate<BlockState> isOpaque() {
			return isOpaque;
		}
	}
}
