// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: Forge's registries, views on the built-in ones.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

import java.util.Iterator;

/**
 * Each field hands registry key, lookup by id, key of a value and iteration straight to a vanilla
 * built-in registry; Forge's own registries also offer registering and containment checks.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = view(BuiltInRegistries.f_256975_);
	public static final IForgeRegistry<Item> ITEMS = view(BuiltInRegistries.ITEM);
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = view(BuiltInRegistries.f_256780_);
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = view(BuiltInRegistries.BLOCK_ENTITY_TYPE);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = view(BuiltInRegistries.SOUND_EVENT);
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = view(BuiltInRegistries.MENU);

	private static <V> IForgeRegistry<V> view(Registry<V> registry) {
		return new IForgeRegistry<>() {
			@Override
			@SuppressWarnings("unchecked")
			public ResourceKey<Registry<V>> getRegistryKey() {
				return (ResourceKey<Registry<V>>) registry.m_123023_();
			}

			@Override
			public V getValue(ResourceLocation id) {
				return registry.m_7745_(id);
			}

			@Override
			public ResourceLocation getKey(V value) {
				return registry.m_7981_(value);
			}

			@Override
			public Iterator<V> iterator() {
				return registry.iterator();
			}
		};
	}
}
