// Stand-in for Brigadier (not its code): parses one word of a command line.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
	<S> T parse(String word, S source) throws CommandSyntaxException;
}
