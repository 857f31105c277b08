/*
 * Draws FlintlockItem with GeckoLib's stock item renderer; FlintlockItemModel supplies the model,
 * and no rendering step is changed.
 */
package net.mcreator.theforest.item.renderer;

import net.mcreator.theforest.item.FlintlockItem;
import net.mcreator.theforest.item.model.FlintlockItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class FlintlockItemRenderer extends GeoItemRenderer<FlintlockItem> {
	public FlintlockItemRenderer() {
		super(new FlintlockItemModel());
	}
}
