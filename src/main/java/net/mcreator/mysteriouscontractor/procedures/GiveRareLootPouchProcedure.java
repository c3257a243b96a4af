/*
 * Builds one loot pouch marked rare, with rarity 2 and a colour-coded tooltip line in its tag. It
 * hands the pouch to the entity only if that entity is a player; for any other entity the stack is
 * built and then discarded.
 */
package net.mcreator.mysteriouscontractor.procedures;

import net.mcreator.mysteriouscontractor.init.MysteriousContractorModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class GiveRareLootPouchProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack pouch = new ItemStack(MysteriousContractorModItems.MYSTERIOUS_LOOT_POUCH.get());
		pouch.m_41784_().m_128347_("rarity", 2);
		pouch.m_41784_().m_128359_("line1", "§8Rarity: §bRare");
		if (entity instanceof Player _player) {
			pouch.m_41764_(1);
			// When the inventory has no room, Forge's helper drops the item into the world
			// instead.
			ItemHandlerHelper.giveItemToPlayer(_player, pouch);
		}
	}
}
