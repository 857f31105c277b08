package net.mcreator.theforest.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LightLogicProcedure {

	/**
	 * Last light position per player UUID, held only in memory, and the level it stands in. An entry
	 * is removed when that player's light moves or is dropped, or the player logs out.
	 */
	private static final Map<UUID, BlockPos> PLAYER_LIGHT_POS = new HashMap<>();
	private static final Map<UUID, Level> PLAYER_LIGHT_LEVEL = new HashMap<>();

	/**
	 * Вызывается автоматически Forge каждый тик каждого игрока
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Handling only the END phase runs the logic once per tick instead of twice.
		if (event.phase != TickEvent.Phase.END)
			return;

		Player player = event.player;

		execute(event, player);
	}

	/**
	 * A player who logs out takes the light along.
	 */
	@SubscribeEvent
	public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
		UUID uuid = event.getEntity().m_20148_();
		BlockPos oldPos = PLAYER_LIGHT_POS.remove(uuid);
		Level oldWorld = PLAYER_LIGHT_LEVEL.remove(uuid);
		if (oldPos != null)
			removeLightBlock(oldWorld, oldPos);
	}

	/**
	 * Основная логика освещения
	 */
	public static void execute(Player entity) {
		execute(null, entity);
	}

	/**
	 * Внутренний метод (event может быть null)
	 */
	private static void execute(@Nullable Event event, Player entity) {
		if (entity == null)
			return;

		Level world = entity.m_9236_();
		if (world.m_5776_())
			return;

		UUID uuid = entity.m_20148_();
		BlockPos oldPos = PLAYER_LIGHT_POS.get(uuid);
		// After a change of dimension the old light stands in the level the player left.
		if (oldPos != null && PLAYER_LIGHT_LEVEL.get(uuid) != world) {
			removeLightBlock(PLAYER_LIGHT_LEVEL.get(uuid), oldPos);
			PLAYER_LIGHT_POS.remove(uuid);
			oldPos = null;
		}

		boolean holdingLightSource = isHoldingLightSource(entity);
		// Null when no light item is held, so the old light is removed below.
		BlockPos newPos = holdingLightSource ? entity.m_20183_() : null;

		// Удаляем старый свет
		if (oldPos != null && !oldPos.equals(newPos)) {
			removeLightBlock(world, oldPos);
			PLAYER_LIGHT_POS.remove(uuid);
		}

		// Ставим новый свет
		if (holdingLightSource && !newPos.equals(oldPos) && isReplaceable(world, newPos)) {

			// Level 15 light. Flag 3 notifies neighbours and clients.
			world.m_7731_(newPos, Blocks.f_152480_.m_49966_().m_61124_(LightBlock.f_153657_, 15), 3);

			PLAYER_LIGHT_POS.put(uuid, newPos);
			PLAYER_LIGHT_LEVEL.put(uuid, world);
		}
	}

	private static boolean isHoldingLightSource(Player player) {
		return isLightItem(player.m_21205_())
				|| isLightItem(player.m_21206_());
	}

	/**
	 * Вместо сравнения ItemStack берём имя предмета
	 */
	private static boolean isLightItem(ItemStack stack) {
		if (stack.m_41619_())
			return false;

		// Matched by registry id in namespace:path form, so any stack of these items counts
		// whatever its data.
		var id = stack.m_41720_().m_204114_().m_205785_().m_135782_().toString();

		// Добавь сюда свои светящиеся предметы
		return id.equals("the_forest:lighter")
				|| id.equals("the_forest:torch_lit");
	}

	/**
	 * Any light block at pos is removed, even one this class didn't place.
	 */
	private static void removeLightBlock(Level world, BlockPos pos) {
		if (world.m_8055_(pos).m_60713_(Blocks.f_152480_)) {
			world.m_7471_(pos, false);
		}
	}

	private static boolean isReplaceable(Level world, BlockPos pos) {
		BlockState state = world.m_8055_(pos);
		// An existing light block counts as replaceable and is taken over.
		return state.m_60795_() || state.m_60713_(Blocks.f_152480_);
	}
}
