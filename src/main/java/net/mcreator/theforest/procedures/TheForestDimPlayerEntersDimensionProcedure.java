/*
 * Handles a player entering the dimension. It sets health to 1, applies three hidden effects on
 * the server, and then teleports a server player onto a marker block with two air blocks above it.
 * Landing spots come first from a per-dimension cache. If the cache has none, the code scans a box
 * around the entry point. If that finds nothing, it locates the nearest crashed_plane structure,
 * force-generates nearby chunks and scans a narrow and then a full-height box around it. Found
 * spots are cached for later entries, and stale ones are dropped as they fail rechecks.
 */
package net.mcreator.theforest.procedures;

import com.mojang.datafixers.util.Pair;
import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.RelativeMovement;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;

import org.slf4j.Logger;

public class TheForestDimPlayerEntersDimensionProcedure {

	private static final Logger LOGGER = LogUtils.getLogger();

	// Landing spots found per dimension, reused on later entries
	private static final Map<ResourceKey<Level>, List<BlockPos>> WOOL_CACHE = new ConcurrentHashMap<>();

	private static final int LOCAL_SEARCH_RADIUS_XZ = 24;
	private static final int LOCAL_SEARCH_RADIUS_Y = 16;
	private static final int STRUCTURE_SEARCH_RADIUS_CHUNKS = 100;
	private static final int STRUCTURE_FALLBACK_RADIUS_XZ = 50;
	private static final int STRUCTURE_FALLBACK_RADIUS_Y = 48;
	/**
	 * This caps every scan box at five million blocks, which bounds the cost of the block-by-block
	 * loop.
	 */
	private static final int MAX_SCAN_VOLUME = 5_000_000;
	/**
	 * A 101-block-wide box covers at most 8 chunks per axis, so the structure boxes need up to 64
	 * chunks, which is exactly this cap.
	 */
	private static final int MAX_FORCE_GENERATED_CHUNKS = 64;

	public static void execute(Entity entity) {
		if (entity == null)
			return;

		// Health is set to 1 on client and server alike, while the effects below are added only
		// where the level is not client-side.
		if (entity instanceof LivingEntity _livEnt0)
			_livEnt0.m_21153_(1);
		if (entity instanceof LivingEntity _livEnt1 && !entity.m_9236_().m_5776_())
			_livEnt1.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 400, 1, false, false));
		if (entity instanceof LivingEntity _livEnt2 && !entity.m_9236_().m_5776_())
			_livEnt2.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 4, false, false));
		if (entity instanceof LivingEntity _livEnt3 && !entity.m_9236_().m_5776_())
			_livEnt3.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 2, false, false));

		if (entity instanceof ServerPlayer serverPlayer && entity.m_9236_() instanceof ServerLevel serverLevel) {
			teleportToCrashedPlane(serverPlayer, serverLevel);
		}
	}

	private static void teleportToCrashedPlane(ServerPlayer player, ServerLevel level) {
		BlockPos safePos = pickFromCache(level);

		if (safePos == null) {
			List<BlockPos> candidates = resolveCandidates(player, level);
			if (!candidates.isEmpty()) {
				WOOL_CACHE.put(level.m_46472_(), candidates);
				// When the cache is empty, a fresh scan fills it, and one random candidate is used
				// right away without rechecking it.
				safePos = candidates.get(level.m_213780_().m_188503_(candidates.size()));
			}
		}

		if (safePos == null) {
			LOGGER.warn("[TheForest] No qualifying blue_wool found anywhere - player left in place");
			return;
		}

		// Rotation is relative with zero offset, so the player keeps facing the same way
		player.m_264318_(level, safePos.m_123341_() + 0.5, safePos.m_123342_() + 1.0, safePos.m_123343_() + 0.5, Set.of(RelativeMovement.X_ROT, RelativeMovement.Y_ROT),
				0.0F, 0.0F);

		LOGGER.info("[TheForest] Teleported player to {}", safePos);
	}

	private static BlockPos pickFromCache(ServerLevel level) {
		List<BlockPos> cached = WOOL_CACHE.get(level.m_46472_());

		if (cached == null || cached.isEmpty()) {
			return null;
		}

		// At most five random picks are tried. Each failed pick removes its entry, so the list
		// shrinks and the attempt count stops early if it empties.
		for (int i = 0, attempts = Math.min(5, cached.size()); i < attempts && !cached.isEmpty(); i++) {
			int idx = level.m_213780_().m_188503_(cached.size());
			BlockPos candidate = cached.get(idx);

			// Cached spots are rechecked because the block or the air above may have changed since
			// the scan.
			if (level.m_8055_(candidate).m_60713_(Blocks.f_50105_) && hasClearanceAbove(level, candidate)) {
				return candidate;
			}

			cached.remove(idx);
		}

		// Dropping an emptied list lets the next entry scan again instead of finding a useless
		// cache hit.
		if (cached.isEmpty()) {
			WOOL_CACHE.remove(level.m_46472_());
		}

		return null;
	}

	private static List<BlockPos> resolveCandidates(ServerPlayer player, ServerLevel level) {
		BlockPos entryPos = player.m_20183_();
		LOGGER.info("[TheForest] Player entered dimension at {}", entryPos);

		// A box of 49 × 33 × 49 blocks around the entry block, which is 79233 blocks and well
		// under the scan cap.
		BoundingBox localBox = new BoundingBox(entryPos.m_123341_() - LOCAL_SEARCH_RADIUS_XZ, entryPos.m_123342_() - LOCAL_SEARCH_RADIUS_Y,
				entryPos.m_123343_() - LOCAL_SEARCH_RADIUS_XZ, entryPos.m_123341_() + LOCAL_SEARCH_RADIUS_XZ, entryPos.m_123342_() + LOCAL_SEARCH_RADIUS_Y,
				entryPos.m_123343_() + LOCAL_SEARCH_RADIUS_XZ);

		List<BlockPos> candidates = findBlueWoolCandidates(level, localBox);
		LOGGER.info("[TheForest] Local search found {} candidates", candidates.size());
		if (!candidates.isEmpty())
			return candidates;

		candidates = findWoolViaStructureLookup(player, level);
		LOGGER.info("[TheForest] Structure lookup found {} candidates", candidates.size());
		return candidates;
	}

	private static List<BlockPos> findWoolViaStructureLookup(ServerPlayer player, ServerLevel level) {
		Registry<Structure> structures = level.m_9598_().m_175515_(Registries.f_256944_);
		Structure structure = structures.m_7745_(new ResourceLocation("the_forest", "crashed_plane"));
		if (structure == null) {
			LOGGER.warn("[TheForest] Structure the_forest:crashed_plane not found in registry");
			return List.of();
		}

		Holder<Structure> holder = structures.m_263177_(structure);
		HolderSet<Structure> holderSet = HolderSet.m_205809_(holder);

		// The structure search reaches up to 100 chunks from the player, and false asks it not to
		// skip structures already known.
		Pair<BlockPos, Holder<Structure>> found = level.m_7726_().m_8481_().m_223037_(level, holderSet, player.m_20183_(),
				STRUCTURE_SEARCH_RADIUS_CHUNKS, false);

		if (found == null) {
			LOGGER.warn("[TheForest] findNearestMapStructure returned null within {} chunks", STRUCTURE_SEARCH_RADIUS_CHUNKS);
			return List.of();
		}

		BlockPos structurePos = found.getFirst();
		LOGGER.info("[TheForest] Structure found near {}", structurePos);

		int minY = level.m_141937_();
		int maxY = level.m_151558_();

		// The vertical range is clamped to the level's build limits. For a structure at y 70 this
		// gives 22 to 118, a box of 101 × 97 × 101 = 989497 blocks.
		BoundingBox narrowBox = new BoundingBox(structurePos.m_123341_() - STRUCTURE_FALLBACK_RADIUS_XZ,
				Math.max(minY, structurePos.m_123342_() - STRUCTURE_FALLBACK_RADIUS_Y), structurePos.m_123343_() - STRUCTURE_FALLBACK_RADIUS_XZ,
				structurePos.m_123341_() + STRUCTURE_FALLBACK_RADIUS_XZ, Math.min(maxY, structurePos.m_123342_() + STRUCTURE_FALLBACK_RADIUS_Y),
				structurePos.m_123343_() + STRUCTURE_FALLBACK_RADIUS_XZ);

		forceGenerateChunks(level, narrowBox);
		List<BlockPos> candidates = findBlueWoolCandidates(level, narrowBox);
		if (!candidates.isEmpty())
			return candidates;

		LOGGER.info("[TheForest] Narrow vertical window found nothing, falling back to full height scan");

		// The full-height fallback stays under the cap for a height range of -64 to 320, at 101 ×
		// 385 × 101 = 3927385 blocks.
		BoundingBox wideBox = new BoundingBox(structurePos.m_123341_() - STRUCTURE_FALLBACK_RADIUS_XZ, minY, structurePos.m_123343_() - STRUCTURE_FALLBACK_RADIUS_XZ,
				structurePos.m_123341_() + STRUCTURE_FALLBACK_RADIUS_XZ, maxY, structurePos.m_123343_() + STRUCTURE_FALLBACK_RADIUS_XZ);

		forceGenerateChunks(level, wideBox);
		return findBlueWoolCandidates(level, wideBox);
	}

	private static void forceGenerateChunks(ServerLevel level, BoundingBox box) {
		// Shifting right by 4 gives chunk coordinates, flooring negative values. For x from -50 to
		// 50 this gives chunks -4 to 3, which is 8 chunks.
		int minChunkX = box.m_162395_() >> 4;
		int maxChunkX = box.m_162399_() >> 4;
		int minChunkZ = box.m_162398_() >> 4;
		int maxChunkZ = box.m_162401_() >> 4;

		// The count is computed as a long so that very large boxes cannot overflow before the cap
		// check.
		long chunkCount = (long) (maxChunkX - minChunkX + 1) * (maxChunkZ - minChunkZ + 1);
		if (chunkCount > MAX_FORCE_GENERATED_CHUNKS) {
			LOGGER.warn("[TheForest] Skipping force-generation, {} chunks exceeds cap of {}", chunkCount, MAX_FORCE_GENERATED_CHUNKS);
			return;
		}

		for (int cx = minChunkX; cx <= maxChunkX; cx++) {
			for (int cz = minChunkZ; cz <= maxChunkZ; cz++) {
				// Fetching each chunk loads it, or generates it if needed, so the scan below reads
				// real blocks and not empty ones.
				level.m_6325_(cx, cz);
			}
		}
	}

	private static List<BlockPos> findBlueWoolCandidates(ServerLevel level, BoundingBox box) {
		long volume = (long) (box.m_162399_() - box.m_162395_() + 1) * (box.m_162400_() - box.m_162396_() + 1) * (box.m_162401_() - box.m_162398_() + 1);

		// A volume of zero or less means an inverted box, which is rejected along with any box
		// over the cap.
		if (volume > MAX_SCAN_VOLUME || volume <= 0) {
			LOGGER.warn("[TheForest] Skipping scan, volume {} invalid or exceeds cap of {}", volume, MAX_SCAN_VOLUME);
			return List.of();
		}

		List<BlockPos> candidates = new ArrayList<>();

		for (BlockPos pos : BlockPos.m_121976_(box.m_162395_(), box.m_162396_(), box.m_162398_(), box.m_162399_(), box.m_162400_(), box.m_162401_())) {
			if (!level.m_8055_(pos).m_60713_(Blocks.f_50105_))
				continue;
			if (!hasClearanceAbove(level, pos))
				continue;
			// The iteration reuses one mutable position, so each hit is copied to an immutable one
			// before it is stored.
			candidates.add(pos.m_7949_());
		}

		return candidates;
	}

	private static boolean hasClearanceAbove(ServerLevel level, BlockPos pos) {
		// Both blocks directly above must be air, which leaves room for a two-block-tall player to
		// stand.
		return level.m_8055_(pos.m_7494_()).m_60795_() && level.m_8055_(pos.m_6630_(2)).m_60795_();
	}
}
