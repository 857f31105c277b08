/*
 * Draws the chainsaw item with GeckoLib through ChainsawItemModel; before each draw, a pending
 * animation name in the stack's tag is moved onto the ChainsawItem, whose animationprocedure field
 * is one value shared by every stack of that item.
 */
package net.mcreator.theforest.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.theforest.item.ChainsawItem;
import net.mcreator.theforest.item.model.ChainsawItemModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ChainsawItemRenderer extends GeoItemRenderer<ChainsawItem> {
	public ChainsawItemRenderer() {
		super(new ChainsawItemModel());
	}

	/**
	 * Hands the animation named in the stack's "geckoAnim" tag (set by
	 * ChainsawEntitySwingItemProcedure) to the item, once, and clears the tag.
	 */
	@Override
	public void m_108829_(ItemStack stack, ItemDisplayContext transformType, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		CompoundTag tag = stack.m_41783_();
		if (tag != null && tag.m_128441_("geckoAnim") && stack.m_41720_() instanceof ChainsawItem chainsaw) {
			chainsaw.animationprocedure = tag.m_128461_("geckoAnim");
			// Removing the key after copying it keeps a later frame from assigning the same name
			// again until a new one is written.
			tag.m_128473_("geckoAnim");
		}
		super.m_108829_(stack, transformType, poseStack, bufferSource, packedLight, packedOverlay);
	}
}
