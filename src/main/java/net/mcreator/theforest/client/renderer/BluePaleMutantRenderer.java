package net.mcreator.theforest.client.renderer;

import net.mcreator.theforest.entity.BluePaleMutantEntity;
import net.mcreator.theforest.entity.model.BluePaleMutantModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Renders BluePaleMutantEntity instances with GeckoLib's GeoEntityRenderer, using a single
 * BluePaleMutantModel made when the renderer is constructed; the base class draws.
 */
public class BluePaleMutantRenderer extends GeoEntityRenderer<BluePaleMutantEntity> {
	public BluePaleMutantRenderer(EntityRendererProvider.Context context) {
		super(context, new BluePaleMutantModel());
	}
}
