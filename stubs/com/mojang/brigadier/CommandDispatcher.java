// Stand-in for Brigadier's dispatcher: splits the input on spaces, walks literals and typed arguments, runs the last node's command.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) { roots.add(command); }

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		List<ArgumentBuilder<S, ?>> nodes = roots;
		ArgumentBuilder<S, ?> node = null;
		for (String token : input.trim().split(" +")) {
			node = null;
			CommandSyntaxException error = null;
			// Children are tried in the order they were registered and the first match wins;
			// Brigadier tries literal children before arguments.
			for (ArgumentBuilder<S, ?> child : nodes) {
				try {
					if (child.matches(token, arguments)) {
						node = child;
						break;
					}
				} catch (CommandSyntaxException e) {
					error = e;
				}
			}
			if (node == null) throw error != null ? error : new CommandSyntaxException("Unknown command at '" + token + "'");
			nodes = node.children;
		}
		if (node == null || node.command == null) throw new CommandSyntaxException("Incomplete command: " + input);
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
