package net.mcreator.theforest.client.renderer;

import net.mcreator.theforest.entity.BlueVirginiaEntity;
import net.mcreator.theforest.entity.model.BlueVirginiaModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws each BlueVirginiaEntity through GeckoLib's GeoEntityRenderer, which is given one
 * BlueVirginiaModel instance; nothing here overrides the base rendering.
 */
public class BlueVirginiaRenderer extends GeoEntityRenderer<BlueVirginiaEntity> {
	public BlueVirginiaRenderer(EntityRendererProvider.Context context) {
		super(context, new BlueVirginiaModel());
	}
}
