// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a player on the server: its respawn point, its right-click handling (the game mode), teleports between levels and logging out.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.RelativeMovement;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import java.util.Set;

import javax.annotation.Nullable;

public class ServerPlayer extends Player {
	/** gameMode: uses items and blocks for the player */
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
	@Nullable
	private BlockPos respawnPosition;
	private ResourceKey<Level> respawnDimension = Level.f_46428_;

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	/** getRespawnPosition: the bed or anchor, null if none is set */
	@Nullable
	public BlockPos m_8961_() {
		return respawnPosition;
	}

	/** getRespawnDimension */
	public ResourceKey<Level> m_8963_() {
		return respawnDimension;
	}

	/** setRespawnPosition; a null position clears it (the dimension is then the overworld) */
	public void m_9158_(ResourceKey<Level> dimension, @Nullable BlockPos pos, float angle, boolean forced, boolean sendMessage) {
		respawnPosition = pos;
		respawnDimension = pos != null ? dimension : Level.f_46428_;
	}

	/** A player leaving the game: the logout is posted, then the player leaves its level. */
	public void logOut() {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(this));
		((ServerLevel) m_9236_()).removePlayerImmediately(this);
	}

	/** teleportTo: moves to the level (leaving the old one when it differs, then posting the dimension change) and position; relative rotations add to the current facing. */
	public boolean m_264318_(ServerLevel level, double x, double y, double z, Set<RelativeMovement> relative, float yRot, float xRot) {
		float yaw = relative.contains(RelativeMovement.Y_ROT) ? m_146908_() + yRot : yRot;
		float pitch = relative.contains(RelativeMovement.X_ROT) ? m_146909_() + xRot : xRot;
		ResourceKey<Level> from = m_9236_().m_46472_();
		if (level != m_9236_()) {
			((ServerLevel) m_9236_()).removePlayerImmediately(this);
			setLevel(level);
			level.m_7967_(this);
		}
		m_7678_(x, y, z, yaw, pitch);
		f_20885_ = yaw;
		if (!from.equals(level.m_46472_()))
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, level.m_46472_()));
		return true;
	}
}
