/*
 * A GeckoLib item with a custom client renderer that plays a one-shot animation by name. Setting
 * animationprocedure to any value other than "empty" starts that animation on the next controller
 * pass, after which the field goes back to "empty". The field belongs to this Item instance rather
 * than to an ItemStack. Swinging the item runs the default swing handling, then
 * ChainsawEntitySwingItemProcedure, and returns the default result.
 */
package net.mcreator.theforest.item;

import java.util.function.Consumer;

import net.mcreator.theforest.item.renderer.ChainsawItemRenderer;
import net.mcreator.theforest.procedures.ChainsawEntitySwingItemProcedure;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ChainsawItem extends Item implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * The animation to play once, set by ChainsawItemRenderer from the stack's "geckoAnim" tag.
	 */
	public String animationprocedure = "empty";

	public ChainsawItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// One renderer per extensions object, created when initializeClient passes that object
			// to the consumer and returned by every getCustomRenderer() call.
			private final BlockEntityWithoutLevelRenderer renderer = new ChainsawItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		boolean retval = super.onEntitySwing(itemstack, entity);
		ChainsawEntitySwingItemProcedure.execute(entity.m_9236_(), entity, itemstack);
		// Returns the superclass result, so the procedure does not change whether the swing counts
		// as handled.
		return retval;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// Example: with animationprocedure set to "cut", this pass resets the controller, queues
		// "cut" to play once and clears the field. Later passes then fall through to the check
		// below until a new name is set.
		if (!animationprocedure.equals("empty")) {
			event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			// The name is taken once; the controller plays the animation through.
			this.animationprocedure = "empty";
			return PlayState.CONTINUE;
		}
		// Keeps the controller running while an animation plays and stops it once the controller
		// reports STOPPED.
		return event.getController().getAnimationState() == AnimationController.State.STOPPED ? PlayState.STOP : PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// A transition length of 0 makes a new animation start without blending from the previous
		// pose.
		data.add(new AnimationController<>(this, "procedure", 0, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
