// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a dropped item stack that falls, and that a player touching it picks up once its pickup delay is over.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
	/** Items lying this long (5 minutes) vanish. */
	private static final int LIFETIME = 6000;
	private ItemStack item = ItemStack.f_41583_;
	private int pickupDelay;
	private int age;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.f_20461_, level);
		m_6034_(x, y, z);
		m_20334_(f_19796_.m_188500_() * 0.2 - 0.1, 0.2, f_19796_.m_188500_() * 0.2 - 0.1);
		this.item = stack;
	}

	/** getItem */
	public ItemStack m_32055_() {
		return item;
	}

	/** setPickUpDelay */
	public void m_32010_(int ticks) {
		this.pickupDelay = ticks;
	}

	@Override
	public void m_8119_() {
		if (item.m_41619_()) {
			m_146870_();
			return;
		}
		super.m_8119_();
		if (pickupDelay > 0)
			pickupDelay--;
		Vec3 motion = m_20184_().m_82520_(0.0, -0.04, 0.0);
		m_20256_(motion);
		m_6478_(MoverType.SELF, motion);
		double friction = m_20096_() ? 0.6 * 0.98 : 0.98;
		Vec3 after = m_20184_();
		m_20334_(after.f_82479_ * friction, after.f_82480_ * 0.98, after.f_82481_ * friction);
		if (!m_9236_().f_46443_ && ++age >= LIFETIME)
			m_146870_();
	}

	/** playerTouch: the player takes what fits in the inventory; the entity goes when nothing is left. */
	@Override
	public void m_6123_(Player player) {
		if (m_9236_().f_46443_ || pickupDelay > 0 || m_213877_())
			return;
		if (player.m_150109_().m_36054_(item) && item.m_41619_())
			m_146870_();
	}
}
