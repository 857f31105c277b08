package net.mcreator.theforest.client.renderer;

import net.mcreator.theforest.entity.SuitcaseEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.NoopRenderer;

/**
 * No model for this entity is in the tree, so it is drawn as nothing.
 */
public class SuitcaseRenderer extends NoopRenderer<SuitcaseEntity> {
	public SuitcaseRenderer(EntityRendererProvider.Context context) {
		super(context);
	}
}
