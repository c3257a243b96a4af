/*
 * Turns the second quest's cooldown, in ticks, into a waiting time: 600 divided by 20 gives "in
 * 30sec", and 610 gives 30.5, rounded half-even to "in 30sec".
 */
package net.mcreator.mysteriouscontractor.procedures;

import java.text.DecimalFormat;

import net.mcreator.mysteriouscontractor.network.MysteriousContractorModVariables;
import net.minecraft.world.entity.Entity;

public class Quest2AdditionalTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("in " + new DecimalFormat("##").format((entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest2_cooldown / 20) + "sec");
	}
}
