package net.mcreator.theforest.client.renderer;

import net.mcreator.theforest.entity.HangingPassengerEntity;
import net.mcreator.theforest.entity.model.HangingPassengerModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws each HangingPassengerEntity through GeckoLib's GeoEntityRenderer, given one
 * HangingPassengerModel created in the constructor; all rendering stays in the base class.
 */
public class HangingPassengerRenderer extends GeoEntityRenderer<HangingPassengerEntity> {
	public HangingPassengerRenderer(EntityRendererProvider.Context context) {
		super(context, new HangingPassengerModel());
	}
}
