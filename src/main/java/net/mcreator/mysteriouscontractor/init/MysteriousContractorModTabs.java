/*
 * Adds the mod's two items to one existing creative tab when its contents are built; REGISTRY is
 * created for new tabs, but this file registers none into it.
 */
package net.mcreator.mysteriouscontractor.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MysteriousContractorModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "mysterious_contractor");
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once per tab, so this key comparison limits the additions to a single
		// tab, where the pouch is listed before the scroll.
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(MysteriousContractorModItems.MYSTERIOUS_LOOT_POUCH.get());
			tabData.m_246326_(MysteriousContractorModItems.QUEST_SCROLL.get());
		}
	}
}
