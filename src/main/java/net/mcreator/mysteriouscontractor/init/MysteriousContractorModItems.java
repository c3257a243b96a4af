/*
 * Registers two items under the mysterious_contractor namespace and, on the client, attaches model
 * properties to them whose values come from procedure calls. REGISTRY must be attached to the mod
 * event bus elsewhere for the RegistryObject fields to resolve, and clientLoad calls get() on
 * them, so it relies on item registration having finished before client setup. The loot pouch gets
 * one property computed from the rendered stack, and the quest scroll gets two computed from the
 * holding entity.
 */
package net.mcreator.mysteriouscontractor.init;

import net.mcreator.mysteriouscontractor.item.MysteriousLootPouchItem;
import net.mcreator.mysteriouscontractor.item.QuestScrollItem;
import net.mcreator.mysteriouscontractor.procedures.MysteriousLootPouchRarityProcedure;
import net.mcreator.mysteriouscontractor.procedures.QuestScrollFinishedProcedure;
import net.mcreator.mysteriouscontractor.procedures.QuestScrollViewedProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MysteriousContractorModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "mysterious_contractor");
	public static final RegistryObject<Item> MYSTERIOUS_LOOT_POUCH = REGISTRY.register("mysterious_loot_pouch",
			() -> new MysteriousLootPouchItem());
	public static final RegistryObject<Item> QUEST_SCROLL = REGISTRY.register("quest_scroll", () -> new QuestScrollItem());

	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup events can run in parallel across mods, so the ItemProperties calls are deferred
		// with enqueueWork to run on the main thread.
		event.enqueueWork(() -> {
			ItemProperties.register(MYSTERIOUS_LOOT_POUCH.get(), new ResourceLocation("mysterious_contractor:mysterious_loot_pouch_rarity"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				return (float) MysteriousLootPouchRarityProcedure.execute(itemStackToRender);
			});
			ItemProperties.register(QUEST_SCROLL.get(), new ResourceLocation("mysterious_contractor:quest_scroll_viewed"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				// Both scroll properties read the entity, not the stack, so every copy held by the
				// same entity shows the same value; the entity argument can be null when the stack
				// renders with no holder, and it is passed to the procedure as is.
				return (float) QuestScrollViewedProcedure.execute(entity);
			});
			ItemProperties.register(QUEST_SCROLL.get(), new ResourceLocation("mysterious_contractor:quest_scroll_finished"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				return (float) QuestScrollFinishedProcedure.execute(entity);
			});
		});
	}
}
