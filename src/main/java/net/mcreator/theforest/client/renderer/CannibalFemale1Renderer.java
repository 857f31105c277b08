package net.mcreator.theforest.client.renderer;

import net.mcreator.theforest.entity.CannibalFemale1Entity;
import net.mcreator.theforest.entity.model.CannibalFemale1Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Renders CannibalFemale1Entity with GeckoLib's GeoEntityRenderer, supplying one
 * CannibalFemale1Model made in the constructor; all drawing stays in the base class.
 */
public class CannibalFemale1Renderer extends GeoEntityRenderer<CannibalFemale1Entity> {
	public CannibalFemale1Renderer(EntityRendererProvider.Context context) {
		super(context, new CannibalFemale1Model());
	}
}
