/*
 * Counts down three per-player quest cooldowns on every player tick and gives a new quest when one
 * reaches zero. Positive cooldowns each drop by one and are synced; if all three were positive,
 * finished_quests is set to 1. Each cooldown that is then exactly 0 calls its GiveQuest procedure,
 * is parked at -1 and may send a notice. At -1 a slot stays idle, as nothing here changes it.
 */
package net.mcreator.mysteriouscontractor.procedures;

import javax.annotation.Nullable;

import net.mcreator.mysteriouscontractor.network.MysteriousContractorModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ReduceQuestCooldownProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The event fires in a START and an END phase, so keeping only END counts down one step
		// per tick rather than two.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Number of slots still cooling down on this pass, compared with 3 below.
		double finished_quests_counter = 0;
		// A cooldown of 100 becomes 99; zero and -1 are skipped here.
		if ((entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest1_cooldown > 0) {
			{
				double _setval = (entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest1_cooldown - 1;
				// ifPresent stores the value and calls syncPlayerVariables only when the
				// capability exists; otherwise nothing is written.
				entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest1_cooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			finished_quests_counter = finished_quests_counter + 1;
		}
		if ((entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest2_cooldown > 0) {
			{
				double _setval = (entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest2_cooldown - 1;
				entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest2_cooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			finished_quests_counter = finished_quests_counter + 1;
		}
		if ((entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest3_cooldown > 0) {
			{
				double _setval = (entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest3_cooldown - 1;
				entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest3_cooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			finished_quests_counter = finished_quests_counter + 1;
		}
		// Set to 1 only when all three slots were positive this pass; nothing here resets it.
		if (finished_quests_counter == 3) {
			{
				double _setval = 1;
				entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.finished_quests = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This reads the value after the decrement, so a cooldown of 1 drops to 0 and the quest is
		// given in the same call.
		if ((entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest1_cooldown == 0) {
			// The quest is given first, then the cooldown moves to -1, which neither counts down
			// nor equals 0, so this branch runs once.
			GiveQuest1Procedure.execute(entity);
			{
				double _setval = -1;
				entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest1_cooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The notice goes out via m_5661_ only when m_5776_ of m_9236_() is false; non-player
			// entities get the quest silently.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§l§c[!] You've received a new Quest! Craft a Quest Scroll to see it"), true);
		}
		// Second slot, same order as the first.
		if ((entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest2_cooldown == 0) {
			GiveQuest2Procedure.execute(entity);
			{
				double _setval = -1;
				entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest2_cooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§l§c[!] You've received a new Quest! Craft a Quest Scroll to see it"), true);
		}
		// The three slots are independent, so one call can give two or three quests.
		if ((entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MysteriousContractorModVariables.PlayerVariables())).quest3_cooldown == 0) {
			GiveQuest3Procedure.execute(entity);
			{
				double _setval = -1;
				entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest3_cooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§l§c[!] You've received a new Quest! Craft a Quest Scroll to see it"), true);
		}
	}
}
