/*
 * Pays out at most one finished quest per call, for the player whose kill
 * AddProgressToQuestProcedure just counted. Slots are tested in the order 1, 2, 3 by comparing
 * progress with goal. A slot whose goal is met and whose cooldown is not above zero gets a loot
 * pouch tagged with that slot's pouch tier, and a fixed cooldown is set. Its progress is then
 * reset to zero and the pouch is dropped as an item entity at the player's position.
 */
package net.mcreator.mysteriouscontractor.procedures;

import net.mcreator.mysteriouscontractor.init.MysteriousContractorModItems;
import net.mcreator.mysteriouscontractor.network.MysteriousContractorModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class CheckQuestProgressProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		ItemStack item = ItemStack.f_41583_;
		// Once slot 1's goal is met, slots 2 and 3 are not examined in this call, even when slot 1
		// is on cooldown; e.g. progress1 12, goal1 10, cooldown1 500 pays nothing although slot 2
		// may be complete. A met goal stays met, so the first counted kill after quest1_cooldown
		// drops to zero or below pays the reward.
		if ((sourceentity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest_progress1 >= (sourceentity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest_goal1) {
			if (!((sourceentity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest1_cooldown > 0)) {
				item = new ItemStack(MysteriousContractorModItems.MYSTERIOUS_LOOT_POUCH.get());
				// The rarity tag is copied from pouch_tier_quest1 as a double and read back on the
				// next line to choose the label.
				item.m_41784_().m_128347_("rarity", (sourceentity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).pouch_tier_quest1);
				// A tier of 0 gives the Common label; any other tier, such as 1, gives Uncommon.
				if (item.m_41784_().m_128459_("rarity") == 0) {
					item.m_41784_().m_128359_("line1", "\u00A78Rarity: \u00A77Common");
				} else {
					item.m_41784_().m_128359_("line1", "\u00A78Rarity: \u00A72Uncommon");
				}
				{
					// The cooldown is set and progress reset before the drop, so both happen even
					// when world is not a ServerLevel and no pouch is spawned; slots 2 and 3 use
					// 36000 and 72000.
					double _setval = 18000;
					sourceentity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest1_cooldown = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					double _setval = 0;
					sourceentity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_progress1 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Only a ServerLevel receives the item entity, placed at the player's coordinates.
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), item);
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if ((sourceentity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest_progress2 >= (sourceentity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest_goal2) {
			if (!((sourceentity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest2_cooldown > 0)) {
				item = new ItemStack(MysteriousContractorModItems.MYSTERIOUS_LOOT_POUCH.get());
				item.m_41784_().m_128347_("rarity", (sourceentity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).pouch_tier_quest2);
				// Slot 2 labels tier 2 as Rare and every other tier as Epic, matching the rarity 3
				// used by GiveEpicLootPouchProcedure.
				if (item.m_41784_().m_128459_("rarity") == 2) {
					item.m_41784_().m_128359_("line1", "\u00A78Rarity: \u00A7bRare");
				} else {
					item.m_41784_().m_128359_("line1", "\u00A78Rarity: \u00A75Epic");
				}
				{
					double _setval = 36000;
					sourceentity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest2_cooldown = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					double _setval = 0;
					sourceentity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_progress2 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), item);
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else {
			// Slot 3 is reached only when neither slot 1 nor slot 2 has met its goal, and it tests
			// goal and cooldown in a single condition.
			if ((sourceentity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest_progress3 >= (sourceentity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest_goal3 && !((sourceentity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest3_cooldown > 0)) {
				item = new ItemStack(MysteriousContractorModItems.MYSTERIOUS_LOOT_POUCH.get());
				item.m_41784_().m_128347_("rarity", (sourceentity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).pouch_tier_quest3);
				// The Legendary label is written whatever value pouch_tier_quest3 holds.
				item.m_41784_().m_128359_("line1", "\u00A78Rarity: \u00A7eLegendary");
				{
					double _setval = 72000;
					sourceentity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest3_cooldown = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					double _setval = 0;
					sourceentity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_progress3 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), item);
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
