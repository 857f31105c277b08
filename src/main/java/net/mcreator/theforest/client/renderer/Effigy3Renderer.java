package net.mcreator.theforest.client.renderer;

import net.mcreator.theforest.entity.Effigy3Entity;
import net.mcreator.theforest.entity.model.Effigy3Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws Effigy3Entity through GeckoLib's GeoEntityRenderer, which is given one Effigy3Model at
 * construction; nothing else is changed.
 */
public class Effigy3Renderer extends GeoEntityRenderer<Effigy3Entity> {
	public Effigy3Renderer(EntityRendererProvider.Context context) {
		super(context, new Effigy3Model());
	}
}
