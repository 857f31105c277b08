/*
 * A block item that also implements GeckoLib's GeoItem, so its item form can go through a GeckoLib
 * renderer. initializeClient supplies the client an extension whose getCustomRenderer returns a
 * single renderer instance. The animation cache is built from this item at construction time.
 */
package net.mcreator.theforest.block.display;

import java.util.function.Consumer;

import net.mcreator.theforest.block.renderer.VaultDoorOpenedDisplayItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Places its block like any block item; in hand and in inventories it is drawn by VaultDoorOpenedDisplayItemRenderer.
 */
public class VaultDoorOpenedDisplayItem extends BlockItem implements GeoItem {
	/**
	 * Created with this item as owner; getAnimatableInstanceCache returns the same instance each
	 * time it is called.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public VaultDoorOpenedDisplayItem(Block block, Item.Properties settings) {
		super(block, settings);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		// Runs the base version first, then passes this item's extension to the consumer.
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// Made a single time, with the anonymous extension, and then returned for each draw
			// rather than rebuilt.
			private final BlockEntityWithoutLevelRenderer renderer = new VaultDoorOpenedDisplayItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	/**
	 * Left without a body, so no controller is registered and the item's model has no animation.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
