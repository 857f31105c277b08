// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the client: its texture manager and the renderers made from the registered layers and providers and those the items hand out.
package net.minecraft.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import java.util.HashMap;
import java.util.Map;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final TextureManager textureManager = new TextureManager();
	private final Map<EntityType<?>, EntityRenderer<?>> entityRenderers = new HashMap<>();
	private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers = new HashMap<>();
	private final Map<Item, BlockEntityWithoutLevelRenderer> itemRenderers = new HashMap<>();

	/** getInstance */
	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	/** getTextureManager */
	public TextureManager m_91097_() {
		return textureManager;
	}

	/** Bakes the registered layers, makes every registered renderer (a renderer that fails names its entity type), then asks each item for its own. */
	public void loadRenderers(EntityRenderersEvent.RegisterLayerDefinitions layers, EntityRenderersEvent.RegisterRenderers renderers) {
		Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
		layers.layerDefinitions().forEach((location, definition) -> roots.put(location, definition.get()));
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(roots);
		entityRenderers.clear();
		renderers.entityRenderers().forEach((type, provider) -> {
			try {
				entityRenderers.put(type, provider.create(context));
			} catch (RuntimeException e) {
				throw new IllegalArgumentException("Failed to create model for " + BuiltInRegistries.f_256780_.m_7981_(type), e);
			}
		});
		BlockEntityRendererProvider.Context blockContext = new BlockEntityRendererProvider.Context();
		blockEntityRenderers.clear();
		renderers.blockEntityRenderers().forEach((type, provider) -> blockEntityRenderers.put(type, provider.create(blockContext)));
		itemRenderers.clear();
		for (Item item : BuiltInRegistries.ITEM) {
			IClientItemExtensions extensions = IClientItemExtensions.of(item);
			if (extensions != IClientItemExtensions.DEFAULT)
				itemRenderers.put(item, extensions.getCustomRenderer());
		}
	}

	public Map<EntityType<?>, EntityRenderer<?>> entityRenderers() {
		return entityRenderers;
	}

	public Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers() {
		return blockEntityRenderers;
	}

	/** The custom renderers the items hand to the client. */
	public Map<Item, BlockEntityWithoutLevelRenderer> itemRenderers() {
		return itemRenderers;
	}
}
