// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: an entity in a level: position, motion with block collision (and the blocks it stands in acting on it), rotation, hitbox, fire, removal, synched and persistent data, save and load.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

public abstract class Entity {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private static final double EPSILON = 1.0E-7;

	private final EntityType<?> type;
	private Level level;
	private final int id = ENTITY_COUNTER.incrementAndGet();
	private UUID uuid = UUID.randomUUID();
	/** entityData */
	protected final SynchedEntityData f_19804_;
	/** random */
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	/** xo, yo, zo: the position at the start of this tick */
	public double f_19790_;
	public double f_19791_;
	public double f_19792_;
	/** tickCount */
	public int f_19797_;
	/** horizontalCollision */
	public boolean f_19862_;
	private Vec3 position;
	private Vec3 deltaMovement = new Vec3(0.0, 0.0, 0.0);
	private float yRot;
	private float xRot;
	private EntityDimensions dimensions;
	private AABB bb;
	private boolean onGround;
	private boolean sprinting;
	private float maxUpStep;
	private float moveDist;
	private float nextStep = 1.0F;
	private int remainingFireTicks;
	@Nullable
	private RemovalReason removalReason;
	@Nullable
	private CompoundTag persistentData;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.dimensions = type.m_20680_();
		this.m_6034_(0.0, 0.0, 0.0);
		this.f_19804_ = new SynchedEntityData();
		this.m_8097_();
	}

	/** defineSynchedData: subclasses define their synched values here. */
	protected void m_8097_() {
	}

	/** level */
	public Level m_9236_() {
		return level;
	}

	protected void setLevel(Level level) {
		this.level = level;
	}

	/** getType */
	public EntityType<?> m_6095_() {
		return type;
	}

	/** getId */
	public int m_19879_() {
		return id;
	}

	/** getUUID */
	public UUID m_20148_() {
		return uuid;
	}

	/** setUUID */
	public void m_20084_(UUID uuid) {
		this.uuid = uuid;
	}

	/** getRandom */
	public RandomSource m_217043_() {
		return f_19796_;
	}

	/** damageSources */
	public DamageSources m_269291_() {
		return level.m_269111_();
	}

	/** getDisplayName: the type's name, as a translation key */
	public Component m_5446_() {
		ResourceLocation id = BuiltInRegistries.f_256780_.m_7981_(type);
		return Component.m_237115_(id == null ? "entity.unregistered" : "entity." + id.m_135827_() + "." + id.m_135815_());
	}

	/** Forge: custom data kept with the entity and saved under "ForgeData". */
	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	/** getAddEntityPacket: nothing is sent, as the stand-in has no clients. */
	public Packet<ClientGamePacketListener> m_5654_() {
		return null;
	}

	// --- position, rotation, size

	public double m_20185_() {
		return position.f_82479_;
	}

	public double m_20186_() {
		return position.f_82480_;
	}

	public double m_20189_() {
		return position.f_82481_;
	}

	/** getEyeY */
	public double m_20188_() {
		return position.f_82480_ + dimensions.f_20378_ * 0.85F;
	}

	/** position */
	public Vec3 m_20182_() {
		return position;
	}

	/** getPosition(partialTick): between last tick's position and this one */
	public Vec3 m_20318_(float partialTick) {
		return new Vec3(Mth.m_14139_(partialTick, f_19790_, m_20185_()), Mth.m_14139_(partialTick, f_19791_, m_20186_()),
				Mth.m_14139_(partialTick, f_19792_, m_20189_()));
	}

	/** blockPosition */
	public BlockPos m_20183_() {
		return BlockPos.m_274561_(m_20185_(), m_20186_(), m_20189_());
	}

	/** setPos */
	public void m_6034_(double x, double y, double z) {
		position = new Vec3(x, y, z);
		bb = dimensions.m_20393_(x, y, z);
	}

	/** moveTo: place and face, with no movement since last tick */
	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		f_19790_ = x;
		f_19791_ = y;
		f_19792_ = z;
		m_146922_(yRot);
		m_146926_(xRot);
	}

	/** getDeltaMovement */
	public Vec3 m_20184_() {
		return deltaMovement;
	}

	/** setDeltaMovement */
	public void m_20256_(Vec3 motion) {
		deltaMovement = motion;
	}

	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	/** push: add to the motion */
	public void m_5997_(double x, double y, double z) {
		m_20256_(deltaMovement.m_82520_(x, y, z));
	}

	/** getYRot */
	public float m_146908_() {
		return yRot;
	}

	/** getXRot */
	public float m_146909_() {
		return xRot;
	}

	/** setYRot */
	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	/** setXRot */
	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	/** getDirection: the horizontal facing from the yaw */
	public Direction m_6350_() {
		Direction[] byYaw = { Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST };
		return byYaw[Mth.m_14107_(yRot / 90.0 + 0.5) & 3];
	}

	public AABB m_20191_() {
		return bb;
	}

	public float m_20205_() {
		return dimensions.f_20377_;
	}

	public float m_20206_() {
		return dimensions.f_20378_;
	}

	/** getDimensions */
	public EntityDimensions m_6972_(Pose pose) {
		return type.m_20680_();
	}

	/** refreshDimensions: re-reads the size and rebuilds the hitbox */
	public void m_6210_() {
		dimensions = m_6972_(Pose.STANDING);
		bb = dimensions.m_20393_(m_20185_(), m_20186_(), m_20189_());
	}

	/** distanceTo */
	public float m_20270_(Entity other) {
		return (float) Math.sqrt(m_20280_(other));
	}

	/** distanceToSqr */
	public double m_20280_(Entity other) {
		return m_20238_(other.m_20182_());
	}

	public double m_20238_(Vec3 point) {
		return m_20275_(point.f_82479_, point.f_82480_, point.f_82481_);
	}

	public double m_20275_(double x, double y, double z) {
		double dx = m_20185_() - x, dy = m_20186_() - y, dz = m_20189_() - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/** onGround */
	public boolean m_20096_() {
		return onGround;
	}

	/** isSprinting */
	public boolean m_20142_() {
		return sprinting;
	}

	/** setSprinting */
	public void m_6858_(boolean sprinting) {
		this.sprinting = sprinting;
	}

	/** setMaxUpStep: how high a block the entity walks up without jumping */
	public void m_274367_(float height) {
		this.maxUpStep = height;
	}

	// --- life

	/** isAlive */
	public boolean m_6084_() {
		return !m_213877_();
	}

	/** isRemoved */
	public boolean m_213877_() {
		return removalReason != null;
	}

	/** remove */
	public void m_142687_(RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
	}

	/** discard */
	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	/** checkDespawn: a plain entity stays */
	public void m_6043_() {
	}

	/** tick */
	public void m_8119_() {
		m_6075_();
	}

	/** baseTick: remembers last tick's position, then burns. */
	public void m_6075_() {
		f_19790_ = m_20185_();
		f_19791_ = m_20186_();
		f_19792_ = m_20189_();
		f_19797_++;
		if (!level.f_46443_ && remainingFireTicks > 0) {
			if (type.m_20672_()) {
				remainingFireTicks = Math.max(0, remainingFireTicks - 4);
			} else {
				if (remainingFireTicks % 20 == 0)
					m_6469_(m_269291_().onFire(), 1.0F);
				remainingFireTicks--;
			}
		}
	}

	/** setSecondsOnFire: burning for at least that long */
	public void m_20254_(int seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	/** isOnFire */
	public boolean m_6060_() {
		return remainingFireTicks > 0 && !type.m_20672_();
	}

	/** hurt: a plain entity takes no damage. */
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	/** Fire cannot hurt an entity whose type is fire-immune. */
	protected boolean isInvulnerableTo(DamageSource source) {
		return type.m_20672_() && ("onFire".equals(source.getMsgId()) || "inFire".equals(source.getMsgId()));
	}

	/** doEnchantDamageEffects: there are no enchantments in the stand-in. */
	public void m_19970_(LivingEntity attacker, Entity target) {
	}

	/** interact: a player right-clicks this entity; a plain entity does nothing. */
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/** playerTouch: called while a player touches this entity. */
	public void m_6123_(Player player) {
	}

	// --- sound and drops

	/** getSoundSource */
	public SoundSource m_5720_() {
		return SoundSource.NEUTRAL;
	}

	/** playSound at the entity */
	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		if (sound != null)
			level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch);
	}

	/** playStepSound: block step sounds are not modelled, so plain entities step silently. */
	protected void m_7355_(BlockPos pos, BlockState state) {
	}

	/** spawnAtLocation: drops the stack here as an item entity (server only). */
	@Nullable
	public ItemEntity m_19983_(ItemStack stack) {
		if (stack.m_41619_() || level.f_46443_)
			return null;
		ItemEntity item = new ItemEntity(level, m_20185_(), m_20186_(), m_20189_(), stack);
		item.m_32010_(10);
		level.m_7967_(item);
		return item;
	}

	// --- movement

	/** move: by the given motion, stopped by blocks whose collision shape is not empty. */
	public void m_6478_(MoverType mover, Vec3 motion) {
		double dx = motion.f_82479_, dy = motion.f_82480_, dz = motion.f_82481_;
		double[] box = box(m_20185_(), m_20186_(), m_20189_());
		double[] done = collide(box, dx, dy, dz);
		boolean blockedSideways = Math.abs(done[0] - dx) > 1.0E-5 || Math.abs(done[2] - dz) > 1.0E-5;
		if (maxUpStep > 0.0F && blockedSideways && (onGround || dy < 0.0 && done[1] != dy)) {
			double up = collide(box, 0.0, maxUpStep, 0.0)[1];
			double[] raised = offset(box, 0.0, up, 0.0);
			double[] side = collide(raised, dx, 0.0, dz);
			double down = collide(offset(raised, side[0], 0.0, side[2]), 0.0, -up + Math.min(dy, 0.0), 0.0)[1];
			if (side[0] * side[0] + side[2] * side[2] > done[0] * done[0] + done[2] * done[2])
				done = new double[] { side[0], up + down, side[2] };
		}
		m_6034_(m_20185_() + done[0], m_20186_() + done[1], m_20189_() + done[2]);
		boolean blockedX = Math.abs(done[0] - dx) > 1.0E-5, blockedZ = Math.abs(done[2] - dz) > 1.0E-5;
		boolean blockedY = done[1] != dy;
		f_19862_ = blockedX || blockedZ;
		onGround = blockedY && dy < 0.0;
		if (f_19862_ || blockedY)
			m_20334_(blockedX ? 0.0 : deltaMovement.f_82479_, blockedY ? 0.0 : deltaMovement.f_82480_, blockedZ ? 0.0 : deltaMovement.f_82481_);
		// checkInsideBlocks: the blocks the box stands in act on the entity.
		double[] in = box(m_20185_(), m_20186_(), m_20189_());
		for (BlockPos pos : BlockPos.m_121976_(Mth.m_14107_(in[0] + 1.0E-7), Mth.m_14107_(in[1] + 1.0E-7), Mth.m_14107_(in[2] + 1.0E-7),
				Mth.m_14107_(in[3] - 1.0E-7), Mth.m_14107_(in[4] - 1.0E-7), Mth.m_14107_(in[5] - 1.0E-7))) {
			BlockState inside = level.m_8055_(pos);
			inside.m_60734_().entityInside(inside, level, pos, this);
		}
		if (onGround) {
			moveDist += (float) Math.sqrt(done[0] * done[0] + done[2] * done[2]) * 0.6F;
			BlockPos below = BlockPos.m_274561_(m_20185_(), m_20186_() - 0.2, m_20189_());
			BlockState state = level.m_8055_(below);
			if (moveDist > nextStep && !state.m_60795_()) {
				nextStep = moveDist + 1.0F;
				m_7355_(below, state);
			}
		}
	}

	private double[] box(double x, double y, double z) {
		double half = dimensions.f_20377_ / 2.0;
		return new double[] { x - half, y, z - half, x + half, y + dimensions.f_20378_, z + half };
	}

	private static double[] offset(double[] box, double dx, double dy, double dz) {
		return new double[] { box[0] + dx, box[1] + dy, box[2] + dz, box[3] + dx, box[4] + dy, box[5] + dz };
	}

	/** The part of the motion the box can make: y first, then the larger horizontal axis. */
	private double[] collide(double[] box, double dx, double dy, double dz) {
		List<double[]> solids = solidBlocks(box, dx, dy, dz);
		double[] done = new double[3];
		done[1] = clip(solids, box, 1, dy);
		box = offset(box, 0.0, done[1], 0.0);
		int first = Math.abs(dx) < Math.abs(dz) ? 2 : 0;
		int second = 2 - first;
		done[first] = clip(solids, box, first, first == 0 ? dx : dz);
		box = offset(box, first == 0 ? done[0] : 0.0, 0.0, first == 2 ? done[2] : 0.0);
		done[second] = clip(solids, box, second, second == 0 ? dx : dz);
		return done;
	}

	/** Unit boxes of the blocks with a collision shape in the space the box sweeps through. */
	private List<double[]> solidBlocks(double[] box, double dx, double dy, double dz) {
		List<double[]> solids = new ArrayList<>();
		int x0 = Mth.m_14107_(box[0] + Math.min(dx, 0.0) - EPSILON) - 1, x1 = Mth.m_14107_(box[3] + Math.max(dx, 0.0) + EPSILON) + 1;
		int y0 = Mth.m_14107_(box[1] + Math.min(dy, 0.0) - EPSILON) - 1, y1 = Mth.m_14107_(box[4] + Math.max(dy, 0.0) + EPSILON) + 1;
		int z0 = Mth.m_14107_(box[2] + Math.min(dz, 0.0) - EPSILON) - 1, z1 = Mth.m_14107_(box[5] + Math.max(dz, 0.0) + EPSILON) + 1;
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = z0; z <= z1; z++) {
					BlockPos pos = new BlockPos(x, y, z);
					if (!level.m_8055_(pos).m_60812_(level, pos).m_83281_())
						solids.add(new double[] { x, y, z, x + 1, y + 1, z + 1 });
				}
		return solids;
	}

	/** How far the box moves along one axis (0 x, 1 y, 2 z) before touching a solid box. */
	private static double clip(List<double[]> solids, double[] box, int axis, double d) {
		int a = (axis + 1) % 3, b = (axis + 2) % 3;
		for (double[] s : solids) {
			if (Math.abs(d) < EPSILON)
				return 0.0;
			if (box[a + 3] <= s[a] + EPSILON || box[a] >= s[a + 3] - EPSILON || box[b + 3] <= s[b] + EPSILON || box[b] >= s[b + 3] - EPSILON)
				continue;
			if (d > 0.0 && box[axis + 3] <= s[axis] + EPSILON)
				d = Math.min(d, s[axis] - box[axis + 3]);
			else if (d < 0.0 && box[axis] >= s[axis + 3] - EPSILON)
				d = Math.max(d, s[axis + 3] - box[axis]);
		}
		return d;
	}

	// --- save and load

	/** saveWithoutId: the entity's data, including what m_7380_ adds. */
	public CompoundTag m_20240_(CompoundTag tag) {
		tag.m_128362_("UUID", uuid);
		tag.m_128405_("Fire", remainingFireTicks);
		if (persistentData != null)
			tag.m_128365_("ForgeData", persistentData.m_6426_());
		m_7380_(tag);
		return tag;
	}

	/** load: reads what m_20240_ wrote, then m_7378_. */
	public void m_20258_(CompoundTag tag) {
		if (tag.m_128403_("UUID"))
			uuid = tag.m_128342_("UUID");
		remainingFireTicks = tag.m_128451_("Fire");
		if (tag.m_128441_("ForgeData"))
			persistentData = tag.m_128469_("ForgeData");
		m_7378_(tag);
	}

	/** addAdditionalSaveData */
	protected void m_7380_(CompoundTag tag) {
	}

	/** readAdditionalSaveData */
	protected void m_7378_(CompoundTag tag) {
	}

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK
	}
}
