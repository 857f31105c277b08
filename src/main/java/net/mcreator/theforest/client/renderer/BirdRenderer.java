package net.mcreator.theforest.client.renderer;

import net.mcreator.theforest.entity.BirdEntity;
import net.mcreator.theforest.entity.model.BirdModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Renders every BirdEntity with GeckoLib's GeoEntityRenderer, passing it a BirdModel created once
 * per renderer instance.
 */
public class BirdRenderer extends GeoEntityRenderer<BirdEntity> {
	public BirdRenderer(EntityRendererProvider.Context context) {
		super(context, new BirdModel());
	}
}
