package net.mcreator.theforest.client.renderer;

import net.mcreator.theforest.entity.Effigy1Entity;
import net.mcreator.theforest.entity.model.Effigy1Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws Effigy1Entity through GeckoLib's GeoEntityRenderer, which is given one Effigy1Model at
 * construction; nothing else is changed.
 */
public class Effigy1Renderer extends GeoEntityRenderer<Effigy1Entity> {
	public Effigy1Renderer(EntityRendererProvider.Context context) {
		super(context, new Effigy1Model());
	}
}
