package net.mcreator.theforest.client.renderer;

import net.mcreator.theforest.entity.ShotgunProjEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * The shot has no layer of its own, so it is drawn as its item, like the flintlock's.
 */
public class ShotgunProjRenderer extends ThrownItemRenderer<ShotgunProjEntity> {
	public ShotgunProjRenderer(EntityRendererProvider.Context context) {
		super(context);
	}
}
