package net.mcreator.theforest.client.renderer;

import net.mcreator.theforest.entity.ForestRabbitEntity;
import net.mcreator.theforest.entity.model.ForestRabbitModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Renders every ForestRabbitEntity through GeckoLib's GeoEntityRenderer, supplying one
 * ForestRabbitModel made in the constructor; the base class draws.
 */
public class ForestRabbitRenderer extends GeoEntityRenderer<ForestRabbitEntity> {
	public ForestRabbitRenderer(EntityRendererProvider.Context context) {
		super(context, new ForestRabbitModel());
	}
}
