package net.mcreator.theforest.client.renderer;

import net.mcreator.theforest.entity.CannibalFemale2Entity;
import net.mcreator.theforest.entity.model.CannibalFemale2Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Renders CannibalFemale2Entity with GeckoLib's GeoEntityRenderer, supplying one
 * CannibalFemale2Model made in the constructor; all drawing stays in the base class.
 */
public class CannibalFemale2Renderer extends GeoEntityRenderer<CannibalFemale2Entity> {
	public CannibalFemale2Renderer(EntityRendererProvider.Context context) {
		super(context, new CannibalFemale2Model());
	}
}
