// Stand-in for Minecraft (not its code): one or more players by name, @s, @a or @p. The stand-in
// resolves the selector against the server's players as it parses it, so none found is an error.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<Collection<ServerPlayer>> {
	public static EntityArgument m_91470_() {
		return new EntityArgument();
	}

	@SuppressWarnings("unchecked")
	public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, Collection.class);
	}

	@Override
	public <S> Collection<ServerPlayer> parse(String word, S source) throws CommandSyntaxException {
		CommandSourceStack stack = (CommandSourceStack) source;
		List<ServerPlayer> players = stack.getUnsidedLevel() instanceof ServerLevel level ? level.players : List.of();
		// Only bare names, @a, @p and @s are understood, while Minecraft also takes @r, @e and
		// selector arguments in brackets.
		List<ServerPlayer> found = switch (word) {
			case "@a" -> players;
			case "@p" -> players.stream().sorted((a, b) -> Double.compare(distance(a, stack), distance(b, stack))).limit(1).toList();
			case "@s" -> stack.m_81373_() instanceof ServerPlayer self ? List.of(self) : List.of();
			default -> players.stream().filter(player -> player.name.equals(word)).toList();
		};
		if (found.isEmpty())
			throw new CommandSyntaxException("No player was found");
		return found;
	}

	private static double distance(Entity entity, CommandSourceStack stack) {
		return Math.pow(entity.m_20185_() - stack.m_81371_().x(), 2) + Math.pow(entity.m_20186_() - stack.m_81371_().y(), 2) + Math.pow(entity.m_20189_() - stack.m_81371_().z(), 2);
	}
}
