// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a living entity: attributes, health, hurt (less by the armour worn) and death, effects, hands, arm swing, using items, and walking with gravity.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nullable;

public abstract class LivingEntity extends Entity {
	private static final int SWING_DURATION = 6;

	/** yBodyRot */
	public float f_20883_;
	/** yHeadRot */
	public float f_20885_;
	/** deathTime: ticks since death */
	public int f_20919_;
	private final AttributeSupplier attributes;
	private float health;
	private boolean dead;
	private int invulnerableTime;
	private float lastHurt;
	@Nullable
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	private int lastHurtByPlayerTime;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private boolean swinging;
	private int swingTime;
	private float attackAnim;
	private float oAttackAnim;
	private ItemStack useItem = ItemStack.f_41583_;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	private int useItemRemaining;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = DefaultAttributes.m_22297_(type);
		this.health = m_21233_();
	}

	/** createLivingAttributes */
	public static AttributeSupplier.Builder m_21183_() {
		return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20.0).m_22268_(Attributes.f_22278_, 0.0)
				.m_22268_(Attributes.f_22279_, 0.7).m_22268_(Attributes.f_22284_, 0.0);
	}

	/** getAttributeValue: throws for an attribute the type does not have */
	public double m_21133_(Attribute attribute) {
		return attributes.getValue(attribute);
	}

	/** getMobType */
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	// --- health, damage, death

	/** getHealth */
	public float m_21223_() {
		return health;
	}

	/** getMaxHealth */
	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	/** setHealth, kept within 0..max */
	public void m_21153_(float health) {
		this.health = Math.max(0.0F, Math.min(health, m_21233_()));
	}

	/** heal */
	public void m_5634_(float amount) {
		if (health > 0.0F)
			m_21153_(health + amount);
	}

	/** isDeadOrDying */
	public boolean m_21224_() {
		return health <= 0.0F;
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && health > 0.0F;
	}

	/**
	 * hurt: after a hit the entity is invulnerable for 10 ticks, in which only a stronger hit counts, and only by what it exceeds the last one.
	 * Armor reduces the damage. At 0 health the entity dies.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (isInvulnerableTo(source) || m_9236_().f_46443_ || m_21224_())
			return false;
		boolean fresh = true;
		if (invulnerableTime > 10) {
			if (amount <= lastHurt)
				return false;
			actuallyHurt(source, amount - lastHurt);
			lastHurt = amount;
			fresh = false;
		} else {
			lastHurt = amount;
			invulnerableTime = 20;
			actuallyHurt(source, amount);
		}
		Entity attacker = source.m_7639_();
		if (attacker instanceof LivingEntity living)
			m_6703_(living);
		if (attacker instanceof Player)
			lastHurtByPlayerTime = 100;
		if (m_21224_()) {
			SoundEvent sound = m_5592_();
			if (sound != null)
				m_5496_(sound, 1.0F, voicePitch());
			m_6667_(source);
		} else if (fresh) {
			SoundEvent sound = m_7975_(source);
			if (sound != null)
				m_5496_(sound, 1.0F, voicePitch());
		}
		return true;
	}

	/** Armor (the base value and the worn pieces' defence), against their toughness, absorbs part of any damage but burning. */
	private void actuallyHurt(DamageSource source, float amount) {
		double armor = 0.0, toughness = 0.0;
		if (!"onFire".equals(source.getMsgId())) {
			armor = m_21133_(Attributes.f_22284_);
			for (EquipmentSlot slot : EquipmentSlot.values())
				if (m_6844_(slot).m_41720_() instanceof ArmorItem piece && piece.m_40402_() == slot) {
					armor += piece.m_40404_();
					toughness += piece.m_40405_();
				}
		}
		float absorbed = (float) Math.max(armor / 5.0, armor - 4.0 * amount / (toughness + 8.0));
		m_21153_(health - amount * (1.0F - Math.min(20.0F, absorbed) / 25.0F));
	}

	/** The pitch of the entity's sounds: about 1, varied at random. */
	protected float voicePitch() {
		return (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F + 1.0F;
	}

	/** getHurtSound (null = silent) */
	protected SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	/** getDeathSound (null = silent) */
	protected SoundEvent m_5592_() {
		return null;
	}

	/** die: posts LivingDeathEvent, then drops the loot. */
	public void m_6667_(DamageSource source) {
		if (m_213877_() || dead)
			return;
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
		dead = true;
		if (!m_9236_().f_46443_) {
			m_7472_(source, 0, lastHurtByPlayerTime > 0);
			m_21226_();
		}
	}

	/** dropCustomDeathLoot: what this kind of entity drops beyond its loot table. */
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
	}

	/** dropExperience: experience orbs are not modelled, so nothing drops. */
	protected void m_21226_() {
	}

	/** tickDeath: every tick while dead; the body is removed after 20 ticks. */
	protected void m_6153_() {
		++f_20919_;
		if (f_20919_ >= 20 && !m_9236_().f_46443_ && !m_213877_())
			m_142687_(RemovalReason.KILLED);
	}

	/** doHurtTarget: a plain living entity cannot attack. */
	public boolean m_7327_(Entity target) {
		return false;
	}

	/** setLastHurtByMob */
	public void m_6703_(@Nullable LivingEntity mob) {
		lastHurtByMob = mob;
		lastHurtByMobTimestamp = f_19797_;
	}

	/** getLastHurtByMob */
	@Nullable
	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	/** getLastHurtByMobTimestamp */
	public int m_21213_() {
		return lastHurtByMobTimestamp;
	}

	// --- effects

	/** addEffect: a new effect, or a stronger or longer one of the same kind */
	public boolean m_7292_(MobEffectInstance effect) {
		MobEffectInstance old = activeEffects.get(effect.m_19544_());
		if (old == null) {
			activeEffects.put(effect.m_19544_(), effect);
			return true;
		}
		return old.m_19558_(effect);
	}

	/** hasEffect */
	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	/** getEffect */
	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	private void tickEffects() {
		for (Iterator<MobEffectInstance> it = activeEffects.values().iterator(); it.hasNext();)
			if (!it.next().m_19552_(this))
				it.remove();
	}

	// --- hands and equipment

	/** getItemBySlot */
	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	/** setItemSlot */
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	/** getMainHandItem */
	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	/** getOffhandItem */
	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	/** getItemInHand */
	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(slot(hand));
	}

	/** setItemInHand */
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(slot(hand), stack);
	}

	private static EquipmentSlot slot(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
	}

	/** swing: the held item's onEntitySwing may cancel it; the arm then swings over 6 ticks. */
	public void m_6674_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_() && stack.m_41720_().onEntitySwing(stack, this))
			return;
		if (!swinging || swingTime >= SWING_DURATION / 2 || swingTime < 0) {
			swingTime = -1;
			swinging = true;
		}
	}

	/** getAttackAnim: swing progress 0..1 */
	public float m_21324_(float partialTick) {
		float delta = attackAnim - oAttackAnim;
		if (delta < 0.0F)
			delta++;
		return oAttackAnim + delta * partialTick;
	}

	private void updateSwingTime() {
		if (swinging && ++swingTime >= SWING_DURATION) {
			swingTime = 0;
			swinging = false;
		} else if (!swinging) {
			swingTime = 0;
		}
		attackAnim = (float) swingTime / SWING_DURATION;
	}

	// --- using items

	/** startUsingItem: the held item is used over its use duration. */
	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_() && !m_6117_()) {
			useItem = stack;
			usedHand = hand;
			useItemRemaining = stack.m_41779_();
		}
	}

	/** isUsingItem */
	public boolean m_6117_() {
		return !useItem.m_41619_();
	}

	/** releaseUsingItem: stops early, telling the item how many ticks were left. */
	public void m_5810_() {
		if (!useItem.m_41619_())
			useItem.m_41674_(m_9236_(), this, useItemRemaining);
		stopUsingItem();
	}

	private void stopUsingItem() {
		useItem = ItemStack.f_41583_;
		useItemRemaining = 0;
	}

	/** Counts the use down while the same item stays in hand; at 0 the use completes (server). */
	private void updatingUsingItem() {
		if (!m_6117_())
			return;
		if (m_21120_(usedHand).m_41720_() != useItem.m_41720_()) {
			stopUsingItem();
			return;
		}
		useItem = m_21120_(usedHand);
		if (--useItemRemaining == 0 && !m_9236_().f_46443_) {
			ItemStack result = useItem.m_41671_(m_9236_(), this);
			if (result != useItem)
				m_21008_(usedHand, result);
			stopUsingItem();
		}
	}

	// --- ticking and movement

	@Override
	public void m_8119_() {
		super.m_8119_();
		updatingUsingItem();
		if (!m_213877_())
			m_8107_();
	}

	/** baseTick: also hit invulnerability, death ticks and effects. */
	@Override
	public void m_6075_() {
		oAttackAnim = attackAnim;
		super.m_6075_();
		if (invulnerableTime > 0)
			invulnerableTime--;
		if (lastHurtByPlayerTime > 0)
			lastHurtByPlayerTime--;
		if (lastHurtByMob != null && (!lastHurtByMob.m_6084_() || f_19797_ - lastHurtByMobTimestamp > 100))
			m_6703_(null);
		if (m_21224_())
			m_6153_();
		tickEffects();
	}

	/** aiStep: the arm swing, the server AI (alive only), then moving by velocity. */
	public void m_8107_() {
		updateSwingTime();
		if (!m_21224_() && !m_9236_().f_46443_)
			m_6140_();
		travel();
	}

	/** serverAiStep: mobs run their AI here. */
	protected void m_6140_() {
	}

	/** Moves by the velocity, then applies gravity (or levitation's lift) and air or ground friction. */
	private void travel() {
		float friction = m_20096_() ? 0.6F * 0.91F : 0.91F;
		m_6478_(MoverType.SELF, m_20184_());
		Vec3 motion = m_20184_();
		double y = motion.f_82480_;
		MobEffectInstance levitation = m_21124_(MobEffects.f_19620_);
		if (levitation != null)
			y += (0.05 * (levitation.m_19564_() + 1) - y) * 0.2;
		else
			y -= 0.08;
		m_20334_(motion.f_82479_ * friction, y * 0.98, motion.f_82481_ * friction);
	}

	// --- save and load

	@Override
	public void m_7380_(CompoundTag tag) {
		tag.m_128350_("Health", health);
		tag.m_128405_("DeathTime", f_20919_);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("Health"))
			m_21153_(tag.m_128457_("Health"));
		f_20919_ = tag.m_128451_("DeathTime");
	}
}
