// Stand-in for Brigadier (not its code): walks a typed line through the registered command tree.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
	}

	/** Nodes whose requires() fails are hidden; a line that ends off an executable node is unknown. */
	public int execute(String input, S source) throws CommandSyntaxException {
		ArgumentBuilder<S, ?> node = root;
		Map<String, Object> arguments = new HashMap<>();
		for (String word : input.trim().split(" +")) {
			ArgumentBuilder<S, ?> next = null;
			for (ArgumentBuilder<S, ?> child : node.children)
				if (child.requirement.test(source) && (child.type != null || child.name.equals(word))) {
					if (child.type != null)
						arguments.put(child.name, child.type.parse(word, source));
					next = child;
					break;
				}
			if (next == null)
				throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
			node = next;
		}
		if (node.command == null)
			throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
