/*
 * Marks that the player has viewed their quests, then opens the quest scroll menu at the given
 * position. The flag is set and synced before the screen opens. For anything that is not a
 * ServerPlayer, only the flag changes.
 */
package net.mcreator.mysteriouscontractor.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.mysteriouscontractor.network.MysteriousContractorModVariables;
import net.mcreator.mysteriouscontractor.world.inventory.QuestScrollGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class OpenQuestScrollGUIProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 1.0;
			entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.viewed_quests = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Only a ServerPlayer can open a networked menu, so on the client or for a non-player no
		// screen appears.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("QuestScrollGUI");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu gets a fresh buffer that holds the same block position
					// openScreen sends to the client, so both sides build the menu from the same
					// data.
					return new QuestScrollGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
