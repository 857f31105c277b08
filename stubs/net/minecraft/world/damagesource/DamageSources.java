// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: makes the damage sources the entities and levels use.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;

import javax.annotation.Nullable;

public class DamageSources {
	/** mobAttack */
	public DamageSource m_269333_(LivingEntity mob) {
		return new DamageSource("mob", mob);
	}

	/** playerAttack */
	public DamageSource m_269075_(Player player) {
		return new DamageSource("player", player);
	}

	/** explosion: the exploding entity and who set it off */
	public DamageSource m_269104_(@Nullable Entity source, @Nullable Entity causer) {
		return new DamageSource("explosion", causer);
	}

	/** arrow: a hit by an arrow-like projectile, caused by its owner (or by itself when it has none) */
	public DamageSource arrow(AbstractArrow arrow, @Nullable Entity owner) {
		return new DamageSource("arrow", owner);
	}

	/** inFire: standing in a fire block */
	public DamageSource inFire() {
		return new DamageSource("inFire", null);
	}

	/** onFire: burning */
	public DamageSource onFire() {
		return new DamageSource("onFire", null);
	}
}
