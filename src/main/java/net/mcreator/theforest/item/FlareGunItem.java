/*
 * A one-per-stack flare launcher drawn with a GeckoLib model. Use needs a flare in the main
 * inventory: with none it fails and nothing changes. With one, the server spawns a flare
 * projectile, one flare is taken and a 20-tick cooldown starts. The renderer is handed to Forge on
 * the client, and the animation cache is owned by this item.
 */
package net.mcreator.theforest.item;

import net.mcreator.theforest.entity.FlareProjEntity;
import net.mcreator.theforest.init.TheForestModItems;
import net.mcreator.theforest.item.renderer.FlareGunItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

import java.util.function.Consumer;

/**
 * Fires a flare from the inventory on use.
 */
public class FlareGunItem extends Item implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public FlareGunItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		Inventory inventory = entity.m_150109_();
		// Gives the first main-inventory slot whose stack is the same item with the same tags as a
		// fresh flare, or -1; a flare carrying extra tags, or one held in the offhand, is not
		// used.
		int slot = inventory.m_36030_(new ItemStack(TheForestModItems.FLARE.get()));
		if (slot < 0)
			return InteractionResultHolder.m_19100_(itemstack);
		if (!world.f_46443_)
			FlareProjEntity.shoot(world, entity, 2.0F, 1.0);
		// Takes from the found slot, not the held stack, and runs on both sides so the client's
		// count updates without waiting for the server.
		inventory.m_8020_(slot).m_41774_(1);
		entity.m_36335_().m_41524_(this, 20);
		return InteractionResultHolder.m_19090_(itemstack);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			private final BlockEntityWithoutLevelRenderer renderer = new FlareGunItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	/**
	 * No animation of this model is known, so it has no controller and stays in its rest pose.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
