/*
 * The block entity that TemporaryShelterBlock creates for each placed block. It holds no state
 * apart from its GeckoLib animation cache, which GeckoLib reads through
 * getAnimatableInstanceCache. It defines no tick or save logic.
 */
package net.mcreator.theforest.block.entity;

import net.mcreator.theforest.init.TheForestModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TemporaryShelterTileEntity extends BlockEntity implements GeoBlockEntity {
	/**
	 * Created with this entity as its owner, and handed out unchanged by
	 * getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public TemporaryShelterTileEntity(BlockPos pos, BlockState state) {
		// .get() requires TheForestModBlockEntities.REGISTRY to have been filled first; the mod
		// constructor attaches that register to the mod bus.
		super(TheForestModBlockEntities.TEMPORARY_SHELTER.get(), pos, state);
	}

	/**
	 * No animation of this model is named anywhere, so no controller plays one; the renderer draws the model at rest.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		// Returns the same field on each call, so the animation state stays tied to this one
		// entity.
		return this.cache;
	}
}
