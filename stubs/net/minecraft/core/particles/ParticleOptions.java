// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: what a particle effect is (here only passed to sendParticles).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
