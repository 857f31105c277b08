package net.mcreator.theforest.client.renderer;

import net.mcreator.theforest.entity.DeerEntity;
import net.mcreator.theforest.entity.model.DeerModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Renders each DeerEntity with GeckoLib's GeoEntityRenderer, which is handed one DeerModel at
 * construction.
 */
public class DeerRenderer extends GeoEntityRenderer<DeerEntity> {
	public DeerRenderer(EntityRendererProvider.Context context) {
		super(context, new DeerModel());
	}
}
