/*
 * Rolls a new second-tier quest the same way as the first, but from a different mob pool
 * (Enderman, Hoglin or Witch) and with a kill goal of 8 to 15. The name and registry id are stored
 * as a pair and the pouch tier follows from the goal. Progress goes back to 0 and the cooldown to
 * -1, and each field is written and synced through its own capability lookup.
 */
package net.mcreator.mysteriouscontractor.procedures;

import net.mcreator.mysteriouscontractor.network.MysteriousContractorModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class GiveQuest2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The bounds are inclusive: 1 picks Enderman, 2 picks Hoglin, and 3 falls through to the
		// else branch.
		double target = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
		// This range is lower than the first quest's 10 to 20, and the tier threshold below is set
		// at 12 inside this 8 to 15 range.
		double goal = Mth.m_216271_(RandomSource.m_216327_(), 8, 15);
		{
			double _setval = goal;
			entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_goal2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (target == 1) {
			{
				String _setval = "Enderman";
				entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_target2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "minecraft:enderman";
				entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest2_entity_registry_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (target == 2) {
			{
				String _setval = "Hoglin";
				entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_target2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "minecraft:hoglin";
				entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest2_entity_registry_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				String _setval = "Witch";
				entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_target2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "minecraft:witch";
				entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest2_entity_registry_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Goals 8 to 11 give tier 2 and goals 12 to 15 give tier 3, so these tiers sit above the
		// first quest's 0 and 1; a goal of 12 already earns tier 3.
		if (goal < 12) {
			{
				double _setval = 2.0;
				entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.pouch_tier_quest2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				double _setval = 3.0;
				entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.pouch_tier_quest2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// This reset keeps progress from the previous second quest from carrying over.
			double _setval = 0.0;
			entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_progress2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Set to -1, the same value the first quest's procedure writes to its own cooldown.
			double _setval = -1.0;
			entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest2_cooldown = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
