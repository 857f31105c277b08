// Stand-in for the host API (Minecraft 1.20.1 / Forge 47 / GeckoLib 4), written for this mod: a player's 36 slots (0-8 the hotbar), then 4 armor slots (36 feet .. 39 head) and the offhand (40).
package net.minecraft.world.entity.player;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Inventory implements Container {
	static final int ITEMS = 36;
	static final int OFFHAND = 40;
	private final List<ItemStack> slots = new ArrayList<>(Collections.nCopies(41, ItemStack.f_41583_));
	/** player: the owner */
	public final Player f_35978_;
	/** selected: the held hotbar slot */
	public int f_35977_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	@Override
	public int m_6643_() {
		return slots.size();
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return slots.get(slot);
	}

	@Override
	public ItemStack m_7407_(int slot, int count) {
		ItemStack stack = slots.get(slot);
		return stack.m_41619_() || count <= 0 ? ItemStack.f_41583_ : stack.m_41620_(count);
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		slots.set(slot, stack);
	}

	/** setChanged: nothing watches the inventory in the stand-in. */
	@Override
	public void m_6596_() {
	}

	/** contains: any slot holds the same item with the same tag */
	public boolean m_36063_(ItemStack stack) {
		for (ItemStack s : slots)
			if (!s.m_41619_() && ItemStack.m_150942_(s, stack))
				return true;
		return false;
	}

	/** findSlotMatchingItem: the first of the 36 slots with the same item and tag, or -1 */
	public int m_36030_(ItemStack stack) {
		for (int i = 0; i < ITEMS; i++)
			if (!slots.get(i).m_41619_() && ItemStack.m_150942_(stack, slots.get(i)))
				return i;
		return -1;
	}

	/** add: fills matching stacks, then empty slots, taking from the given stack; true if any was taken. */
	public boolean m_36054_(ItemStack stack) {
		int before = stack.m_41613_();
		for (int i = 0; i < ITEMS && !stack.m_41619_(); i++) {
			ItemStack s = slots.get(i);
			if (!s.m_41619_() && ItemStack.m_150942_(s, stack)) {
				int moved = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
				if (moved > 0) {
					s.m_41769_(moved);
					stack.m_41774_(moved);
				}
			}
		}
		for (int i = 0; i < ITEMS && !stack.m_41619_(); i++) {
			if (slots.get(i).m_41619_()) {
				int moved = Math.min(stack.m_41613_(), stack.m_41741_());
				ItemStack put = stack.m_41777_();
				put.m_41764_(moved);
				slots.set(i, put);
				stack.m_41774_(moved);
			}
		}
		return stack.m_41613_() < before;
	}

	/** tick: each stack's inventoryTick, with its index in its own section. */
	public void tick() {
		for (int i = 0; i < slots.size(); i++) {
			ItemStack stack = slots.get(i);
			int index = i < ITEMS ? i : i < OFFHAND ? i - ITEMS : 0;
			if (!stack.m_41619_())
				stack.m_41666_(f_35978_.m_9236_(), f_35978_, index, f_35977_ == index);
		}
	}
}
