/*
 * GeckoLib renders ShotgunItem here using ShotgunItemModel alone; the class only passes that model
 * to its parent.
 */
package net.mcreator.theforest.item.renderer;

import net.mcreator.theforest.item.ShotgunItem;
import net.mcreator.theforest.item.model.ShotgunItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ShotgunItemRenderer extends GeoItemRenderer<ShotgunItem> {
	public ShotgunItemRenderer() {
		super(new ShotgunItemModel());
	}
}
