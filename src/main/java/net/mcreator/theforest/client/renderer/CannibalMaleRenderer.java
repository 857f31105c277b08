package net.mcreator.theforest.client.renderer;

import net.mcreator.theforest.entity.CannibalMaleEntity;
import net.mcreator.theforest.entity.model.CannibalMaleModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Passes each CannibalMaleEntity to GeckoLib's GeoEntityRenderer with a CannibalMaleModel built
 * once per renderer; no rendering step is changed here.
 */
public class CannibalMaleRenderer extends GeoEntityRenderer<CannibalMaleEntity> {
	public CannibalMaleRenderer(EntityRendererProvider.Context context) {
		super(context, new CannibalMaleModel());
	}
}
