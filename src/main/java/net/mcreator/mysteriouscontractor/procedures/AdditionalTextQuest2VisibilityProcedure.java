/*
 * Returns true only while the entity's quest2_cooldown is above zero, and false for a null entity;
 * apart from null it is the inverse of DisplayQuest2Procedure.
 */
package net.mcreator.mysteriouscontractor.procedures;

import net.mcreator.mysteriouscontractor.network.MysteriousContractorModVariables;
import net.minecraft.world.entity.Entity;

public class AdditionalTextQuest2VisibilityProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest2_cooldown > 0) {
			return true;
		}
		return false;
	}
}
