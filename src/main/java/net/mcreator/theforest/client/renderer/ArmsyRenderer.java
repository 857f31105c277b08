package net.mcreator.theforest.client.renderer;

import net.mcreator.theforest.entity.ArmsyEntity;
import net.mcreator.theforest.entity.model.ArmsyModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Renders each ArmsyEntity through GeckoLib's GeoEntityRenderer, which gets one ArmsyModel made
 * here; the base class does all the drawing.
 */
public class ArmsyRenderer extends GeoEntityRenderer<ArmsyEntity> {
	public ArmsyRenderer(EntityRendererProvider.Context context) {
		super(context, new ArmsyModel());
	}
}
