// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the built-in registries; vanilla constants register into them when their class loads.
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

import java.util.List;

/**
 * Makes each built-in registry a plain mapped registry, so an unknown id gives null for blocks,
 * items and entity types, unlike Minecraft, whose defaulted registries there return air, air and
 * pig.
 */
public class BuiltInRegistries {
	/** BLOCK */
	public static final Registry<Block> f_256975_ = new MappedRegistry<>(Registries.BLOCK);
	public static final Registry<Item> ITEM = new MappedRegistry<>(Registries.ITEM);
	/** ENTITY_TYPE */
	public static final Registry<EntityType<?>> f_256780_ = new MappedRegistry<>(Registries.ENTITY_TYPE);
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new MappedRegistry<>(Registries.BLOCK_ENTITY_TYPE);
	public static final Registry<SoundEvent> SOUND_EVENT = new MappedRegistry<>(Registries.SOUND_EVENT);
	public static final Registry<MenuType<?>> MENU = new MappedRegistry<>(Registries.MENU);
	public static final Registry<MobEffect> MOB_EFFECT = new MappedRegistry<>(Registries.MOB_EFFECT);
	public static final Registry<ParticleOptions> PARTICLE_TYPE = new MappedRegistry<>(Registries.PARTICLE_TYPE);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new MappedRegistry<>(Registries.f_279569_);
	/** In the order the loader fires their register events. */
	public static final List<Registry<?>> ALL = List.of(f_256975_, ITEM, f_256780_, BLOCK_ENTITY_TYPE, SOUND_EVENT, MOB_EFFECT, PARTICLE_TYPE, MENU, CREATIVE_MODE_TAB);
}
