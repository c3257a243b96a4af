/*
 * Gives a player one mysterious loot pouch tagged with rarity 0 and the Common label, the same
 * pair CheckQuestProgressProcedure writes for a slot 1 tier of 0. A non-player or null entity
 * receives nothing, and ItemHandlerHelper hands the stack to the player.
 */
package net.mcreator.mysteriouscontractor.procedures;

import net.mcreator.mysteriouscontractor.init.MysteriousContractorModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class GiveCommonLootPouchProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack item = new ItemStack(MysteriousContractorModItems.MYSTERIOUS_LOOT_POUCH.get());
		item.m_41784_().m_128347_("rarity", 0);
		item.m_41784_().m_128359_("line1", "\u00A78Rarity: \u00A77Common");
		if (entity instanceof Player _player) {
			item.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, item);
		}
	}
}
