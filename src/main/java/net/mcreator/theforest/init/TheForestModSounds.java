/*
 * Registers two sound events, scream and cannibal_grunt, under the_forest. Each supplier builds
 * its SoundEvent through SoundEvent.m_262824_, using a location whose path repeats the registry
 * name, so the registry id and the sound's own location match.
 */
package net.mcreator.theforest.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheForestModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "the_forest");
	public static final RegistryObject<SoundEvent> SCREAM = REGISTRY.register("scream", () -> SoundEvent.m_262824_(new ResourceLocation("the_forest", "scream")));
	public static final RegistryObject<SoundEvent> CANNIBAL_GRUNT = REGISTRY.register("cannibal_grunt", () -> SoundEvent.m_262824_(new ResourceLocation("the_forest", "cannibal_grunt")));
}
