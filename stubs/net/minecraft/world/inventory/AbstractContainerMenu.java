// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: an open menu and its slots.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractContainerMenu {
	/** slots */
	public final List<Slot> f_38839_ = new ArrayList<>();

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
	}

	/** addSlot */
	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		return slot;
	}

	/** broadcastChanges: there is no client to send the slots to. */
	public void m_38946_() {
	}

	/**
	 * moveItemStackTo: moves the stack into the slots start..end-1 (backwards if reverse), first onto stacks of the
	 * same item, then into the first empty slot; true if anything moved.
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
			if (slot.m_7993_().m_41619_()) {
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
