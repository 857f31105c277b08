package net.mcreator.theforest.client.renderer;

import net.mcreator.theforest.entity.DynamiteCannibalEntity;
import net.mcreator.theforest.entity.model.DynamiteCannibalModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Passes each DynamiteCannibalEntity to GeckoLib's GeoEntityRenderer along with a
 * DynamiteCannibalModel made once per renderer; no draw step is overridden here.
 */
public class DynamiteCannibalRenderer extends GeoEntityRenderer<DynamiteCannibalEntity> {
	public DynamiteCannibalRenderer(EntityRendererProvider.Context context) {
		super(context, new DynamiteCannibalModel());
	}
}
