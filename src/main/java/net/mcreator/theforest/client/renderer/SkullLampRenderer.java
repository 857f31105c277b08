package net.mcreator.theforest.client.renderer;

import net.mcreator.theforest.entity.SkullLampEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.NoopRenderer;

/**
 * No model for this entity is in the tree, so it is drawn as nothing.
 */
public class SkullLampRenderer extends NoopRenderer<SkullLampEntity> {
	public SkullLampRenderer(EntityRendererProvider.Context context) {
		super(context);
	}
}
