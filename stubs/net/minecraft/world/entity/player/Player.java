// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a player: inventory and hands, abilities, item cooldowns, open menus, attacking, picking up items, and the Forge player tick events.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import java.nio.charset.StandardCharsets;
import java.util.OptionalInt;
import java.util.UUID;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	/** inventoryMenu */
	public final InventoryMenu f_36095_;
	/** containerMenu: the open menu, the inventory menu when none is */
	public AbstractContainerMenu f_36096_;
	private int containerCounter;

	/** A player of that name, with the UUID an offline server gives it. */
	protected Player(Level level, String name) {
		super(EntityType.f_20532_, level);
		m_20084_(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
		this.f_36095_ = new InventoryMenu(inventory, !level.f_46443_, this);
		this.f_36096_ = f_36095_;
	}

	/** getInventory */
	public Inventory m_150109_() {
		return inventory;
	}

	/** getAbilities */
	public Abilities m_150110_() {
		return abilities;
	}

	/** getCooldowns */
	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	/** onUpdateAbilities: would send the abilities to the client; there is none. */
	public void m_6885_() {
	}

	/** tick, between the START and END PlayerTickEvents; a menu that is no longer valid closes. */
	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		if (!m_9236_().f_46443_ && f_36096_ != f_36095_ && !f_36096_.m_6875_(this))
			m_6915_();
		cooldowns.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** aiStep: ticks the inventory, moves, then touches the entities around (picking up items). */
	@Override
	public void m_8107_() {
		inventory.tick();
		super.m_8107_();
		if (m_21223_() > 0.0F) {
			AABB box = m_20191_();
			AABB reach = new AABB(box.f_82288_ - 1.0, box.f_82289_ - 0.5, box.f_82290_ - 1.0, box.f_82291_ + 1.0, box.f_82292_ + 0.5, box.f_82293_ + 1.0);
			for (Entity entity : m_9236_().m_6443_(Entity.class, reach, e -> e != this))
				entity.m_6123_(this);
		}
	}

	/** attack: hits the target with the player's attack damage and the main-hand item's; a hit also counts for that item (hurtEnemy). */
	public void m_5706_(Entity target) {
		ItemStack stack = m_21205_();
		if (!target.m_6469_(m_269291_().m_269075_(this), (float) m_21133_(Attributes.f_22281_) + stack.m_41720_().attackDamageBonus()))
			return;
		if (!m_9236_().f_46443_ && !stack.m_41619_() && target instanceof LivingEntity living) {
			stack.m_41640_(living, this);
			if (stack.m_41619_())
				m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		}
		m_19970_(this, target);
	}

	/** interactOn: right-clicks the entity with the hand */
	public InteractionResult m_36157_(Entity entity, InteractionHand hand) {
		return entity.m_6096_(this, hand);
	}

	/** openMenu: the provider makes the menu, which becomes the open one. */
	public OptionalInt m_5893_(MenuProvider provider) {
		if (provider == null)
			return OptionalInt.empty();
		if (f_36096_ != f_36095_)
			m_6915_();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.m_7208_(containerCounter, inventory, this);
		if (menu == null)
			return OptionalInt.empty();
		f_36096_ = menu;
		return OptionalInt.of(containerCounter);
	}

	/** closeContainer: back to the inventory menu */
	public void m_6915_() {
		f_36096_.m_6877_(this);
		f_36096_ = f_36095_;
	}

	/** The hands and armour are the inventory's slots: the selected hotbar slot, 40 for the offhand, 36 (feet) to 39 (head) for the armour. */
	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return inventory.m_8020_(inventoryIndex(slot));
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		inventory.m_6836_(inventoryIndex(slot), stack);
	}

	private int inventoryIndex(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.f_35977_;
			case OFFHAND -> Inventory.OFFHAND;
			default -> Inventory.ITEMS + slot.ordinal() - EquipmentSlot.FEET.ordinal();
		};
	}
}
