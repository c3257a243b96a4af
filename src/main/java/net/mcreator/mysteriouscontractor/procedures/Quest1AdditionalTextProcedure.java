/*
 * Builds the countdown text for the first quest's cooldown, converting ticks into whole seconds.
 */
package net.mcreator.mysteriouscontractor.procedures;

import java.text.DecimalFormat;

import net.mcreator.mysteriouscontractor.network.MysteriousContractorModVariables;
import net.minecraft.world.entity.Entity;

public class Quest1AdditionalTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Dividing by 20 ticks per second and formatting with "##" rounds to a whole number, so
		// 150 ticks gives "in 8sec"; if the capability is absent, default variables are used.
		return "in " + new DecimalFormat("##").format(((entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest1_cooldown / 20)) + "sec";
	}
}
