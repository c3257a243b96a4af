/*
 * Rolls the third quest, which picks a player or a Ravager as the target, a goal of only 2 or 3,
 * and always pouch tier 4. Like the other quest procedures, it writes each field through its own
 * capability lookup and syncs after each write. It ends by resetting progress to 0 and the
 * cooldown to -1.
 */
package net.mcreator.mysteriouscontractor.procedures;

import net.mcreator.mysteriouscontractor.network.MysteriousContractorModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class GiveQuest3Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// There are only two outcomes: 1 gives Player, and 2 falls through to the else branch and
		// gives Ravager.
		double target = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
		double goal = Mth.m_216271_(RandomSource.m_216327_(), 2, 3);
		{
			double _setval = goal;
			entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_goal3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Unlike quests one and two, the tier here does not depend on the goal, so writing it
			// before the target is chosen has no effect on the result.
			double _setval = 4.0;
			entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.pouch_tier_quest3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (target == 1) {
			{
				String _setval = "Player";
				entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_target3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The registry id written here is the player entity type rather than a mob.
				String _setval = "minecraft:player";
				entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest3_entity_registry_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				String _setval = "Ravager";
				entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_target3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "minecraft:ravager";
				entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest3_entity_registry_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// Progress and cooldown are reset last, as in the other two quest procedures.
			double _setval = 0.0;
			entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_progress3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = -1.0;
			entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest3_cooldown = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
