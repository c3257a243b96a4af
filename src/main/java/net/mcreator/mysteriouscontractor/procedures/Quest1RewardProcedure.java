/*
 * Maps the first quest's pouch tier, read from the player-variables capability, to a reward name
 * shown as text; a null entity yields an empty string.
 */
package net.mcreator.mysteriouscontractor.procedures;

import net.mcreator.mysteriouscontractor.network.MysteriousContractorModVariables;
import net.minecraft.world.entity.Entity;

public class Quest1RewardProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Tiers are tested from highest down: 4 Legendary, 3 Epic, 2 Rare, 1 Uncommon; any other
		// value, such as 0 or 5, falls through to Common Pouch.
		return (entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).pouch_tier_quest1 == 4
				? "Legendary Pouch"
				: ((entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).pouch_tier_quest1 == 3
						? "Epic Pouch"
						: ((entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).pouch_tier_quest1 == 2
								? "Rare Pouch"
								: ((entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).pouch_tier_quest1 == 1 ? "Uncommon Pouch" : "Common Pouch")));
	}
}
