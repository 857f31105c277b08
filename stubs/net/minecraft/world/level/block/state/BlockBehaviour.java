// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: what a block is made of (its properties) and how it answers to use.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

import java.util.function.ToIntFunction;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	/** use: a player right-clicks the block */
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	/** getRenderShape: how clients draw the block */
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}

	/** getLightBlock: how much light the block stops, 0..15 */
	public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
		if (state.m_60804_(level, pos))
			return 15;
		return properties.hasCollision || !properties.fluid.m_76178_() ? 1 : 0;
	}

	/** getExplosionResistance */
	public float m_7325_() {
		return properties.explosionResistance;
	}

	public static class Properties {
		boolean hasCollision = true;
		boolean canOcclude = true;
		boolean isAir;
		float destroyTime;
		float explosionResistance;
		SoundType soundType = SoundType.f_56742_;
		FluidState fluid = FluidState.EMPTY;
		ToIntFunction<BlockState> lightEmission = state -> 0;

		/** of */
		public static Properties m_284310_() {
			return new Properties();
		}

		/** sound */
		public Properties m_60918_(SoundType soundType) {
			this.soundType = soundType;
			return this;
		}

		/** strength: destroy time (-1 = unbreakable) and blast resistance */
		public Properties m_60913_(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = Math.max(0.0F, explosionResistance);
			return this;
		}

		/** strength: destroy time and blast resistance alike */
		public Properties m_60978_(float strength) {
			return m_60913_(strength, strength);
		}

		/** instabreak */
		public Properties m_60966_() {
			return m_60913_(0.0F, 0.0F);
		}

		/** lightLevel: the light a state gives */
		public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
			this.lightEmission = lightEmission;
			return this;
		}

		/** requiresCorrectToolForDrops: only a player's harvest checks it, and no player breaks blocks here */
		public Properties m_60999_() {
			return this;
		}

		/** noCollission: entities pass through; it also lets light through */
		public Properties m_60910_() {
			this.hasCollision = false;
			this.canOcclude = false;
			return this;
		}

		/** noOcclusion */
		public Properties m_60955_() {
			this.canOcclude = false;
			return this;
		}

		public Properties air() {
			this.isAir = true;
			return m_60910_();
		}

		/** A block of liquid: its fluid state is not empty. */
		public Properties liquid() {
			this.fluid = new FluidState(false);
			return m_60910_();
		}
	}
}
