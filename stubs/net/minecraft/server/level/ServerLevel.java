// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a level of the server: it ticks its entities and keeps saved data.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;

import java.util.List;
import java.util.UUID;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final ServerChunkCache chunkSource = new ServerChunkCache();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	/** One tick: time moves on, then every live entity may despawn or else ticks, then removed ones are dropped. */
	public void tick() {
		gameTime++;
		dayTime++;
		for (Entity e : List.copyOf(entities)) {
			if (!e.m_213877_())
				e.m_6043_();
			if (!e.m_213877_())
				e.m_8119_();
		}
		entities.removeIf(Entity::m_213877_);
	}

	/** removePlayerImmediately: the player leaves this level at once, for another one */
	public void removePlayerImmediately(ServerPlayer player) {
		entities.remove(player);
	}

	/** setDayTime */
	public void m_8615_(long time) {
		this.dayTime = time;
	}

	/** sendParticles: particles are only drawn by clients; answers the count */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return count;
	}

	/** getEntity by UUID (nullable) */
	public Entity m_8791_(UUID id) {
		for (Entity e : m_8583_())
			if (e.m_20148_().equals(id))
				return e;
		return null;
	}

	/** getDataStorage */
	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	/** getChunkSource */
	public ServerChunkCache m_7726_() {
		return chunkSource;
	}
}
