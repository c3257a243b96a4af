/*
 * Each cooldown is written in its own capability lookup and synced right after the write, so the
 * three values reach the client one by one.
 */
package net.mcreator.mysteriouscontractor.procedures;

import net.mcreator.mysteriouscontractor.network.MysteriousContractorModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Sets all three quest cooldowns to 0, so ReduceQuestCooldownProcedure hands out three new quests
 * on the next tick.
 */
public class ResetQuestCooldownProcedureProcedure {
	public static void execute(Entity entity) {
		// With a null entity nothing changes. An entity without the capability makes ifPresent
		// skip both the write and the sync.
		if (entity == null)
			return;
		{
			// 0, not the -1 that marks an active quest, is the value at which the next tick hands
			// out a quest.
			double _setval = 0;
			entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest1_cooldown = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest2_cooldown = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest3_cooldown = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
