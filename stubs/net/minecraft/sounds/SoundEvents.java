// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the vanilla sounds the mod plays or looks up by id.
package net.minecraft.sounds;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	/** CHEST_CLOSE */
	public static final SoundEvent f_11747_ = register("block.chest.close");
	/** GENERIC_EAT */
	public static final SoundEvent f_11912_ = register("entity.generic.eat");
	/** FIRE_AMBIENT */
	public static final SoundEvent f_11936_ = register("block.fire.ambient");
	/** ITEM_PICKUP */
	public static final SoundEvent f_12019_ = register("entity.item.pickup");
	/** PLAYER_ATTACK_STRONG */
	public static final SoundEvent f_12316_ = register("entity.player.attack.strong");
	/** WOOD_PLACE */
	public static final SoundEvent f_12635_ = register("block.wood.place");
	public static final SoundEvent METAL_PLACE = register("block.metal.place");
	public static final SoundEvent STONE_PLACE = register("block.stone.place");
	public static final SoundEvent GRASS_PLACE = register("block.grass.place");
	public static final SoundEvent GRAVEL_PLACE = register("block.gravel.place");

	static {
		// The vanilla sounds the mod looks up by id.
		for (String id : new String[] {"entity.spider.ambient", "entity.spider.step", "entity.spider.hurt", "entity.spider.death", "entity.generic.explode",
				"block.glass.break", "item.flintandsteel.use"})
			register(id);
	}

	private static SoundEvent register(String id) {
		return Registry.m_122961_(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.m_262824_(new ResourceLocation(id)));
	}
}
