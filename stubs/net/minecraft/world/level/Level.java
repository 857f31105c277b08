// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a world kept in memory: block states by position (absent = air), block entities, block light, its biome, entities, time, rules and sounds played.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class Level implements LevelAccessor {
	/** OVERWORLD */
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.DIMENSION, new ResourceLocation("overworld"));
	/** NETHER */
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.DIMENSION, new ResourceLocation("the_nether"));

	/** isClientSide */
	public final boolean f_46443_;
	private final ResourceKey<Level> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final Map<BlockPos, Integer> lights = new HashMap<>();
	private final Holder<Biome> biome;
	protected final List<Entity> entities = new ArrayList<>();
	private final List<PlayedSound> sounds = new ArrayList<>();
	private final GameRules gameRules = new GameRules();
	private final RandomSource random;
	private DamageSources damageSources;
	private Difficulty difficulty = Difficulty.NORMAL;
	protected long gameTime;
	protected long dayTime;

	protected Level(ResourceKey<Level> dimension, boolean isClientSide, ResourceKey<Biome> biome) {
		this.dimension = dimension;
		this.f_46443_ = isClientSide;
		this.biome = new Holder.Reference<>(biome);
		this.random = RandomSource.m_216335_(dimension.m_135782_().hashCode());
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	@Override
	public RandomSource m_213780_() {
		return random;
	}

	public GameRules m_46469_() {
		return gameRules;
	}

	@Override
	public Difficulty m_46791_() {
		return difficulty;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	/** getCurrentDifficultyAt */
	public DifficultyInstance m_6436_(BlockPos pos) {
		return new DifficultyInstance();
	}

	public RegistryAccess m_9598_() {
		return RegistryAccess.builtin();
	}

	public DamageSources m_269111_() {
		if (damageSources == null)
			damageSources = new DamageSources();
		return damageSources;
	}

	// Time: one day is 24000 ticks, night from 13000 to 23000.

	public long m_46467_() {
		return gameTime;
	}

	public long m_46468_() {
		return dayTime;
	}

	@Override
	public LevelData m_6106_() {
		return () -> dayTime;
	}

	public boolean m_46461_() {
		long time = dayTime % 24000L;
		return time < 13000L || time >= 23000L;
	}

	public boolean m_46462_() {
		return !m_46461_();
	}

	// Blocks

	/** getMinBuildHeight */
	public int m_141937_() {
		return -64;
	}

	/** getMaxBuildHeight (exclusive) */
	public int m_151558_() {
		return 320;
	}

	private boolean isOutsideBuildHeight(BlockPos pos) {
		return pos.m_123342_() < m_141937_() || pos.m_123342_() >= m_151558_();
	}

	/** isLoaded: every column is loaded, within the build height */
	public boolean m_46749_(BlockPos pos) {
		return !isOutsideBuildHeight(pos);
	}

	/** getChunk: chunks are made on demand */
	public LevelChunk m_6325_(int chunkX, int chunkZ) {
		return new LevelChunk(this, chunkX, chunkZ);
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : Blocks.f_50016_.m_49966_();
	}

	/** setBlock: keeps the state; a new block that is an EntityBlock gets its block entity, which stays while the block does */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (isOutsideBuildHeight(pos))
			return false;
		pos = pos.m_7949_();
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (state.m_60791_() > 0)
			lights.put(pos, state.m_60791_());
		else
			lights.remove(pos);
		if (old.m_60734_() != state.m_60734_() || !blockEntities.containsKey(pos)) {
			blockEntities.remove(pos);
			BlockEntity blockEntity = state.m_60734_() instanceof EntityBlock entityBlock ? entityBlock.m_142194_(pos, state) : null;
			if (blockEntity != null)
				blockEntities.put(pos, blockEntity);
		}
		return true;
	}

	/** setBlockAndUpdate */
	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	/** removeBlock */
	public boolean m_7471_(BlockPos pos, boolean isMoving) {
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	/** destroyBlock: sets air, dropping the block's item if asked and it has one */
	public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		Item item = state.m_60734_().m_5456_();
		if (drop && item != Items.f_41852_) {
			ItemEntity dropped = new ItemEntity(this, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, new ItemStack(item));
			dropped.m_32010_(10);
			m_7967_(dropped);
		}
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	/** destroyBlockProgress: only shown to clients */
	public void m_6801_(int breakerId, BlockPos pos, int stage) {
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/** getHeightmapPos: the position above the top block of the column that counts for the heightmap */
	public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
		for (int y = m_151558_() - 1; y >= m_141937_(); y--) {
			if (type.isOpaque().test(m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_()))))
				return new BlockPos(pos.m_123341_(), y + 1, pos.m_123343_());
		}
		return new BlockPos(pos.m_123341_(), m_141937_(), pos.m_123343_());
	}

	/** canSeeSky: no block from here up stops light */
	@Override
	public boolean m_45527_(BlockPos pos) {
		for (int y = Math.max(pos.m_123342_(), m_141937_()); y < m_151558_(); y++) {
			BlockPos at = new BlockPos(pos.m_123341_(), y, pos.m_123343_());
			BlockState state = m_8055_(at);
			if (!state.m_60795_() && state.m_60734_().m_7753_(state, this, at) > 0)
				return false;
		}
		return true;
	}

	/** The block light at a position: the brightest emission of the blocks around, less the steps from there. */
	public int blockLight(BlockPos pos) {
		int light = 0;
		for (Map.Entry<BlockPos, Integer> source : lights.entrySet()) {
			BlockPos at = source.getKey();
			light = Math.max(light, source.getValue() - Math.abs(at.m_123341_() - pos.m_123341_()) - Math.abs(at.m_123342_() - pos.m_123342_())
					- Math.abs(at.m_123343_() - pos.m_123343_()));
		}
		return light;
	}

	/** getBiome: the dimension's one biome everywhere */
	@Override
	public Holder<Biome> m_204166_(BlockPos pos) {
		return biome;
	}

	// Entities

	/** addFreshEntity */
	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		return true;
	}

	/** getAllEntities: a snapshot of the live entities */
	public Iterable<Entity> m_8583_() {
		return entities.stream().filter(e -> !e.m_213877_()).toList();
	}

	public List<Player> m_6907_() {
		List<Player> players = new ArrayList<>();
		for (Entity e : m_8583_())
			if (e instanceof Player player)
				players.add(player);
		return players;
	}

	/** getEntitiesOfClass: live entities of the class whose box meets the area, filtered */
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : m_8583_()) {
			if (type.isInstance(e) && e.m_20191_().m_82381_(area) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		}
		return found;
	}

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
		return m_6443_(type, area, e -> true);
	}

	/** getNearestPlayer within maxDistance (any distance if negative); game modes are not kept, so no player is left out */
	public Player m_45924_(double x, double y, double z, double maxDistance, boolean excludeCreative) {
		Player nearest = null;
		double best = maxDistance < 0 ? Double.MAX_VALUE : maxDistance * maxDistance;
		for (Player player : m_6907_()) {
			double d = player.m_20275_(x, y, z);
			if (d < best) {
				best = d;
				nearest = player;
			}
		}
		return nearest;
	}

	public Player m_45930_(Entity entity, double maxDistance) {
		return m_45924_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), maxDistance, false);
	}

	/** getNearestEntity: of the class, in the area, meeting the conditions for the source */
	public <T extends LivingEntity> T m_45963_(Class<? extends T> type, TargetingConditions conditions, LivingEntity source, double x, double y, double z, AABB area) {
		T nearest = null;
		double best = Double.MAX_VALUE;
		for (T e : m_45976_(type, area)) {
			double d = e.m_20275_(x, y, z);
			if (d < best && conditions.m_26885_(source, e)) {
				best = d;
				nearest = e;
			}
		}
		return nearest;
	}

	public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		Explosion explosion = new Explosion(this, source, x, y, z, radius, interaction != ExplosionInteraction.NONE);
		explosion.explode();
		return explosion;
	}

	// Sounds

	/** playSound at a point, heard by all but the player given */
	public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new PlayedSound(x, y, z, sound, source, volume, pitch));
	}

	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
	}

	/** playLocalSound: only a client plays sounds locally */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delay) {
	}

	/** The sounds played at this level, in order. */
	public List<PlayedSound> soundsPlayed() {
		return sounds;
	}

	public record PlayedSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public enum ExplosionInteraction {
		NONE, TNT
	}
}
