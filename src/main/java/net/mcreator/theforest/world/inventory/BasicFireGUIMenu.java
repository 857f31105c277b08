package net.mcreator.theforest.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.theforest.init.TheForestModBlocks;
import net.mcreator.theforest.init.TheForestModMenus;
import net.mcreator.theforest.procedures.BasicFireGUIWhileThisGUIIsOpenTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The campfire's cooking GUI: one cooking slot (slot 0, read by BasicFireGUIWhileThisGUIIsOpenTickProcedure through
 * get()) above the player's inventory. The slot belongs to this menu, so closing the GUI hands its item back; it closes
 * once the player walks away or the fire is gone.
 */
@Mod.EventBusSubscriber
public class BasicFireGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	private final Container internal = new SimpleContainer(1);
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	private final BlockPos pos;

	/**
	 * The client's factory: the extra data carries the fire's position when the server sent it.
	 */
	public BasicFireGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		this(id, inv, extraData != null ? extraData.m_130135_() : inv.f_35978_.m_20183_());
	}

	public BasicFireGUIMenu(int id, Inventory inv, BlockPos pos) {
		super(TheForestModMenus.BASIC_FIRE_GUI.get(), id);
		this.pos = pos;
		this.customSlots.put(0, this.m_38897_(new Slot(internal, 0, 79, 35)));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}

	@Override
	public boolean m_6875_(Player player) {
		return player.m_9236_().m_8055_(pos).m_60713_(TheForestModBlocks.BASIC_FIRE.get()) && player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0;
	}

	/**
	 * Shift-click: the cooking slot empties into the player's inventory, an inventory stack moves into the cooking slot.
	 */
	@Override
	public ItemStack m_7648_(Player player, int index) {
		Slot slot = this.f_38839_.get(index);
		ItemStack stack = slot.m_7993_();
		if (stack.m_41619_())
			return ItemStack.f_41583_;
		ItemStack moved = stack.m_41777_();
		if (index == 0 ? !this.m_38903_(stack, 1, this.f_38839_.size(), true) : !this.m_38903_(stack, 0, 1, false))
			return ItemStack.f_41583_;
		slot.m_6654_();
		return moved;
	}

	@Override
	public void m_6877_(Player player) {
		super.m_6877_(player);
		this.m_150411_(player, internal);
	}

	/**
	 * While this GUI is open, each player tick cooks one item of the slot at the fire.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END && event.player.f_36096_ instanceof BasicFireGUIMenu menu)
			BasicFireGUIWhileThisGUIIsOpenTickProcedure.execute(event.player.m_9236_(), menu.pos.m_123341_() + 0.5, menu.pos.m_123342_() + 0.5, menu.pos.m_123343_() + 0.5, event.player);
	}
}
