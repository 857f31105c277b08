package net.mcreator.theforest.client.renderer;

import net.mcreator.theforest.entity.Effigy2Entity;
import net.mcreator.theforest.entity.model.Effigy2Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws Effigy2Entity through GeckoLib's GeoEntityRenderer, which is given one Effigy2Model at
 * construction; nothing else is changed.
 */
public class Effigy2Renderer extends GeoEntityRenderer<Effigy2Entity> {
	public Effigy2Renderer(EntityRendererProvider.Context context) {
		super(context, new Effigy2Model());
	}
}
