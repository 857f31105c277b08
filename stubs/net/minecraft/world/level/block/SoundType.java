// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the sounds of a block (here its place sound).
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

public class SoundType {
	/** WOOD */
	public static final SoundType f_56736_ = new SoundType(SoundEvents.f_12635_);
	/** GRAVEL */
	public static final SoundType f_56739_ = new SoundType(SoundEvents.GRAVEL_PLACE);
	/** GRASS */
	public static final SoundType f_56740_ = new SoundType(SoundEvents.GRASS_PLACE);
	/** STONE */
	public static final SoundType f_56742_ = new SoundType(SoundEvents.STONE_PLACE);
	/** METAL */
	public static final SoundType f_56743_ = new SoundType(SoundEvents.METAL_PLACE);

	private final SoundEvent placeSound;

	public SoundType(SoundEvent placeSound) {
		this.placeSound = placeSound;
	}

	/** getPlaceSound */
	public SoundEvent m_56777_() {
		return placeSound;
	}
}
