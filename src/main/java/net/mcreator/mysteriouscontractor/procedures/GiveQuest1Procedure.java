/*
 * Rolls a new first-tier kill quest for an entity and stores it in the player-variables
 * capability. It picks one of three target mobs and a kill goal from 10 to 20, then saves both a
 * display name and a registry id for the target. It derives a pouch tier from the goal, clears
 * progress and sets the cooldown to -1. Every field goes through its own capability lookup, and
 * each write syncs on its own, so one call sends several syncs; if the entity lacks the
 * capability, nothing is stored.
 */
package net.mcreator.mysteriouscontractor.procedures;

import net.mcreator.mysteriouscontractor.network.MysteriousContractorModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class GiveQuest1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both bounds are inclusive, so the value is 1, 2 or 3, and the final else branch handles
		// 3.
		double target = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
		double goal = Mth.m_216271_(RandomSource.m_216327_(), 10, 20);
		{
			double _setval = goal;
			entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_goal1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The display name and registry id are always written as a pair in the same branch, so the
		// two fields name the same mob.
		if (target == 1) {
			{
				String _setval = "Zombie";
				entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_target1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "minecraft:zombie";
				entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest1_entity_registry_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (target == 2) {
			{
				String _setval = "Skeleton";
				entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_target1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "minecraft:skeleton";
				entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest1_entity_registry_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				String _setval = "Spider";
				entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_target1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "minecraft:spider";
				entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest1_entity_registry_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Goals 10 to 15 give tier 0 and goals 16 to 20 give tier 1; for example, a goal of 15
		// stays at tier 0 and a goal of 16 moves up to tier 1.
		if (goal < 16) {
			{
				double _setval = 0.0;
				entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.pouch_tier_quest1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				double _setval = 1.0;
				entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.pouch_tier_quest1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// Progress starts again at 0 so that progress from an earlier first quest does not
			// carry into the new goal.
			double _setval = 0.0;
			entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_progress1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// This is stored as -1 rather than as a tick count like the one that
			// Quest1AdditionalTextProcedure turns into seconds.
			double _setval = -1.0;
			entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest1_cooldown = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
