package net.mcreator.theforest.client.renderer;

import net.mcreator.theforest.entity.CannibalTribeLeaderEntity;
import net.mcreator.theforest.entity.model.CannibalTribeLeaderModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Renders CannibalTribeLeaderEntity through GeckoLib's GeoEntityRenderer, given a single
 * CannibalTribeLeaderModel created in the constructor; the base class handles all drawing.
 */
public class CannibalTribeLeaderRenderer extends GeoEntityRenderer<CannibalTribeLeaderEntity> {
	public CannibalTribeLeaderRenderer(EntityRendererProvider.Context context) {
		super(context, new CannibalTribeLeaderModel());
	}
}
