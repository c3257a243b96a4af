/*
 * Works like the rare pouch procedure but writes rarity 1 and an Uncommon tooltip line;
 * MysteriousLootPouchRarityProcedure reads that number back.
 */
package net.mcreator.mysteriouscontractor.procedures;

import net.mcreator.mysteriouscontractor.init.MysteriousContractorModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class GiveUncommonLootPouchProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack pouch = new ItemStack(MysteriousContractorModItems.MYSTERIOUS_LOOT_POUCH.get());
		// The rarity is stored as a double, which is how the rarity reader fetches it.
		pouch.m_41784_().m_128347_("rarity", 1);
		pouch.m_41784_().m_128359_("line1", "§8Rarity: §2Uncommon");
		if (entity instanceof Player _player) {
			pouch.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, pouch);
		}
	}
}
