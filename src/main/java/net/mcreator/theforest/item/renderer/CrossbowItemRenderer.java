/*
 * A GeckoLib item renderer that draws CrossbowItem with CrossbowItemModel and adds no behaviour of
 * its own.
 */
package net.mcreator.theforest.item.renderer;

import net.mcreator.theforest.item.CrossbowItem;
import net.mcreator.theforest.item.model.CrossbowItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class CrossbowItemRenderer extends GeoItemRenderer<CrossbowItem> {
	public CrossbowItemRenderer() {
		super(new CrossbowItemModel());
	}
}
