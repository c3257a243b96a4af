/*
 * Registers a /generate pouch command with five literal tiers (common, uncommon, rare, epic and
 * legendary), each calling its own Give…LootPouchProcedure. Registration runs when Forge posts
 * RegisterCommandsEvent to this subscriber, and the whole tree sits behind one permission check on
 * the root literal. The five executes lambdas are identical except for the procedure they call:
 * each resolves a target entity from the command source and passes only that entity on.
 */
package net.mcreator.mysteriouscontractor.command;

import net.mcreator.mysteriouscontractor.procedures.GiveCommonLootPouchProcedure;
import net.mcreator.mysteriouscontractor.procedures.GiveEpicLootPouchProcedure;
import net.mcreator.mysteriouscontractor.procedures.GiveLegendaryLootPouchProcedure;
import net.mcreator.mysteriouscontractor.procedures.GiveRareLootPouchProcedure;
import net.mcreator.mysteriouscontractor.procedures.GiveUncommonLootPouchProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GiveMysteriousLootPouchCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// requires on the root literal passes 4 to m_6761_ of the source, so this single check
		// gates every tier under generate pouch.
		event.getDispatcher().register(Commands.m_82127_("generate").requires(s -> s.m_6761_(4)).then(Commands.m_82127_("pouch").then(Commands.m_82127_("common").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			// The target is the entity behind the source; when there is none and the level is a
			// ServerLevel, a Forge fake player for that level is used instead, and if the level is
			// anything else the entity stays null and null reaches the procedure.
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			// direction starts as DOWN and is replaced by the entity's m_6350_ when an entity
			// exists; the position and direction are worked out here, but the call below takes the
			// entity alone.
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();

			GiveCommonLootPouchProcedure.execute(entity);
			// Returns 0 whatever the procedure did, so every tier and target gives the same
			// command result.
			return 0;
		})).then(Commands.m_82127_("uncommon").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();

			// Same resolution as the common branch; only the procedure called differs.
			GiveUncommonLootPouchProcedure.execute(entity);
			return 0;
		})).then(Commands.m_82127_("rare").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();

			// Same resolution as the common branch; only the procedure called differs.
			GiveRareLootPouchProcedure.execute(entity);
			return 0;
		})).then(Commands.m_82127_("epic").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();

			// Same resolution as the common branch; only the procedure called differs.
			GiveEpicLootPouchProcedure.execute(entity);
			return 0;
		})).then(Commands.m_82127_("legendary").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();

			// Same resolution as the common branch; only the procedure called differs, and it also
			// returns 0.
			GiveLegendaryLootPouchProcedure.execute(entity);
			return 0;
		}))));
	}
}
