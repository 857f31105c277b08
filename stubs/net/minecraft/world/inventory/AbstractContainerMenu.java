// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: an open menu: its slots, and the stacks last sent to the client (broadcastChanges notes them).
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractContainerMenu {
	/** slots */
	public final List<Slot> f_38839_ = new ArrayList<>();
	private final List<ItemStack> lastSlots = new ArrayList<>();
	/** containerId */
	public final int f_38840_;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.f_38840_ = containerId;
	}

	/** addSlot */
	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		lastSlots.add(ItemStack.f_41583_);
		return slot;
	}

	/** broadcastChanges: notes each slot whose stack changed since the last call. */
	public void m_38946_() {
		for (int i = 0; i < f_38839_.size(); i++) {
			ItemStack current = f_38839_.get(i).m_7993_();
			ItemStack last = lastSlots.get(i);
			if (last.m_41613_() != current.m_41613_() || !ItemStack.m_150942_(last, current))
				lastSlots.set(i, current.m_41777_());
		}
	}

	/**
	 * moveItemStackTo: moves the stack into the slots start..end-1 (backwards if reverse), first onto stacks of the
	 * same item, then into the first empty slot that takes it; true if anything moved.
	 */
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
			Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
			ItemStack there = slot.m_7993_();
			int count = Math.min(stack.m_41613_(), there.m_41741_() - there.m_41613_());
			if (!there.m_41619_() && ItemStack.m_150942_(stack, there) && count > 0) {
				there.m_41769_(count);
				stack.m_41774_(count);
				slot.m_6654_();
				moved = true;
			}
		}
		for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
			Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
			if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
				slot.m_5852_(stack.m_41620_(stack.m_41741_()));
				return true;
			}
		}
		return moved;
	}

	/** clearContainer: gives the container's items to the player, dropping what does not fit. */
	protected void m_150411_(Player player, Container container) {
		for (int i = 0; i < container.m_6643_(); i++) {
			ItemStack stack = container.m_7407_(i, Integer.MAX_VALUE);
			player.m_150109_().m_36054_(stack);
			if (!stack.m_41619_())
				player.m_19983_(stack);
		}
	}

	/** stillValid */
	public abstract boolean m_6875_(Player player);

	/** quickMoveStack (shift-click) */
	public abstract ItemStack m_7648_(Player player, int index);

	/** removed: the menu was closed. */
	public void m_6877_(Player player) {
	}
}
