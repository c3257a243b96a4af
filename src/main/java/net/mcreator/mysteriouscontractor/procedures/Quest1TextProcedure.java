/*
 * Builds the first quest's task line from the player-variables capability: a done phrase while the
 * cooldown runs, otherwise the kill order; a null entity yields an empty string.
 */
package net.mcreator.mysteriouscontractor.procedures;

import java.text.DecimalFormat;

import net.mcreator.mysteriouscontractor.network.MysteriousContractorModVariables;
import net.minecraft.world.entity.Entity;

public class Quest1TextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Any cooldown above zero means the quest is done; a cooldown of 0 or -1 shows, for target
		// T and goal 12, "Kill T 12x!".
		return (entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest1_cooldown > 0
				? ("Your quest is done, new")
				: ("Kill " + (entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest_target1 + " "
						+ new DecimalFormat("##").format((entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest_goal1)
						+ "x!");
	}
}
