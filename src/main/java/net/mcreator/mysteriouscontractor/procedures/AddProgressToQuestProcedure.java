/*
 * Counts player kills toward three quest slots kept in the killer's capability variables. The
 * Forge death handler passes the dying entity and the damage source's entity into the private
 * execute, which acts only when the killer is a Player. The dying entity's type key is compared
 * with each slot's target name in turn. The first matching slot's progress rises by one and is
 * synced, then CheckQuestProgressProcedure runs for the killer whether or not any slot matched.
 */
package net.mcreator.mysteriouscontractor.procedures;

import javax.annotation.Nullable;

import net.mcreator.mysteriouscontractor.network.MysteriousContractorModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class AddProgressToQuestProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		// A death with no causing entity gives a null sourceentity here, and the private execute
		// then returns at its null check.
		execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
	}

	/**
	 * Entry point without an event; it delegates with a null event, which the private execute
	 * never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity instanceof Player) {
			// Slots are tried as an else-if chain, so if quest1 and quest2 both target the same
			// type, such as "minecraft:zombie", only quest_progress1 rises; progress is counted
			// here even while that quest is on cooldown.
			if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()
					.equals((sourceentity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest1_entity_registry_name)) {
				{
					// The new value comes from the capability, or from a fresh default
					// PlayerVariables when it is absent, in which case ifPresent below writes
					// nothing; e.g. progress 4 becomes 5 before syncPlayerVariables is called.
					double _setval = (sourceentity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest_progress1 + 1;
					sourceentity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_progress1 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			} else if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()
					.equals((sourceentity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest2_entity_registry_name)) {
				{
					double _setval = (sourceentity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest_progress2 + 1;
					sourceentity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_progress2 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			} else if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()
					.equals((sourceentity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest3_entity_registry_name)) {
				{
					double _setval = (sourceentity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest_progress3 + 1;
					sourceentity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_progress3 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			CheckQuestProgressProcedure.execute(world, sourceentity);
		}
	}
}
