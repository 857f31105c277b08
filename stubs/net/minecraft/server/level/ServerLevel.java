// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a level of the server: it spawns mobs naturally, ticks its entities and keeps saved data.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.AABB;

import java.util.List;
import java.util.UUID;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final ServerChunkCache chunkSource = new ServerChunkCache();
	private final Biome biome;
	private final int monsterSpawnBlockLightLimit;

	/** A level of the dimension: its one biome, and the block light above which no monster spawns (its type's monster_spawn_block_light_limit). */
	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, ResourceKey<Biome> biomeKey, Biome biome, int monsterSpawnBlockLightLimit) {
		super(dimension, false, biomeKey);
		this.biome = biome;
		this.monsterSpawnBlockLightLimit = monsterSpawnBlockLightLimit;
	}

	/** dimensionType().monsterSpawnBlockLightLimit() */
	public int monsterSpawnBlockLightLimit() {
		return monsterSpawnBlockLightLimit;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	/** One tick: time moves on, mobs spawn, then every live entity may despawn or else ticks, then removed ones are dropped. */
	public void tick() {
		gameTime++;
		dayTime++;
		spawnMobs();
		for (Entity e : List.copyOf(entities)) {
			if (!e.m_213877_())
				e.m_6043_();
			if (!e.m_213877_())
				e.m_8119_();
		}
		entities.removeIf(Entity::m_213877_);
	}

	/**
	 * The natural spawner: each category below its cap (its most near each player, counting the level's entities of it) tries
	 * one spot near each player, the persistent ones only every 400 ticks, monsters never on Peaceful.
	 */
	private void spawnMobs() {
		List<Player> players = m_6907_();
		for (MobCategory category : MobCategory.values()) {
			if (category.max <= 0 || category.persistent && gameTime % 400 != 0 || category == MobCategory.MONSTER && m_46791_() == Difficulty.PEACEFUL)
				continue;
			int count = 0;
			for (Entity e : m_8583_())
				if (e.m_6095_().m_20674_() == category)
					count++;
			for (Player player : players)
				if (count < category.max * players.size())
					count += spawnCategoryNear(category, player);
		}
	}

	/**
	 * spawnCategoryForPosition: a spot beyond 24 and within 128 blocks of the nearest player, at a random height up to the
	 * surface; three groups from there, each of one of the biome's entries picked by weight, each member a few steps on from
	 * the last. A member spawns where the placement holds and the type's SpawnPlacements rule says yes. Answers how many did.
	 */
	private int spawnCategoryNear(MobCategory category, Player player) {
		RandomSource random = m_213780_();
		BlockPos column = player.m_20183_().m_7918_(random.m_188503_(257) - 128, 0, random.m_188503_(257) - 128);
		int y = m_141937_() + random.m_188503_(m_5452_(Heightmap.Types.WORLD_SURFACE, column).m_123342_() - m_141937_() + 1);
		int spawned = 0;
		for (int group = 0; group < 3; group++) {
			int x = column.m_123341_(), z = column.m_123343_();
			Biome.SpawnerData entry = null;
			SpawnGroupData groupData = null;
			int size = 1 + random.m_188503_(4);
			for (int i = 0; i < size; i++) {
				x += random.m_188503_(6) - random.m_188503_(6);
				z += random.m_188503_(6) - random.m_188503_(6);
				BlockPos pos = new BlockPos(x, y, z);
				double distance = m_45924_(x + 0.5, y, z + 0.5, -1.0, false).m_20275_(x + 0.5, y, z + 0.5);
				if (distance <= 24 * 24 || distance > 128 * 128)
					continue;
				if (entry == null) {
					entry = biome.pick(category, random);
					if (entry == null)
						break;
					size = entry.minCount() + random.m_188503_(entry.maxCount() - entry.minCount() + 1);
				}
				if (isSpawnPositionOk(entry.type(), pos) && SpawnPlacements.m_217074_(entry.type(), this, MobSpawnType.NATURAL, pos, random)
						&& entry.type().m_20615_(this) instanceof Mob mob) {
					mob.m_7678_(x + 0.5, y, z + 0.5, random.m_188501_() * 360.0F, 0.0F);
					groupData = mob.m_6518_(this, m_6436_(pos), MobSpawnType.NATURAL, groupData, null);
					m_7967_(mob);
					spawned++;
				}
			}
		}
		return spawned;
	}

	/** SpawnPlacements.isSpawnPositionOk (on the ground) and noCollision: solid ground below, and no block or fluid where the body would be */
	private boolean isSpawnPositionOk(EntityType<?> type, BlockPos pos) {
		if (!m_8055_(pos.m_7495_()).m_60804_(this, pos.m_7495_()))
			return false;
		AABB body = type.m_20680_().m_20393_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
		for (BlockPos at : BlockPos.m_121976_(Mth.m_14107_(body.f_82288_), pos.m_123342_(), Mth.m_14107_(body.f_82290_), Mth.m_14107_(body.f_82291_ - 1.0E-7),
				Mth.m_14107_(body.f_82292_ - 1.0E-7), Mth.m_14107_(body.f_82293_ - 1.0E-7)))
			if (!m_8055_(at).m_60812_(this, at).m_83281_() || !m_8055_(at).m_60819_().m_76178_())
				return false;
		return true;
	}

	/** removePlayerImmediately: the player leaves this level at once, for another one or out of the game */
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
