package net.mcreator.theforest.client.renderer;

import net.mcreator.theforest.entity.LizardEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.NoopRenderer;

/**
 * No model for this entity is in the tree, so it is drawn as nothing.
 */
public class LizardRenderer extends NoopRenderer<LizardEntity> {
	public LizardRenderer(EntityRendererProvider.Context context) {
		super(context);
	}
}
