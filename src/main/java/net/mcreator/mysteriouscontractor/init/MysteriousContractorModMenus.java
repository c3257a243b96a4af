/*
 * Registers one menu type, quest_scroll_gui, whose instances are built by QuestScrollGUIMenu's
 * constructor.
 */
package net.mcreator.mysteriouscontractor.init;

import net.mcreator.mysteriouscontractor.world.inventory.QuestScrollGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MysteriousContractorModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "mysterious_contractor");
	/**
	 * IForgeMenuType.create lets that constructor also receive the extra buffer sent when the
	 * server opens the menu.
	 */
	public static final RegistryObject<MenuType<QuestScrollGUIMenu>> QUEST_SCROLL_GUI = REGISTRY.register("quest_scroll_gui", () -> IForgeMenuType.create(QuestScrollGUIMenu::new));
}
