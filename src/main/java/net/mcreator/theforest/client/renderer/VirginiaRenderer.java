/*
 * Renders VirginiaEntity through GeckoLib's GeoEntityRenderer, passing the base renderer the
 * context as given and a new VirginiaModel for each renderer built.
 */
package net.mcreator.theforest.client.renderer;

import net.mcreator.theforest.entity.VirginiaEntity;
import net.mcreator.theforest.entity.model.VirginiaModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class VirginiaRenderer extends GeoEntityRenderer<VirginiaEntity> {
	public VirginiaRenderer(EntityRendererProvider.Context context) {
		super(context, new VirginiaModel());
	}
}
