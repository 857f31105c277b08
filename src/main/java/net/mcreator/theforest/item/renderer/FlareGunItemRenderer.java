/*
 * Renders FlareGunItem through GeckoLib's item renderer, taking every model detail from
 * FlareGunItemModel and overriding no method.
 */
package net.mcreator.theforest.item.renderer;

import net.mcreator.theforest.item.FlareGunItem;
import net.mcreator.theforest.item.model.FlareGunItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class FlareGunItemRenderer extends GeoItemRenderer<FlareGunItem> {
	public FlareGunItemRenderer() {
		super(new FlareGunItemModel());
	}
}
