/*
 * Gives one mysterious loot pouch tagged Rare, with rarity number 2, to each player picked out by
 * the command's "target" argument; picked entities that are not players receive nothing.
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

public class GiveOneRareLootPouchProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		ItemStack getitem = ItemStack.f_41583_;
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "target")) {
				getitem = new ItemStack(MysteriousContractorModItems.MYSTERIOUS_LOOT_POUCH.get());
				getitem.m_41784_().m_128347_("rarity", (2));
				getitem.m_41784_().m_128359_("line1", ("\u00A78Rarity: \u00A79Rare"));
				if (entityiterator instanceof Player _player) {
					ItemStack _setstack = getitem.m_41777_();
					// The count is forced to 1 on the copy, so exactly one pouch reaches each
					// matched player per run.
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		} catch (CommandSyntaxException e) {
			// Reached only when "target" fails to resolve; no pouch is given and the command gives
			// no feedback.
			e.printStackTrace();
		}
	}
}
