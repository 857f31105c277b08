package net.mcreator.theforest.client.renderer;

import net.mcreator.theforest.entity.BlueArmsyEntity;
import net.mcreator.theforest.entity.model.BlueArmsyModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Hands each BlueArmsyEntity to GeckoLib's GeoEntityRenderer along with a BlueArmsyModel built in
 * the constructor; no drawing step is overridden.
 */
public class BlueArmsyRenderer extends GeoEntityRenderer<BlueArmsyEntity> {
	public BlueArmsyRenderer(EntityRendererProvider.Context context) {
		super(context, new BlueArmsyModel());
	}
}
