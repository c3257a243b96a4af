/*
 * Renders the first quest's progress over its goal as text, read from the player-variables
 * capability; a null entity yields an empty string.
 */
package net.mcreator.mysteriouscontractor.procedures;

import java.text.DecimalFormat;

import net.mcreator.mysteriouscontractor.network.MysteriousContractorModVariables;
import net.minecraft.world.entity.Entity;

public class Quest1ProgressProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The "##" pattern prints no fraction and rounds half-even: progress 4 and goal 10 give
		// "4/10", and 2.5 prints as "2".
		return new DecimalFormat("##").format((entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest_progress1) + "/"
				+ new DecimalFormat("##").format((entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest_goal1);
	}
}
