package net.mcreator.theforest.client.renderer;

import net.mcreator.theforest.entity.CowmanEntity;
import net.mcreator.theforest.entity.model.CowmanModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws every CowmanEntity through GeckoLib's GeoEntityRenderer, giving it one CowmanModel built
 * here; nothing else is overridden.
 */
public class CowmanRenderer extends GeoEntityRenderer<CowmanEntity> {
	public CowmanRenderer(EntityRendererProvider.Context context) {
		super(context, new CowmanModel());
	}
}
