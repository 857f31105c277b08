/*
 * Registers the mod's two container menu types under the_forest. IForgeMenuType.create wraps each
 * menu constructor as a factory that also receives the extra packet data the server writes when
 * the menu opens. The client then builds BasicFireGUIMenu and LogSledGUIMenu from that data.
 */
package net.mcreator.theforest.init;

import net.mcreator.theforest.world.inventory.BasicFireGUIMenu;
import net.mcreator.theforest.world.inventory.LogSledGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheForestModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "the_forest");
	public static final RegistryObject<MenuType<BasicFireGUIMenu>> BASIC_FIRE_GUI = REGISTRY.register("basic_fire_gui", () -> IForgeMenuType.create(BasicFireGUIMenu::new));
	public static final RegistryObject<MenuType<LogSledGUIMenu>> LOG_SLED_GUI = REGISTRY.register("log_sled_gui", () -> IForgeMenuType.create(LogSledGUIMenu::new));
}
