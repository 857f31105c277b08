package net.mcreator.theforest.client.renderer;

import net.mcreator.theforest.entity.DynamiteCacheEntity;
import net.mcreator.theforest.entity.model.DynamiteCacheModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Renders DynamiteCacheEntity through GeckoLib's GeoEntityRenderer, using one DynamiteCacheModel
 * created in the constructor; the base class does the drawing.
 */
public class DynamiteCacheRenderer extends GeoEntityRenderer<DynamiteCacheEntity> {
	public DynamiteCacheRenderer(EntityRendererProvider.Context context) {
		super(context, new DynamiteCacheModel());
	}
}
