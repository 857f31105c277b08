// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: the kind and cause of one hit.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

import javax.annotation.Nullable;

public class DamageSource {
	private final String msgId;
	@Nullable
	private final Entity causingEntity;

	public DamageSource(String msgId, @Nullable Entity causingEntity) {
		this.msgId = msgId;
		this.causingEntity = causingEntity;
	}

	/** The damage kind, as the host's damage type id ("onFire", "mob", "player", "arrow", "explosion"). */
	public String getMsgId() {
		return msgId;
	}

	/** getEntity: who caused the hit */
	@Nullable
	public Entity m_7639_() {
		return causingEntity;
	}
}
