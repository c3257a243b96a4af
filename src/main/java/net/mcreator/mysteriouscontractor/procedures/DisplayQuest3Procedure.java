/*
 * Returns true when quest slot 3 is available, meaning quest3_cooldown is zero or below, and false
 * while it is above zero or for a null entity.
 */
package net.mcreator.mysteriouscontractor.procedures;

import net.mcreator.mysteriouscontractor.network.MysteriousContractorModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayQuest3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest3_cooldown > 0) {
			return false;
		}
		return true;
	}
}
