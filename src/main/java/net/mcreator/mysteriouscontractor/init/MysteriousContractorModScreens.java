/*
 * On the client, links the quest scroll menu type to the screen that draws it, so opening that
 * menu shows a QuestScrollGUIScreen.
 */
package net.mcreator.mysteriouscontractor.init;

import net.mcreator.mysteriouscontractor.client.gui.QuestScrollGUIScreen;
import net.mcreator.mysteriouscontractor.world.inventory.QuestScrollGUIMenu;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MysteriousContractorModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Deferred to the main thread because client setup may run in parallel; the menu type's
		// get() needs registration to have completed first.
		event.enqueueWork(() -> {
			MenuScreens.<QuestScrollGUIMenu, QuestScrollGUIScreen>m_96206_(MysteriousContractorModMenus.QUEST_SCROLL_GUI.get(), QuestScrollGUIScreen::new);
		});
	}
}
