/*
 * Gives one mysterious loot pouch tagged Epic, with rarity number 3, to every player matched by
 * the command's "target" argument, and skips matched entities that are not players.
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

public class GiveOneEpicLootPouchProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		ItemStack getitem = ItemStack.f_41583_;
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "target")) {
				// Building a fresh stack for each target keeps the pouches and their tags from
				// being shared between players.
				getitem = new ItemStack(MysteriousContractorModItems.MYSTERIOUS_LOOT_POUCH.get());
				getitem.m_41784_().m_128347_("rarity", (3));
				getitem.m_41784_().m_128359_("line1", ("\u00A78Rarity: \u00A75Epic"));
				if (entityiterator instanceof Player _player) {
					ItemStack _setstack = getitem.m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		} catch (CommandSyntaxException e) {
			// A "target" that fails to resolve lands here, so no pouch is given and the sender
			// sees no message.
			e.printStackTrace();
		}
	}
}
