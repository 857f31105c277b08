package net.mcreator.theforest.client.renderer;

import net.mcreator.theforest.entity.GunPartsCacheEntity;
import net.mcreator.theforest.entity.model.GunPartsCacheModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Renders GunPartsCacheEntity with GeckoLib's GeoEntityRenderer, handing it a single
 * GunPartsCacheModel built at construction; no drawing step is overridden.
 */
public class GunPartsCacheRenderer extends GeoEntityRenderer<GunPartsCacheEntity> {
	public GunPartsCacheRenderer(EntityRendererProvider.Context context) {
		super(context, new GunPartsCacheModel());
	}
}
