/*
 * Gives one mysterious loot pouch tagged Common, with rarity number 0, to each player the
 * command's "target" argument matches; other matched entities get nothing.
 */
package net.mcreator.mysteriouscontractor.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.mysteriouscontractor.init.MysteriousContractorModItems;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class GiveOneCommonLootPouchProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		ItemStack getitem = ItemStack.f_41583_;
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "target")) {
				getitem = new ItemStack(MysteriousContractorModItems.MYSTERIOUS_LOOT_POUCH.get());
				getitem.m_41784_().m_128347_("rarity", 0);
				getitem.m_41784_().m_128359_("line1", ("\u00A78Rarity: \u00A77Common"));
				if (entityiterator instanceof Player _player) {
					// Only a one-item copy is handed over, and the Forge helper puts it in the
					// player's inventory or drops it near them when the inventory is full.
					ItemStack _setstack = getitem.m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		} catch (CommandSyntaxException e) {
			// If "target" cannot be resolved, nothing is given and only a stack trace is printed.
			e.printStackTrace();
		}
	}
}
